/*
 * Binds one gift to a grid cell by setting its price, its name and its icon, which uses a
 * placeholder that also serves on load errors. It also shows the selected state from
 * item.isSelected, a flag that BagIAdapter's click handler sets.
 */
package com.quararen.biz_gift

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.been.BagGiftModel
import com.my.base.widget.GlideImageView

class BagGiftAdapter :
    BaseQuickAdapter<BagGiftModel, BaseViewHolder>(R.layout.item_gift, ArrayList<BagGiftModel>()) {
    override fun convert(helper: BaseViewHolder, item: BagGiftModel) {
        helper.setText(R.id.tvPrice, item.price)
        helper.setText(R.id.tvIntroduce, item.name)
        helper.itemView.findViewById<GlideImageView>(R.id.iv)
            .loadUrl(
                item.icon,
                RequestOptions().placeholder(R.drawable.default_circle_small)
                    .error(R.drawable.default_circle_small)
            )
        // Both branches set the count visibility and the cover background, so a recycled cell
        // never keeps the previous gift's selected look.
        if (item.isSelected) {
            helper.itemView.findViewById<TextView>(R.id.tvNum).visibility=View.VISIBLE
            helper.itemView.findViewById<ConstraintLayout>(R.id.clCover)
                .setBackgroundResource(R.drawable.shape_gift_pink_6e00ff_ff2dc4_ff0c3d_radius5)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvNum).visibility=View.GONE
            helper.itemView.findViewById<ConstraintLayout>(R.id.clCover)
                .setBackgroundResource(R.drawable.shape_game_unselected)
        }
        // The count text is always "x1", whatever the item holds.
        helper.itemView.findViewById<TextView>(R.id.tvNum).text="x1"
    }
}
