/*
 * Snaps a RecyclerView one page at a time and centers the target item. The exception is the first
 * item resting at the start edge or the last item resting at the end edge: that item is left in
 * place and scrolling is stopped. A fling triggers a page snap only when either velocity component
 * exceeds a fixed threshold; slower flings return false, so the RecyclerView flings normally. The
 * RecyclerView reference is stored on attach and is read by the distance calculation and the
 * custom smooth scroller, so attachToRecyclerView must run before any snapping. Orientation
 * helpers are created lazily and cached in fields.
 */
package com.fenrinor.absroom.weight;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * PagerSnapHelper：首尾条目贴边时不再居中吸附，且只在fling速度足够大时翻页
 */


public class FixPagerSnapHelper extends PagerSnapHelper {

    /**
     * Cached helpers, created on first use from the layout manager passed at that time and reused
     * on later calls.
     */
    @Nullable
    public OrientationHelper mVerticalHelper;
    @Nullable
    public OrientationHelper mHorizontalHelper;

    /**
     * Set in attachToRecyclerView; read by distanceToCenter, onFling and the smooth scroller.
     */
    public RecyclerView recyclerView;

    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView)
            throws IllegalStateException {
        // Stored before calling super, because the base attach immediately snaps the currently
        // visible view, which reaches distanceToCenter and needs this field.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * 计算目标view需要移动的距离
     *
     * @return 移动的距离
     */
    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        // Index 0 holds the x distance and index 1 the y distance; an axis the layout manager
        // cannot scroll stays 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView,
                    getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView,
                    getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    //  创建smoothscroller 时，可以监听smoothscroller滚到的位置

    @Override
    public LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Without scroll vectors no scroller is made, and snapFromFling then returns false.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }

        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public void onTargetFound(View targetView, RecyclerView.State state,
                                      Action action) {
                //如果recyclerview == null 直接返回不处理
                if (getRecyclerView() == null) {
                    return;
                }
                //计算目标view需要移动的距离
                FixPagerSnapHelper snapHelper = FixPagerSnapHelper.this;
                // Recomputes the remaining distance once the target view is laid out, so the final
                // scroll lands where distanceToCenter decides, including 0 for an edge item.
                int[] snapDistances = snapHelper.calculateDistanceToFinalSnap(
                        snapHelper.getRecyclerView().getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // 按dx、dy中较大的距离计算减速滚动的时间
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // A zero time, such as when the distance is 0, leaves the action unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel; at 480 dpi this is 0.0625 ms, so 1000 pixels take about
                // 62 ms before the deceleration adjustment.
                return 30f / displayMetrics.densityDpi;
            }
        };
    }

    public final int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager,
                                      @NonNull View targetView, OrientationHelper helper) {
        // The first adapter item whose decorated start is 0, or the last item whose decorated end
        // equals the end after padding, is already flush with the edge. For such an item any
        // scroll is stopped and no snap distance is returned.
        if ((helper.getDecoratedStart(targetView) == 0
                && recyclerView.getChildAdapterPosition(targetView) == 0)
                || (helper.getDecoratedEnd(targetView) == helper.getEndAfterPadding()
                && recyclerView.getChildAdapterPosition(targetView) == recyclerView.getAdapter().getItemCount() - 1)) {
            recyclerView.stopScroll();
            return 0;
        }
        // Example: a start of 100 and a measured size of 600 give a child center of 400; with a
        // container center of 500 the result is -100, so content moves back 100 pixels to center
        // the item.
        final int childCenter = helper.getDecoratedStart(targetView)
                + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter;
        // With clipping, the center lies within the padded area; otherwise it is half of the full
        // end.
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getEnd() / 2;
        }
        return childCenter - containerCenter;
    }

    @NonNull
    public final OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }


    @NonNull
    public final OrientationHelper getHorizontalHelper(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    /**
     * 只有fling速度超过阈值时才吸附翻页
     */

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        // Velocities are in pixels per second and either axis above 3500 is enough, so velocityY
        // 4000 snaps while 2000 on both axes does not.
        final int minFlingVelocity = 3500;

        // Returning false lets the RecyclerView run its ordinary fling; the base snap helper then
        // snaps the nearest view once scrolling becomes idle.
        return (Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity)
                && snapFromFling(layoutManager, velocityX, velocityY);

    }


    /**
     * 根据fling速度找到目标位置并平滑滚动过去
     */
    public final boolean snapFromFling(@NonNull RecyclerView.LayoutManager layoutManager, int velocityX,
                                       int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }

        RecyclerView.SmoothScroller smoothScroller = createScroller(layoutManager);

        if (smoothScroller == null) {
            return false;
        }

        // Picks the neighbouring page by fling direction; NO_POSITION means no page was found and
        // the fling is not consumed.
        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (targetPosition == RecyclerView.NO_POSITION) {
            return false;
        }

        smoothScroller.setTargetPosition(targetPosition);
        // Returning true tells the RecyclerView that the fling was handled here.
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }
}
