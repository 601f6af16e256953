/*
 * Lays out full-screen pages in a RecyclerView with a pager snap helper and moves one shared
 * pageView into whichever item is the current page. A child-attach listener reports the first
 * child as the initial page, and idle scroll states report a newly settled page. Child detaches
 * report the release of the current page, with the direction taken from the sign of the last
 * scroll delta. currentPosition is shared across these callbacks, so releases are reported only
 * for the page that was selected. Positions sent to the outer listener pass through wrapPosition,
 * which folds adapter positions back into the data list size.
 */
package com.fenrinor.absroom.weight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kit.ui.pager.callback.OnPagerListener;

/**
 * @describe： 实现有上下循环滚动的功能
 */
public class PagerLayoutManager extends LinearLayoutManager {
    /**
     * Receives the paging events; both bindPageView and setOnViewPagerListener replace it.
     */
    public OnPagerListener pageListener;
    /**
     * Adapter position of the current page, updated on first attach and when a different page
     * settles.
     */
    public int currentPosition = 0;
    public FixPagerSnapHelper snapHelper;
    /**
     * Last dx or dy passed to a scroll call; its sign gives the direction used when a child
     * detaches.
     */
    public int scrollDelta;
    /**
     * Set in onAttachedToWindow; wrapPosition reads its adapter, which must be a BaseQuickAdapter.
     */
    public RecyclerView recyclerView;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    public final void initSnapHelper() {
        snapHelper = new FixPagerSnapHelper();
    }

    // 把position映射回数据范围内
    public final int wrapPosition(int position) {
        // Example: with 5 data items, position 7 becomes 2 and position 3 stays 3; positions below
        // the data size pass through unchanged.
        int dataSize = ((BaseQuickAdapter) (recyclerView.getAdapter())).getData().size();
        position = position >= dataSize ? position % dataSize : position;
        return position;
    }

    public interface PageStateListener {
        void onPageSelected(int position, boolean isBottom, View itemView);

        void onPageReleased(boolean isNext, int position, View itemView);
    }

    /**
     * 绑定一个pageView到当前页的itemView上
     */
    public void bindPageView(ViewGroup pageView, PageStateListener listener) {
        // Each call creates a fresh listener that replaces any earlier one, so the added flag
        // belongs to that listener alone.
        pageListener = new OnPagerListener() {
            private boolean added = false;

            @Override
            public void onInitComplete(View itemView) {
                ViewGroup cve = (ViewGroup) itemView;
                // pageView can have only one parent, so it is detached from any previous holder
                // before being added.
                ViewGroup parent = (ViewGroup) pageView.getParent();
                if (parent != null) {
                    parent.removeView(pageView);
                }
                cve.addView(pageView);
                // The outer listener hears the initial selection once per bound listener, with
                // -1000 as the position.
                if (listener != null && !added) {
                    listener.onPageSelected(-1000, false, cve);
                }
                added = true;
            }

            @Override
            public void onPageSelected(int position, boolean toBottom, View itemView) {
                ViewGroup cve = (ViewGroup) itemView;
                // pageView must have no parent here; onPageRelease removes it when the current
                // page detaches, before the new page is selected.
                cve.addView(pageView);
                if (listener != null) {
                    listener.onPageSelected(wrapPosition(position), toBottom, cve);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View itemView) {
                // 只处理当前页的释放
                if (currentPosition != position) {
                    return;
                }
                if (listener != null) {
                    // Reported before the view is removed, so the listener still sees pageView
                    // inside the item.
                    listener.onPageReleased(isNext, wrapPosition(position), itemView);
                }
                ViewGroup cve = (ViewGroup) itemView;
                cve.removeView(pageView);
                // Also removes pageView from another parent if it was not inside this item.
                if (pageView.getParent() != null && pageView.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) pageView.getParent();
                    parent.removeView(pageView);
                }
            }
        };
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper keeps the RecyclerView on attach; the listener is removed before being
        // added so repeated attaches register it once.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // A child count of 1 means the first item has just attached, which is taken as the
            // initial page.
            if (pageListener != null && getChildCount() == 1) {
                int position = getPosition(view);
                currentPosition = position;
                pageListener.onInitComplete(view);
            }
        }


        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A zero or positive delta counts as moving toward the next page.
            if (scrollDelta >= 0) {
                if (pageListener != null) {
                    pageListener.onPageRelease(true, getPosition(view), view);
                }
            } else if (pageListener != null) {
                pageListener.onPageRelease(false, getPosition(view), view);
            }
        }
    };

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                // The snap view, the one nearest the center, is taken as the settled page.
                View viewIdle = snapHelper.findSnapView(this);
                if (viewIdle == null) {
                    return;
                }
                int position = getPosition(viewIdle);
                // Notifies only when exactly one child is laid out and the position changed, so
                // repeated idles on the same page are ignored; isBottom is true for the last
                // adapter item.
                if (pageListener != null
                        && getChildCount() == 1 && position != currentPosition) {
                    currentPosition = position;
                    pageListener.onPageSelected(position, position == getItemCount() - 1, viewIdle);
                }
                break;
            }
            case RecyclerView.SCROLL_STATE_DRAGGING: {
                View viewDragging = snapHelper.findSnapView(this);
                if (viewDragging == null) {
                    return;
                }

                int position = getPosition(viewDragging);
                break;
            }
            case RecyclerView.SCROLL_STATE_SETTLING: {
                View viewSettling = snapHelper.findSnapView(this);
                if (viewSettling == null) {
                    return;
                }

                int position = getPosition(viewSettling);
                break;
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                                    RecyclerView.State state) {
        // Recorded before delegating, so detach callbacks fired during this scroll see its
        // direction.
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    public void setOnViewPagerListener(OnPagerListener listener) {
        pageListener = listener;
    }
}
