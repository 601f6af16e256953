/*
 * Binds admin rows showing nickname, ID, amount and avatar, and reports a tap on a row's delete
 * icon by handing that row's model to onDeleteListener.
 */
package com.example.module_user.adapter

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_user.R
import com.my.base.been.me.AdminListModel
import kotlinx.android.synthetic.main.item_admin_list_layout.view.*

class AdminListAdapter : BaseQuickAdapter<AdminListModel, BaseViewHolder>(R.layout.item_admin_list_layout) {

    // Set by the owner; while it is null, delete taps are ignored.
    var onDeleteListener: ((AdminListModel) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: AdminListModel) {
        helper.itemView.apply {
            tvAdminName.text = item.nickname
            // For example, userCode 1024 shows as ID:1024.
            tvAdminId.text = "ID:" + item.userCode
            tvAdminCoin.text = item.amount
            helper.addOnClickListener(R.id.ivDeleteAdmin)
            this.givAdminImg.loadUrl(
                    item.avatar,
                    RequestOptions().placeholder(R.drawable.default_circle_small)
                            .error(R.drawable.default_circle_small)
            )
            this.ivDeleteAdmin.setOnClickListener {
                // Captures the bound item, so the callback gets the model itself rather than a
                // position.
                onDeleteListener?.invoke(item)
            }
        }
    }

}
