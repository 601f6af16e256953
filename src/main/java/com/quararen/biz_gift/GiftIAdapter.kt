/*
 * Binds each page, a list of up to eight gifts, to a nested 4-column grid shown by `GiftAdapter`.
 * A click clears `isSelected` on every gift of every page and marks the clicked one. For type 1,
 * clicking the same gift again cycles the shared stall index. The position and page are stored in
 * the type's global fields on `GiftConstant`, the listener is notified, and all pages are rebound
 * so the inner grids show the new selection.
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
import com.my.base.been.CoinGiftModel

class GiftIAdapter(
    private val type: Int,
    layoutId: Int,
    data: List<ArrayList<CoinGiftModel>>
) :
    BaseQuickAdapter<ArrayList<CoinGiftModel>, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder, item: ArrayList<CoinGiftModel>) {
        val recyclerView = helper.itemView.findViewById<RecyclerView>(R.id.recyclerView)

        val adapter = GiftAdapter(type, R.layout.item_gift, item)
        // Rows are recycled, so without this check every bind would add another decoration and
        // stack the offsets.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GiftItemDecoration())
        }

        recyclerView.layoutManager =
            GridLayoutManager(helper.itemView.context, 4, GridLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        adapter.setNewData(item)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // `data` is the full page list, so at most one gift stays selected across all
                // pages.
                data.forEach { innerList ->
                    innerList.forEach { model ->
                        model.isSelected = false
                    }
                }
                item[position].isSelected = true
                // clicking the selected gift again steps through its stall options
                if (selectedIndex == position && selectedPage == helper.layoutPosition && type == 1) {
                    if (item[position].stallList.size > GiftConstant.selectedStallPosition) {
                        GiftConstant.selectedStallPosition = GiftConstant.selectedStallPosition + 1
                        if (GiftConstant.selectedStallPosition == item[position].stallList.size) {
                            GiftConstant.selectedStallPosition = 0
                        }
                    }
                } else {
                    GiftConstant.selectedStallPosition = 0
                }
                // This fires after the stall index is set but before this adapter's selection
                // fields and the type-specific `GiftConstant` fields change.
                listener?.invoke()
                selectedIndex = position
                selectedPage = helper.layoutPosition
                when (type) {
                    1 -> {
                        GiftConstant.giftSelectedOne = true
                        GiftConstant.selectedPositionOne = position
                        GiftConstant.selectedPageOne = helper.layoutPosition
                    }
                    2 -> {
                        GiftConstant.giftSelectedTwo = true
                        GiftConstant.selectedPositionTwo = position
                        GiftConstant.selectedPageTwo = helper.layoutPosition
                    }
                    3 -> {
                        GiftConstant.giftSelectedThree = true
                        GiftConstant.selectedPositionThree = position
                        GiftConstant.selectedPageThree = helper.layoutPosition
                    }
                }

                notifyDataSetChanged()
            }
        })

    }

    var listener: (() -> Unit)? = null
        private set
    /**
     * -1 means nothing has been clicked yet, so the first click never counts as a repeat.
     */
    private var selectedIndex = -1
    private var selectedPage = -1

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    inner class GiftItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val lp = view.layoutParams
            val layoutParams = lp as RecyclerView.LayoutParams
            val viewLayoutPosition = layoutParams.viewLayoutPosition
            // Four 80dp cells leave five equal gaps. Example: 1080px at 3x density gives (1080 -
            // 960) / 5 = 24px.
            val pandding = (ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(80F) * 4) / 5
            // This is the column within the 4-wide grid. Each edge column gets a full gap outside
            // and half inside, so the row totals five gaps.
            val pos = viewLayoutPosition % 4
            if (pos == 0) {
                //第一列,左间距是pandding，上下边距是0
                outRect[pandding, 0, pandding / 2] = 0
            } else if (pos == 3) {
                //第4列，右间距是pandding,上下间距是0
                outRect[pandding / 2, 0, pandding] = 0
            } else {
                //左右间距是pandding的一半
                outRect[pandding / 2, 0, pandding / 2] = 0
            }
        }
    }
}
