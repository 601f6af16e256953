/*
 * Binds gift record rows in one of two modes chosen at construction. Mode 0 uses the sent wording
 * and the cost label, and any other mode uses the received wording and the income label. Icon,
 * count, type, price, date, sender name and avatar are bound the same way in both modes, with
 * views looked up by ID on every bind.
 */
package com.example.module_user.adapter

import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_user.R
import com.my.base.been.me.GiftRecordsModel
import com.my.base.widget.GlideImageView

/**
 * The caller supplies the layout, which must contain every view ID looked up in convert.
 */
class GiftRecordAdapter(val mode: Int, layoutResId: Int, data: ArrayList<GiftRecordsModel>) : BaseQuickAdapter<GiftRecordsModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: GiftRecordsModel?) {
        // A null item leaves the recycled row showing whatever it held before.
        if (item != null) {
            val itemView = helper.itemView
            itemView.apply {
                findViewById<GlideImageView>(R.id.giveGiftIcon).loadUrl(item.giftIcon)
                // For example, giftNum 3 shows as x3.
                findViewById<TextView>(R.id.tvGiftNum).text = "x" + item.giftNum

                if (mode == 0) {
                    findViewById<TextView>(R.id.tvGiftName).text =
                        String.format(mContext.resources.getString(R.string.nickname_to), item.giftName)
                    findViewById<TextView>(R.id.tvGiftCost).text = mContext.resources.getString(R.string.gift_cost)
                } else {
                    findViewById<TextView>(R.id.tvGiftName).text =
                        String.format(mContext.resources.getString(R.string.nickname_by), item.giftName)
                    findViewById<TextView>(R.id.tvGiftCost).text = mContext.resources.getString(R.string.gift_income)
                }
                findViewById<TextView>(R.id.tvGiftType).text = mContext.getString(R.string.gift_type) + item.giftType
                findViewById<TextView>(R.id.tvGiftPrice).text = item.consume
                findViewById<TextView>(R.id.tvGiftDate).text = item.createTime
                findViewById<TextView>(R.id.tvGiftSendName).text = item.nickname
                findViewById<GlideImageView>(R.id.givSendGiftImg).loadUrl(
                    item.avatar,
                    RequestOptions().placeholder(R.drawable.default_circle_small)
                        .error(R.drawable.default_circle_small)
                )
            }
        }
    }
}
