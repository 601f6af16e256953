/*
 * Binds guide entries into rows showing name, ID, fan count and live state, each with a selectable
 * toggle. A tap on the toggle is reported to onSelectStateClick with the row's layout position.
 * The view's selected flag is then copied into the model, so later rebinds show the same state.
 */
package com.pritatra.chop.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honey.live.R
import com.my.base.been.GuideModel

import app.imageload.ImageLoader

import kotlinx.android.synthetic.main.item_welcome_app.view.*

class WelComAppAdapter : BaseQuickAdapter<GuideModel?, BaseViewHolder>(R.layout.item_welcome_app) {

    // Invoked before the model is updated, so whatever selected state the listener leaves on the
    // view is what the model stores.
    var onSelectStateClick: ((Int, View) -> Unit)? = null


    override fun convert(helper: BaseViewHolder, model: GuideModel?) {
        helper.itemView.item_tv_nickname.text = model?.nickname
        helper.itemView.item_tv_id.text = "ID:${model?.userCode}"
        // The fansnum resource is a format template taking fansCount as its only argument.
        helper.itemView.item_tv_fans_num.text =
            String.format(mContext.resources.getString(R.string.fansnum), model?.fansCount)
        // Only a value of exactly 1 counts as live. Any other value, or a null model, hides the
        // animated badge and clears the label so recycled rows do not keep it.
        if (model?.isLiving == 1) {
            helper.itemView.item_guide_simpleWebpView.visibility = View.VISIBLE
            helper.itemView.item_guide_simpleWebpView.loadResource(R.drawable.living_icon)
            helper.itemView.item_guide_simpleWebpView.setAutoPlay(true)
            helper.itemView.tv_noeffect.text = "Live"
        } else {
            helper.itemView.item_guide_simpleWebpView.visibility = View.GONE
            helper.itemView.item_guide_simpleWebpView.clearAnimation()
            helper.itemView.tv_noeffect.text = ""

        }
        // A null model throws here. Past this line Kotlin treats model as non-null, letting the
        // click handler and image request use it without safe calls.
        helper.itemView.item_tv_select_state.isSelected =
            model?.isSelected ?: throw NullPointerException()
        helper.itemView.item_tv_select_state.setOnClickListener {
            // layoutPosition reflects the row's current place in the list, not the position at
            // bind time.
            onSelectStateClick?.invoke(helper.layoutPosition, helper.itemView.item_tv_select_state)
            model.isSelected = helper.itemView.item_tv_select_state.isSelected
        }
        ImageLoader.requestBuilder(helper.itemView.context)?.run {
            // The same small square drawable covers both loading and failed loads of the avatar.
            placeholderResId = R.drawable.default_square_small
            errorResId = R.drawable.default_square_small
            url = model.avatar
            intoView(helper.itemView.item_img_head)
        }
    }
}
