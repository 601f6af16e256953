/*
 * Binds each coin gift into an item_private_gift row. The icon view's background switches between
 * a selected and an unselected drawable based on isSelected, and the icon loads with the same
 * placeholder and error image.
 */
package com.valdator.module_chat.adapter

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.been.CoinGiftModel
import com.quararen.module_chat.R
import kotlinx.android.synthetic.main.item_private_gift.view.*

/**
 * 礼物列表适配器：
 * - 根据是否选中控制背景样式；
 * - 使用 Glide 加载礼物图标；
 * - 显示金币价格。
 */
class GiftAdapter :
    BaseQuickAdapter<CoinGiftModel, BaseViewHolder>(R.layout.item_private_gift, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: CoinGiftModel) {
        // Both branches set a background, so a recycled row never keeps the selected style of a
        // gift it showed earlier.
        if (item.isSelected) {
            helper.itemView.iv.setBackgroundResource(R.drawable.shape_pink_6e00ff_ff2dc4_ff0c3d_radius5)
        } else {
            helper.itemView.iv.setBackgroundResource(R.drawable.shape_gift_unselected)
        }
        helper.l(R.id.tv_coin, item.price)

        helper.itemView.iv.loadCircleUrl(
            item.icon,
            RequestOptions().placeholder(R.drawable.default_circle_small)
                .error(R.drawable.default_circle_small)
        )
    }
}
