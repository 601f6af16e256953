/*
 * Adds spacing around items of a two-column grid list by position parity, and leaves the item at
 * position 0 with no offset at all.
 */
package com.pritatra.chop.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils

class GridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //获取子view位置
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val index = layoutParams.viewLayoutPosition
        val pos =index%2
        val leftOffset = DimensionUtils.dpToPx(5f)
        val rightOffset = DimensionUtils.dpToPx(5f)
        val topOffset = DimensionUtils.dpToPx(3f)

        if (index!=0){
            // Even positions such as 2 get 3dp left, 5dp top and 5dp right. Odd positions such as
            // 1 get 5dp left, 5dp top and 3dp right. Bottom stays 0.
            if (pos == 0){
                outRect.set(topOffset,rightOffset,leftOffset, 0)
            }else{
                outRect.set(leftOffset, rightOffset,topOffset, 0)
            }
        }else{
            outRect.set(0, 0, 0, 0)
        }

    }
}
