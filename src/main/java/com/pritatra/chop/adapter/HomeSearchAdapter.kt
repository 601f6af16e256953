/*
 * Fills item_search rows from AnchorModel search results. Each row gets a circular avatar, the
 * nickname, an "ID:"-prefixed user code and a formatted fan count. It also gets a follow button
 * whose enabled, selected and text state all follow isFollow, and a living badge. At the end the
 * follow button and con view ids are passed to helper.c.
 */
package com.pritatra.chop.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honey.live.R
import com.my.base.been.AnchorModel
import com.my.base.widget.GlideImageView
import com.my.base.widget.SimpleWebpView

class HomeSearchAdapter : BaseQuickAdapter<AnchorModel, BaseViewHolder>(R.layout.item_search) {

    override fun convert(helper: BaseViewHolder, item: AnchorModel?) {
        val headView = helper.itemView.findViewById<GlideImageView>(R.id.item_search_headview)
        // item!! throws NullPointerException if a null item reaches convert. Every later line
        // relies on item being non-null.
        headView.loadCircleUrl(item!!.avatar, RequestOptions()
            .placeholder(R.drawable.default_circle_small)
            .error(R.drawable.default_circle_small))
        helper.itemView.findViewById<TextView>(R.id.item_search_tv_name).text = item.nickname
        // For example, userCode 1024 renders as ID:1024.
        helper.itemView.findViewById<TextView>(R.id.item_search_id).text = "ID:${item.userCode}"
        // The fansnum string resource is a format pattern with fansCount as its single argument.
        helper.itemView.findViewById<TextView>(R.id.item_search_fansnum).text = String.format(mContext.resources.getString(R.string.fansnum), item.fansCount)
        helper.itemView.findViewById<TextView>(R.id.item_search_follow).isEnabled = item.isFollow == 0

        // Only isFollow == 0 means not followed, so the button is enabled, selected and labelled
        // follow. Any other value disables the button, so it takes no taps, and labels it
        // followed.
        if (item.isFollow == 0) {
            helper.itemView.findViewById<TextView>(R.id.item_search_follow).isEnabled = true
            helper.itemView.findViewById<TextView>(R.id.item_search_follow).text = mContext.resources.getString(R.string.follow)
            helper.itemView.findViewById<TextView>(R.id.item_search_follow).isSelected=true
        } else {
            helper.itemView.findViewById<TextView>(R.id.item_search_follow).isEnabled = false
            helper.itemView.findViewById<TextView>(R.id.item_search_follow).text = mContext.resources.getString(R.string.followed)
            helper.itemView.findViewById<TextView>(R.id.item_search_follow).isSelected=false
        }

        // Only isLiving == 1 shows con_out and plays the living webp. Otherwise the animation is
        // cleared and con_out hidden, so a recycled row drops a badge left from an earlier item.
        if (item.isLiving == 1) {
            helper.itemView.findViewById<ConstraintLayout>(R.id.con_out).visibility=View.VISIBLE
            helper.itemView.findViewById<SimpleWebpView>(R.id.item_search_webpview).loadResource(R.drawable.living_icon)
            helper.itemView.findViewById<SimpleWebpView>(R.id.item_search_webpview).setAutoPlay(true)
        } else {
            helper.itemView.findViewById<SimpleWebpView>(R.id.item_search_webpview).clearAnimation()
            helper.itemView.findViewById<ConstraintLayout>(R.id.con_out).visibility=View.GONE
        }


        // Both ids are passed on every bind, including when the follow button is disabled.
        helper.c(R.id.item_search_follow)
        helper.c(R.id.con)
    }
}
