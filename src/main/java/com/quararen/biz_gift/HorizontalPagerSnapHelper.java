/*
 * Page-style snap helper that centres the nearest item after a scroll but leaves the first and
 * last items resting flush against the list edges. attachToRecyclerView stores the list, and
 * distanceToCenter reads it to test the edge cases. calculateDistanceToFinalSnap feeds both the
 * base snapping and the custom smooth scroller. That scroller moves at 100 ms per inch and
 * decelerates onto the computed offset.
 */
package com.quararen.biz_gift;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 横向翻页的 SnapHelper
 */

public class HorizontalPagerSnapHelper extends PagerSnapHelper {

    /**
     * Set on attach and read by distanceToCenter and the snap scroller; it is null before
     * attaching or after attaching to null.
     */
    public RecyclerView recyclerView;
    /**
     * Both helpers are created on first use and then reused for every later call.
     */
    @Nullable
    public OrientationHelper verticalHelper;
    @Nullable
    public OrientationHelper horizontalHelper;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Stored before the super call because attaching can snap the visible view at once, and
        // that path reaches distanceToCenter, which reads this field.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 is the x offset and index 1 the y offset; an axis the layout manager cannot
        // scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // No scroller is made when the layout manager cannot report a scroll direction.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel giving 100 ms per inch; at 480 dpi that is about 0.21 ms
                // per pixel.
                return 100f / displayMetrics.densityDpi;
            }

            @Override
            public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                if (recyclerView == null) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The target is re-measured with the same rule as the base snapping, so a fling
                // lands exactly where a settle would.
                int[] snapDistances = calculateDistanceToFinalSnap(layoutManager, targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // Duration comes from the larger axis distance; dx = -300, dy = 0 gives the
                // deceleration time for 300 px.
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // A zero time means nothing to move, so the action is left unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        };
    }

    /**
     * 计算目标移动的距离
     *
     * @param layoutManager 布局管理器
     * @param targetView    目标view
     * @param helper        帮助类
     * @return int
     */
    public final int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager,
                                 @NonNull View targetView, OrientationHelper helper) {

        // The first item flush at the start, or the last item flush at the end padding, is already
        // in place: scrolling stops and 0 is returned so the edge item is not pulled to the
        // centre.
        if ((helper.getDecoratedStart(targetView) == 0 && recyclerView.getChildAdapterPosition(targetView) == 0)
                || (helper.getDecoratedEnd(targetView) == helper.getEndAfterPadding() && recyclerView.getChildAdapterPosition(targetView) == recyclerView.getAdapter().getItemCount() - 1)) {
            recyclerView.stopScroll();
            return 0;
        }

        // Child centre along the axis, e.g. start 100 and width 600 give 400.
        final int childCenter = helper.getDecoratedStart(targetView)
                + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter;
        // With clipping to padding the centre is that of the padded area, e.g. 20 + 1040 / 2 =
        // 540; otherwise it is half the end, e.g. 1080 / 2 = 540.
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding()
                    + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getEnd() / 2;
        }
        // Positive means the child lies past the centre; 400 - 540 = -140 scrolls back by 140 px.
        return childCenter - containerCenter;
    }


    @NonNull
    public final OrientationHelper getHorizontalHelper(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @NonNull
    public final OrientationHelper getVerticalHelper(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

}
