/*
 * Binds the area-code list rows. Country rows show the country name and its dial code prefixed
 * with "#". Header rows show the letter stored in the item's header.
 */
package com.welnovel.acode

import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quararen.module_areacode.R
import headeritems.SectionHeaderItem

class AreaCodeAdapter(layoutResId: Int, sectionHeadResId: Int, data:List<SectionHeaderItem>) : BaseSectionQuickAdapter<SectionHeaderItem, BaseViewHolder>(
    layoutResId,
    sectionHeadResId,
    data
) {
    override fun convert(helper: BaseViewHolder?, item: SectionHeaderItem?) {
        // Views are looked up directly on itemView. Nothing is bound when the holder is null.
        helper?.run {
            itemView.findViewById<TextView>(R.id.tv_item_name).text = item?.t?.name
            itemView.findViewById<TextView>(R.id.tv_item_code).text = "#${item?.t?.dialCode}"
        }
    }

    override fun convertHead(helper: BaseViewHolder?, items: SectionHeaderItem?) {
        helper?.run {
            // The header text is the letter passed to the header constructor of SectionHeaderItem in
            // AreaCodeActivity.
            setText(R.id.tv_letter, items?.header)
        }
    }
}
