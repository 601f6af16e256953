/*
 * Fills item_system rows for system info entries, sending time, title and content to their own
 * view ids.
 */
package com.valdator.module_chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.been.SystemInfoModel
import com.quararen.module_chat.R
import app.util.TimeFormatter

class SystemAdapter : BaseQuickAdapter<SystemInfoModel, BaseViewHolder>(R.layout.item_system, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: SystemInfoModel) {
        // The stored time is multiplied by 1000 before formatting, so a value of 1,000 becomes
        // 1,000,000 and is then shown as month/day hours:minutes.
        helper.l(R.id.tvTime, TimeFormatter.format(item.time * 1000, "MM/dd HH:mm"))
        helper.l(R.id.tvTitle, item.title)
        helper.l(R.id.tvContent, item.content)
    }
}
