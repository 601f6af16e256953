/*
 * Makes the list loop without end: with two or more items the count is Int.MAX_VALUE and positions
 * wrap by modulo, so position 7 of 3 items shows item 1.
 */
package com.fenrinor.asbroom.weight

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class VerticalAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, ArrayList()) {
    override fun getItem(position: Int): T {
        return data[position % data.size]
    }

    override fun getItemCount(): Int {
        // 无数据或仅一条时不循环，避免对0取模
        return if (data.size <= 1) data.size else Int.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position % data.size)
    }
}
