/*
 * Binds each page of up to eight gifts to a nested vertical grid of four columns, each with its
 * own BagGiftAdapter. Clicking a gift clears isSelected on every gift across all pages in data,
 * marks the clicked gift, and records in GiftConstant that a bag gift is selected with its
 * position and page. It then notifies the whole outer adapter, so every page rebinds with the new
 * selection state.
 */
package com.quararen.biz_gift

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.gift.GiftConstant
import app.util.DimensionUtils
import app.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.been.BagGiftModel

class BagIAdapter(layoutResId: Int, data: List<ArrayList<BagGiftModel>>) :
    BaseQuickAdapter<ArrayList<BagGiftModel>, BaseViewHolder>(layoutResId,data) {
    inner class GiftItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val tempPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // Splits the width left after four 80dp cells into five equal gaps; for example, a
            // 1080px screen at 3x density gives (1080 - 960) / 5 = 24px.
            val space =
                (ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(80f) * 4) / 5
            // Column index within the four-column grid, taken from the cell's layout position.
            val a = tempPosition % 4
            if (a == 0) {
                // Edge columns get a full gap on the outer side and half a gap inside, so two
                // neighbouring halves add up to a full gap: 24 + 12 + 12 + 12 + 12 + 12 + 12 + 24
                // = 120px, which is exactly the leftover width.
                outRect[space, 0, space / 2] = 0
            } else if (a == 3) {
                outRect[space / 2, 0, space] = 0
            } else {
                outRect[space / 2, 0, space / 2] = 0
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ArrayList<BagGiftModel>) {
        val rv = helper.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        // Each bind creates a fresh inner adapter and layout manager for the page.
        val adapter = BagGiftAdapter()
        // a rebound holder keeps its decoration, so add it only once
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(GiftItemDecoration())
        }
        rv.layoutManager = GridLayoutManager(helper.itemView.context, 4, RecyclerView.VERTICAL, false)
        rv.adapter = adapter
        adapter.setNewData(item)
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            data.forEach {
                for (i in it) {
                    i.isSelected = false
                }
            }
            GiftConstant.let {
                it.bagGiftSelected = true
                it.bagGiftSelectedPosition = position
                // The outer holder's layout position is the page index.
                it.bagGiftSelectedPage = helper.layoutPosition
            }
            val logText = "layoutposition3--" + helper.layoutPosition
            item[position].isSelected = true
            // Rebinds every page, so gifts deselected on other pages also lose their highlight.
            notifyDataSetChanged()
        }
    }

}
