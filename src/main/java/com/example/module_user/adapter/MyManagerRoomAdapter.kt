/*
 * Binds each admin room record into a list row showing the nickname, an "ID:"-prefixed code and a
 * circular avatar that falls back to a default drawable. A live indicator is shown and animated
 * only for live rooms. Taps on the avatar are forwarded to the optional clickListener as the row's
 * position.
 */
package com.example.module_user.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_user.R
import com.my.base.been.me.AdminRoomListModel
import com.my.base.widget.GlideImageView
import com.my.base.widget.SimpleWebpView

class MyManagerRoomAdapter : BaseQuickAdapter<AdminRoomListModel, BaseViewHolder>(R.layout.item_mymannager_romm) {

    /**
     * Receives the position of the tapped avatar. While null, taps do nothing.
     */
    var clickListener : ((Int)->Unit)?=null

    override fun convert(helper: BaseViewHolder, item: AdminRoomListModel) {
        helper.itemView.findViewById<TextView>(R.id.tvRoomName).text = item.nickname
        helper.itemView.findViewById<TextView>(R.id.tvRoomId).text ="ID:"+ item.anchorIdCode

        helper.itemView.findViewById<GlideImageView>(R.id.givManagerRoomImg).loadCircleUrl(item.avatar,
            RequestOptions().placeholder(R.drawable.default_circle_small).error(R.drawable.default_circle_small))

        // Only the value 1 counts as live; any other value hides the indicator. Both branches must
        // set visibility because recycled holders keep their previous state.
        if (item.isAlive==1) {
            helper.itemView.findViewById<SimpleWebpView>(R.id.simpleWebpView).loadResource(R.drawable.living_icon);
            helper.itemView.findViewById<SimpleWebpView>(R.id.simpleWebpView).setAutoPlay(true);
            helper.itemView.findViewById<LinearLayout>(R.id.ll).visibility = View.VISIBLE

        }else{
            helper.itemView.findViewById<SimpleWebpView>(R.id.simpleWebpView).clearAnimation();

            helper.itemView.findViewById<LinearLayout>(R.id.ll).visibility = View.GONE

        }
        helper.itemView.findViewById<GlideImageView>(R.id.givManagerRoomImg).setOnClickListener {
            // layoutPosition is read when the tap happens rather than at bind time, so the index
            // matches the row's current place in the list.
            clickListener?.invoke(helper.layoutPosition)
        }
    }
}
