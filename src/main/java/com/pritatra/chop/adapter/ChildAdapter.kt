/*
 * Fills item_popular_adapter cells from LiveModel entries. convert sets the nickname and hot value
 * text. It then shows or hides a living badge, made of an animated webp plus an optional game
 * icon, and the PK and private markers. Last, it loads the cover image through the ImageLoader
 * request builder. Every visibility change has an opposite branch, because rows are recycled and a
 * cell must not keep the state of the item it showed before.
 */
package com.pritatra.chop.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honey.live.R
import com.my.base.been.LiveModel
import com.my.base.widget.GlideImageView
import com.my.base.widget.SimpleWebpView
import com.my.base.widget.SquareRoundImageView
import app.settings.AppConfig
import app.imageload.ImageLoader

class ChildAdapter : BaseQuickAdapter<LiveModel, BaseViewHolder>(R.layout.item_popular_adapter) {
    override fun convert(helper: BaseViewHolder, item: LiveModel) {
        helper.itemView.findViewById<TextView>(R.id.tv_anchor_name).text = item.nickname
        helper.itemView.findViewById<TextView>(R.id.tv_watchnum).text = item.hotValue

        //        判断是否直播
        if (item.isLiving == 1 && item.hotValue != "0") {
            // Both conditions must hold. A room with isLiving 1 but hotValue "0" takes the else
            // branch, so its badge is hidden.
            helper.itemView.findViewById<ConstraintLayout>(R.id.conoutss).visibility = View.VISIBLE
            helper.itemView.findViewById<SimpleWebpView>(R.id.simpleWebpView).visibility = View.VISIBLE
            helper.itemView.findViewById<SimpleWebpView>(R.id.simpleWebpView).loadResource(R.drawable.living_icon)
            helper.itemView.findViewById<SimpleWebpView>(R.id.simpleWebpView).setAutoPlay(true)
            // The game icon shows only when AppConfig.cachedValue is exactly 1. Otherwise it is
            // hidden, even for a living room.
            if (AppConfig.cachedValue==1){
                helper.itemView.findViewById<GlideImageView>(R.id.ivGame)
                    .loadUrl(item.gameIcon, RequestOptions()
                        .placeholder(R.drawable.default_square_placeholder)
                        .error(R.drawable.default_square_placeholder))
                helper.itemView.findViewById<GlideImageView>(R.id.ivGame).visibility = View.VISIBLE
            }else{
                helper.itemView.findViewById<GlideImageView>(R.id.ivGame).visibility = View.GONE
            }
        } else {
            // Clearing the animation and hiding both views undoes the living state a recycled row
            // may still carry from an earlier item.
            helper.itemView.findViewById<SimpleWebpView>(R.id.simpleWebpView).clearAnimation()
            helper.itemView.findViewById<ConstraintLayout>(R.id.conoutss).visibility = View.GONE
            helper.itemView.findViewById<SimpleWebpView>(R.id.simpleWebpView).visibility = View.GONE
        }

        // Each branch of this check, and of the isPrivate check below, calls a different helper
        // method on the same view id with true or false. Only the value 1 takes the first branch.
        if (item.isPk == 1) {
            helper.n(R.id.tvPk, true)
        } else {
            helper.k(R.id.tvPk, false)
        }

        if (item.isPrivate == 1) {
            helper.n(R.id.ivSecret, true)
        } else {
            helper.k(R.id.ivSecret, false)
        }


        // The cover uses the shared ImageLoader builder rather than GlideImageView. The
        // placeholder and error drawable are the same resource, so a failed load looks the same as
        // one still in progress.
        val builder = ImageLoader.requestBuilder(helper.itemView.context)
        builder.setPlaceholderResId(R.drawable.default_square_placeholder)
        builder.setErrorResId(R.drawable.default_square_placeholder)
        builder.setUrl(item.liveCover)
        builder.intoView(helper.itemView.findViewById<SquareRoundImageView>(R.id.sq_popular))

    }

}
