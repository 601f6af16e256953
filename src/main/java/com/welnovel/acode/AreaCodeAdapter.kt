package com.welnovel.acode

import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quararen.module_areacode.R
import headeritems.e

class AreaCodeAdapter(layoutResId: Int, sectionHeadResId: Int, data:List<e>) : BaseSectionQuickAdapter<e, BaseViewHolder>(
    layoutResId,
    sectionHeadResId,
    data
) {
    /**
     * This binds only non-header rows. A null code renders as "#null" through the string template.
     */
    override fun convert(helper: BaseViewHolder?, item: e?) {
        helper?.run {
            itemView.findViewById<TextView>(R.id.tv_item_name).text = item?.t?.b
            itemView.findViewById<TextView>(R.id.tv_item_code).text = "#${item?.t?.a}"
        }
    }

    override fun convertHead(helper: BaseViewHolder?, items: e?) {
        helper?.run {
            // The header text is the letter passed to the header constructor of e in
            // AreaCodeActivity.
            setText(R.id.tv_letter, items?.header)
        }
    }
}
