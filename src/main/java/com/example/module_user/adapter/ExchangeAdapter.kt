/*
 * Renders exchange options as coin and pearl amounts. Each row is styled as selected or unselected
 * from the item's isSelected flag.
 */
package com.example.module_user.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_user.R
import com.my.base.been.ExchangeModel

/**
 * Starts with an empty list, so it shows nothing until data is handed to it.
 */
class ExchangeAdapter() : BaseQuickAdapter<ExchangeModel, BaseViewHolder>(R.layout.item_exchange, ArrayList<ExchangeModel>()) {

    override fun convert(helper: BaseViewHolder, item: ExchangeModel) {
        // Both branches set all three text colors and the background because row views are
        // recycled. Skipping one would leave a previous row's styling behind.
        if (item.isSelected) {
            helper.setTextColor(R.id.tvCoin, ContextCompat.getColor(mContext, R.color.color_white))
            helper.setTextColor(R.id.consume, ContextCompat.getColor(mContext, R.color.color_white))
            helper.setTextColor(R.id.tvPearl, ContextCompat.getColor(mContext, R.color.color_white))
            helper.setBackgroundRes(R.id.background, R.drawable.shape_807cff_a66aff_radius8)
        } else {
            helper.setTextColor(R.id.tvCoin, ContextCompat.getColor(mContext, R.color.color_black))
            helper.setTextColor(R.id.consume, ContextCompat.getColor(mContext, R.color.color_7f7f7f))
            helper.setTextColor(R.id.tvPearl, ContextCompat.getColor(mContext, R.color.color_7f7f7f))
            helper.setBackgroundRes(R.id.background, R.drawable.shape_gray_f0f0f0_radius8)
        }
        // Amounts are set the same way whether or not the row is selected.
        helper.setText(R.id.tvCoin,item.coin)
        helper.setText(R.id.tvPearl,item.pearl)
    }
}
