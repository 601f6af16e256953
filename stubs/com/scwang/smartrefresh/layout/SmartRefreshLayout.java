// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), the members the app calls under their
// minified names: H = setEnableRefresh, F = setEnableLoadMore, K = setOnRefreshListener,
// r = finishRefresh(success), D = setDragRate; setRefreshHeader keeps no header (none is drawn).
// It wraps one content view; pulling it down from its top past a threshold and letting go calls the
// refresh listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout {
    private boolean enableRefresh = true, enableLoadMore = true, refreshing;
    private OnRefreshListener refreshListener;
    private float downY, dragRate = 0.5f;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout H(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout F(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout K(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout D(float rate) {
        dragRate = rate;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(View header) {
        return this;
    }

    /** finishRefresh: the pulled content goes back. */
    public SmartRefreshLayout r(boolean success) {
        refreshing = false;
        View content = getChildAt(0);
        if (content != null) content.setTranslationY(0);
        return this;
    }

    private boolean canPull() {
        View content = getChildAt(0);
        return enableRefresh && !refreshing && refreshListener != null && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop && canPull();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) return false;
        float pulled = Math.max(0, (ev.getY() - downY) * dragRate);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return canPull();
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(pulled);
                return true;
            case MotionEvent.ACTION_UP:
                if (pulled > 60 * getResources().getDisplayMetrics().density && canPull()) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else {
                    content.setTranslationY(0);
                }
                return true;
            default:
                content.setTranslationY(0);
                return false;
        }
    }
}
