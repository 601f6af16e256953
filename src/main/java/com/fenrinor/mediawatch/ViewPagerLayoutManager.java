/*
 * Pages a RecyclerView with a stock PagerSnapHelper and reports paging events to an
 * OnViewPagerListener when one is set. The first attached child triggers onInitialized, and each
 * detached child triggers onPageReleased with its direction taken from the sign of the last scroll
 * delta. Each idle scroll state with at most two children reports the snapped page. No current
 * position is kept, so an idle on the same page reports it again.
 */
package com.fenrinor.mediawatch;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    public OnViewPagerListener pageListener;
    public PagerSnapHelper snapHelper;
    public int scrollDelta;
    public RecyclerView recyclerView;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    public final void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    public interface OnViewPagerListener {
        void onInitialized();

        void onPageSelected(int position, boolean isBottom);

        void onPageReleased(boolean isNext, int position);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Attaching the snap helper enables one-page flings; the listener is removed before being
        // added so a second attach does not register it twice.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // A single child means the first item has just been laid out.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onInitialized();
            }
        }


        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (pageListener != null) {
                // Every detach is reported, not only the current page; a zero or positive delta
                // means scrolling toward later items.
                if (scrollDelta >= 0) {
                    pageListener.onPageReleased(true, getPosition(view));
                } else {
                    pageListener.onPageReleased(false, getPosition(view));
                }
            }
        }
    };


    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                View viewIdle = snapHelper.findSnapView(this);
                if (viewIdle == null) {
                    return;
                }

                int position = getPosition(viewIdle);
                int count = getChildCount();
                // Allowing up to two children lets the report through while a neighbour is still
                // partly attached; isBottom is true for the last adapter item.
                if (pageListener != null && getChildCount() <= 2) {
                    pageListener.onPageSelected(position, position == getItemCount() - 1);
                }
                break;
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, so detaches during this scroll use its direction.
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    public void setOnViewPagerListener(OnViewPagerListener listener) {
        pageListener = listener;
    }


}
