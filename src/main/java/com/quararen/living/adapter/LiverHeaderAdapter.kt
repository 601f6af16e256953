/*
 * Binds WatcherInfo entries into item_online rows, framing each avatar by watcher level and
 * loading the avatar as a circle with a default placeholder and error image.
 */
package com.quararen.living.adapter

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.been.WatcherInfo
import com.quararen.living.R
import kotlinx.android.synthetic.main.item_online.view.*

class LiverHeaderAdapter : BaseQuickAdapter<WatcherInfo, BaseViewHolder>(R.layout.item_online, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: WatcherInfo) {
        // Only levels 0 to 3 set a background; any other value leaves the view's current
        // background unchanged.
        when(item.watcherLevel){
            0 -> helper.itemView.headImg.setBackgroundResource(R.drawable.shape_game_unselected)
            1 -> helper.itemView.headImg.setBackgroundResource(R.drawable.shape_guard_third)
            2 -> helper.itemView.headImg.setBackgroundResource(R.drawable.shape_guard_second)
            3 -> helper.itemView.headImg.setBackgroundResource(R.drawable.shape_guard_first)
        }

        helper.itemView.headImg.loadCircleUrl(item.watcherAvatar, RequestOptions().placeholder(R.drawable.default_circle_small).error(
            R.drawable.default_circle_small))
    }
}
