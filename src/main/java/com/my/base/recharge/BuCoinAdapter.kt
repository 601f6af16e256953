/*
 * Binds each ProductModel into a coin cell that shows its price and product name. The item's
 * isSelect flag drives the container's selected state and switches both labels between white and
 * the two resource colors. The adapter keeps no selection state of its own, so the owning screen
 * must set isSelect and then refresh the list.
 */
package com.my.base.recharge

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.R
import com.my.base.been.ProductModel

class BuCoinAdapter : BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.item_coin, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: ProductModel) {
        val conCoin = helper.itemView.findViewById<ConstraintLayout>(R.id.conCoin)
        conCoin.isSelected = item.isSelect

        if (item.isSelect){
            helper.itemView.findViewById<TextView>(R.id.tv_dollor).setTextColor(Color.WHITE)
            helper.itemView.findViewById<TextView>(R.id.tv_coinnum).setTextColor(Color.WHITE)
        }else{
            helper.itemView.findViewById<TextView>(R.id.tv_dollor).setTextColor(mContext.resources.getColor(R.color.color_484848))
            helper.itemView.findViewById<TextView>(R.id.tv_coinnum).setTextColor(mContext.resources.getColor(R.color.color_7f7f7f))
        }

        // Registering conCoin as a child-click target routes taps to the owner's
        // OnItemChildClickListener, where selection is handled.
        helper.addOnClickListener(R.id.conCoin)
        helper.setText(R.id.tv_dollor, item.price)
        helper.setText(R.id.tv_coinnum, item.productName)
    }
}
