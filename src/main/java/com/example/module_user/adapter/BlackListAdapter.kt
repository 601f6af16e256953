/*
 * Binds blacklist rows with name, ID, add time and who added the entry. Taps on the delete icon
 * and on the avatar are passed as row positions to two optional callbacks.
 */
package com.example.module_user.adapter

import android.annotation.SuppressLint
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_user.R
import com.my.base.been.me.BlackListModel
import kotlinx.android.synthetic.main.item_black_list_layout.view.*

class BlackListAdapter : BaseQuickAdapter<BlackListModel, BaseViewHolder>(R.layout.item_black_list_layout) {

    // Receives the row's layout position; while it is null, delete taps do nothing.
    var onDeleteListener: ((Int) -> Unit)? = null

    // Receives the row's layout position when the avatar is tapped; null means no action.
    var onImageClickListener: ((Int) -> Unit)? = null


    // Text is built by concatenation rather than from a formatted resource, hence the lint
    // suppression.
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BlackListModel) {
        helper.itemView.apply {
            tvBlackName.text = item.nickname
            tvBlackId.text = "ID:" + item.userCode
            tvAddTime.text = item.createTime
            tvAddInfo.text = mContext.getString(R.string.add_by) + " " + item.creater
            this.ivDeleteBlack.setOnClickListener {
                // layoutPosition is read when the row is tapped, not when it is bound, so the
                // index stays current after rows move.
                onDeleteListener?.invoke(helper.layoutPosition)
            }
            this.givBlackImg.setOnClickListener {
                onImageClickListener?.invoke(helper.layoutPosition)
            }
            this.givBlackImg.loadUrl(
                    item.avatar,
                    RequestOptions().placeholder(R.drawable.default_circle_small)
                            .error(R.drawable.default_circle_small)
            )
        }
    }


}
