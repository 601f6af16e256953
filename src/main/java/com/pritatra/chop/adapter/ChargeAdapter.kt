/*
 * Binds each ProductModel of the recharge list, which starts empty, to an item_recharge row: its
 * productName goes into tvCoins and its price onto btRecharge, and btRecharge is passed to
 * helper.c.
 */
package com.pritatra.chop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honey.live.R
import com.my.base.been.ProductModel

/**
 * 充值adapter
 */
class ChargeAdapter : BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.item_recharge, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: ProductModel) {
        helper.c(R.id.btRecharge)
        helper.l(R.id.tvCoins,item.productName)
        helper.l(R.id.btRecharge,item.price)
    }

}
