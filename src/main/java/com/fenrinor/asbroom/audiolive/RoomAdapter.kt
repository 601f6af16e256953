package com.fenrinor.asbroom.audiolive

import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.room.model.RoomSession
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrinor.asbroom.weight.VerticalAdapter

/**
 * One full-screen page per room of the vertical pager: a frame holding the room's cover, into
 * which the live content view is moved while the page is current.
 */
abstract class RoomAdapter<T : RoomSession> : VerticalAdapter<T>(0) {

    abstract fun getCoverLayout(parent: ViewGroup): View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        mContext = parent.context
        val page = FrameLayout(parent.context)
        page.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        page.addView(getCoverLayout(page))
        return BaseViewHolder(page)
    }
}
