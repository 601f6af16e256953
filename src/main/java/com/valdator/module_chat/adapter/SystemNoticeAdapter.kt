/*
 * Shows system notice messages in the same item_system layout as SystemAdapter and fills in the
 * time and content. The title view id is passed to k with false rather than given text.
 */
package com.valdator.module_chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.been.SystemMessageModel
import com.quararen.module_chat.R
import app.util.TimeFormatter

class SystemNoticeAdapter : BaseQuickAdapter<SystemMessageModel, BaseViewHolder>(R.layout.item_system, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: SystemMessageModel) {
        // As in SystemAdapter, the stored time is scaled by 1000 and then formatted with the
        // month/day hours:minutes pattern.
        helper.l(R.id.tvTime, TimeFormatter.format(item.time * 1000, "MM/dd HH:mm"))
        helper.k(R.id.tvTitle, false)
        helper.l(R.id.tvContent, item.content)
    }
}
