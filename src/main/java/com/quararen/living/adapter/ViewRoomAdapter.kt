/*
 * Supplies the room list's cover item view, inflated from item_cover without attaching to the
 * parent; convert binds nothing, so every cover shows the layout as inflated.
 */
package com.quararen.living.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.live.info.LiveRoomInfo
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrinor.asbroom.audiolive.RoomAdapter
import com.quararen.living.R

class ViewRoomAdapter : RoomAdapter<LiveRoomInfo>() {

    override fun getCoverLayout(parent: ViewGroup): View {
        return  LayoutInflater.from(mContext).inflate(R.layout.item_cover,parent,false)
    }

    override fun convert(helper: BaseViewHolder, item: LiveRoomInfo) {

    }

}
