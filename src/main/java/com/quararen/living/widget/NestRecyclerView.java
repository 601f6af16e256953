/*
 * RecyclerView meant to sit inside another scrolling container. It claims the touch stream on
 * press. On each move it keeps the stream only while it can still scroll vertically in the
 * finger's direction; otherwise it hands the gesture back to the parent.
 */
package com.quararen.living.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 内嵌式recyclerview
 */

public class NestRecyclerView extends RecyclerView {

    /**
     * Y of the press or of the last move this view kept; it is the reference for the next move's
     * direction.
     */
    public float mLastY = 0;

    public NestRecyclerView(Context context) {
        this(context, null);
    }

    public NestRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true); //通知父容器自己要独自处理触摸事件
                break;
            case MotionEvent.ACTION_MOVE:
                float nowY = ev.getY();
                // A finger moving up gives 1 (content scrolls down): last 500, now 480 gives 1. No
                // movement gives -1.
                int cans = mLastY - nowY > 0 ? 1 : -1;

                boolean cans1 = canScrollVertically(cans); //判断是否可滚动
                if (!cans1) {
                    getParent().requestDisallowInterceptTouchEvent(false);//通知父容器把事件交给父类处理
                    // The event is not passed on, and mLastY keeps its old value, so the next move
                    // is measured from the last accepted point.
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true); //通知父容器自己要独自处理触摸事件
                mLastY = nowY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lets the parent intercept again once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
