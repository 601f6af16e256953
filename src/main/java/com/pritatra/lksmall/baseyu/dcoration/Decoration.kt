package com.pritatra.lksmall.baseyu.dcoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils

/**
 * Spacing of the app's lists.
 */
object Decoration {
    /** Followed anchors in a two-column grid: 5dp around each cell. */
    class FollowItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val space = DimensionUtils.dpToPx(5f)
            outRect.set(space, space, space, 0)
        }
    }

    /** Search results in one column: 12dp at the sides, 8dp above each row. */
    class SearchItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val side = DimensionUtils.dpToPx(12f)
            outRect.set(side, DimensionUtils.dpToPx(8f), side, 0)
        }
    }

    /** The photo-wall editor's two-column grid: 6dp around each cell. */
    class PhotoItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val space = DimensionUtils.dpToPx(6f)
            outRect.set(space, space, space, space)
        }
    }

    /** The welcome dialog's anchors in a two-column grid: 8dp around each cell. */
    class GuideItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val space = DimensionUtils.dpToPx(8f)
            outRect.set(space, space, space, space)
        }
    }

    /** Gift records in one column: 1dp between rows. */
    class GiftItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, DimensionUtils.dpToPx(1f))
        }
    }
}
