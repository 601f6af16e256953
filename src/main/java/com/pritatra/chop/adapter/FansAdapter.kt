/*
 * Fills item_fans rows for the fans list from FanModel entries. Each row shows a circular avatar
 * with a small placeholder, the nickname, the signature, a level view and a follow icon chosen by
 * isFollows. The ivFollow id is then passed to helper.c.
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

//我的粉丝
class FansAdapter : BaseQuickAdapter<FanModel, BaseViewHolder>(R.layout.item_fans, ArrayList()) {

    override fun convert(helper: BaseViewHolder, model: FanModel?) {
        // A null model binds nothing. The row keeps whatever it showed before.
        model?.let { bean ->
            val avatar = bean.avatar

            helper.itemView.findViewById<GlideImageView>(R.id.ivFanAvatar).loadCircleUrl(avatar,
                RequestOptions()
                    .placeholder(R.drawable.default_circle_small)
                    .error(R.drawable.default_circle_small))

            helper.itemView.findViewById<TextView>(R.id.tvFanNickName).text = bean.nickname
            helper.itemView.findViewById<TextView>(R.id.tvFanSign).text = bean.signature



            helper.itemView.findViewById<CommonLevelView>(R.id.levelView).setLevelStr( bean.level)

            // Only isFollows == 1 counts as followed. Any other value, for example 0 or 2, shows
            // fans_follow_icon.
            if (bean.isFollows == 1) {
                helper.itemView.findViewById<ImageView>(R.id.ivFollow).setImageResource(R.drawable.fans_followed_icon)

            } else {
                helper.itemView.findViewById<ImageView>(R.id.ivFollow).setImageResource(R.drawable.fans_follow_icon)
            }

            // This runs after the icon is set, once per non-null model.
            helper.c(R.id.ivFollow)
        }
    }

}
