/*
 * Gives grid items alternating horizontal insets by position parity, and treats position 0 like
 * any other even item.
 */
package com.pritatra.chop.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils

class GridItemDecorationHead : RecyclerView.ItemDecoration() {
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
        val leftOffset = DimensionUtils.dpToPx(6f)
        val rightOffset = DimensionUtils.dpToPx(5f)
        val topOffset = DimensionUtils.dpToPx(2.5f)


            // Even positions get 6dp left, 5dp top and 2.5dp right. Odd positions get 2.5dp left,
            // 5dp top and 6dp right. Bottom is always 0.
            if (pos == 0){
                outRect.set(leftOffset,rightOffset,topOffset, 0)
            }else{
                outRect.set(topOffset, rightOffset,leftOffset, 0)
            }

    }
}
