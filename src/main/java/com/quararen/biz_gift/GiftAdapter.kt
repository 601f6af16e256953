package com.quararen.biz_gift

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.gift.GiftConstant
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.been.CoinGiftModel
import com.my.base.widget.GlideImageView

/**
 * One page of a coin tab: icon, name and price of each gift; the selected one is highlighted and
 * shows its count, on tab one the count of the chosen stall.
 */
class GiftAdapter(private val type: Int, layoutId: Int, data: List<CoinGiftModel>) :
    BaseQuickAdapter<CoinGiftModel, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder, item: CoinGiftModel) {
        helper.setText(R.id.tvPrice, item.price)
        helper.setText(R.id.tvIntroduce, item.name)
        helper.itemView.findViewById<GlideImageView>(R.id.iv).loadUrl(
            item.icon,
            RequestOptions().placeholder(R.drawable.default_circle_small).error(R.drawable.default_circle_small)
        )
        val tvNum = helper.itemView.findViewById<TextView>(R.id.tvNum)
        val stalls = item.stallList
        tvNum.text = if (type == 1 && !stalls.isNullOrEmpty()) "x" + stalls[GiftConstant.selectedStallPosition] else "x1"
        tvNum.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        helper.itemView.findViewById<ConstraintLayout>(R.id.clCover).setBackgroundResource(
            if (item.isSelected) R.drawable.shape_gift_pink_6e00ff_ff2dc4_ff0c3d_radius5 else R.drawable.shape_game_unselected
        )
    }
}
