/*
 * Fills the same item_fans layout as the fans list, here for followed users. Binding is the same
 * apart from the icon for a user not followed, which is me_follow.
 */
package com.pritatra.chop.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honey.live.R
import com.my.base.been.FanModel
import com.my.base.widget.CommonLevelView
import com.my.base.widget.GlideImageView

//我的关注
class FollowAdapter : BaseQuickAdapter<FanModel, BaseViewHolder>(R.layout.item_fans, ArrayList()) {

    override fun convert(helper: BaseViewHolder, model: FanModel?) {
        // A null model binds nothing, so the row keeps the contents it last showed.
        model?.let { bean ->
            val avatar = bean.avatar
            helper.itemView.findViewById<GlideImageView>(R.id.ivFanAvatar).loadCircleUrl(avatar,
                RequestOptions()
                    .placeholder(R.drawable.default_circle_small)
                    .error(R.drawable.default_circle_small))

            helper.itemView.findViewById<TextView>(R.id.tvFanNickName).text = bean.nickname
            helper.itemView.findViewById<TextView>(R.id.tvFanSign).text = bean.signature

            helper.itemView.findViewById<CommonLevelView>(R.id.levelView).setLevelStr(bean.level)

            // Only the value 1 shows fans_followed_icon. Every other value, including 0, shows
            // me_follow.
            if (bean.isFollows == 1) {
                helper.itemView.findViewById<ImageView>(R.id.ivFollow).setImageResource(R.drawable.fans_followed_icon)
            } else {
                helper.itemView.findViewById<ImageView>(R.id.ivFollow).setImageResource(R.drawable.me_follow)
            }
            // The ivFollow id is passed to helper.c on every non-null bind, whichever icon was
            // chosen.
            helper.c(R.id.ivFollow)
        }

    }
}
