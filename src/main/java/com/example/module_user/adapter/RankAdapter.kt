/*
 * Renders leaderboard rows with a rank number, circular avatar, name, score and level. The mode
 * field picks the icon drawn beside the score. setLevelBackground maps the numeric level to one of
 * five band backgrounds.
 */
package com.example.module_user.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.util.DimensionUtils
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_user.R
import com.my.base.been.me.FansListModel
import com.my.base.widget.GlideImageView

class RankAdapter :
    BaseQuickAdapter<FansListModel.LeaderboardBean, BaseViewHolder>(R.layout.item_rank_list_layout) {

    /**
     * 1 selects the shell icon and any other value selects the coin icon. It is read on each bind,
     * so only rows bound after a change pick it up.
     */
    var mode = 0

    override fun convert(helper: BaseViewHolder, bean: FansListModel.LeaderboardBean?) {
        // The displayed rank is offset from the row position: position 0 shows 4 and position 2
        // shows 6.
        val index = helper.layoutPosition + 4
        // A drawable is fetched on every bind and then given explicit 10dp bounds.
        // setCompoundDrawables draws nothing sensible without bounds, unlike its intrinsic-bounds
        // variant.
        val drawable =
            if (mode == 1) mContext.resources.getDrawable(R.drawable.live_shell_icon) else mContext.resources.getDrawable(
                R.drawable.me_coin_icon
            )
        drawable.setBounds(0, 0, DimensionUtils.dpToPx(10f), DimensionUtils.dpToPx(10f))
        helper.itemView.findViewById<TextView>(R.id.index).text = index.toString()
        helper.itemView.findViewById<GlideImageView>(R.id.headimage)
            .loadCircleUrl(
                bean!!.userAvatar,
                RequestOptions().placeholder(R.drawable.default_circle_small).error(R.drawable.default_circle_small)
            )
        helper.itemView.findViewById<TextView>(R.id.userid).text = bean.userName
        helper.itemView.findViewById<TextView>(R.id.coin).text = bean.userScore
        helper.itemView.findViewById<TextView>(R.id.coin)
            .setCompoundDrawables(drawable, null, null, null)
        helper.itemView.findViewById<TextView>(R.id.coin).compoundDrawablePadding =
            DimensionUtils.dpToPx(3f)
        helper.itemView.findViewById<TextView>(R.id.level).text = bean.userLevel
        // userLevel is parsed with toInt(), so the level text must be numeric or binding throws.
        setLevelBackground(helper.itemView.findViewById<LinearLayout>(R.id.level_bg), bean.userLevel.toInt())

    }

    fun setLevelBackground(layout: View, level: Int) {
        when {
            // A level of zero or below returns without setting anything, which leaves whatever
            // background the recycled view already had. For example, 45 falls in 41..60, and
            // anything above 80 uses the last background.
            level <= 0 -> return
            level in 0..20 -> layout.setBackgroundResource(R.drawable.shape_userlevel_20_bg)
            level in 21..40 -> layout.setBackgroundResource(R.drawable.shape_userlevel_40_bg)
            level in 41..60 -> layout.setBackgroundResource(R.drawable.shape_userlevel_60_bg)
            level in 61..80 -> layout.setBackgroundResource(R.drawable.shape_userlevel_80_bg)
            else -> layout.setBackgroundResource(R.drawable.shape_userlevel_100_bg)
        }

    }


}
