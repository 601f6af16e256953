package com.fenrinor.absroom.live

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.model.RoomType
import app.room.session.RoomController
import com.fenrinor.absroom.R
import com.fenrinor.absroom.weight.PagerLayoutManager
import com.fenrinor.asbroom.audiolive.RoomAdapter
import com.common.app.dialog.LoadingDialogs
import com.fenrinor.base_mvvm.mvvm.BaseVmActivity

/**
 * A viewer's room screen: a vertical pager over roomSessions (endless when there is more than one);
 * the live content view sits on the current page, and each page that settles becomes the current
 * room of RoomController.
 */
abstract class AbsLivingRoomActivity<T : RoomSession> : BaseVmActivity(), RoomCallback {

    abstract var roomAdapter: RoomAdapter<T>

    abstract var currentIndex: Int

    abstract var roomSessions: List<T>

    /** The room's live content (player and cover), moved onto the current page. */
    abstract val mRoomContentView: ViewGroup

    private val pagerLayoutManager by lazy { PagerLayoutManager(this, RecyclerView.VERTICAL) }

    override fun getLayoutId(): Int = R.layout.activity_living_room

    override fun hasToolbar(): Boolean = false

    override fun initData() {
        initRoom()
    }

    override fun setupRecycler() {
        bindObservers()
    }

    override fun showLoading(isShown: Boolean) {
        if (isShown) LoadingDialogs.show(this) else LoadingDialogs.dismiss()
    }

    open fun registerNetworkReceiver() {
    }

    /** Called once the room list and the start index are set. */
    open fun initRoom() {
        registerNetworkReceiver()
        RoomController.roomType = RoomType.Type_room_visitor
        RoomController.addMonitor(this)
        val recycler = findViewById<RecyclerView>(R.id.roomRecycler)
        recycler.layoutManager = pagerLayoutManager
        roomAdapter.setNewData(roomSessions)
        recycler.adapter = roomAdapter
        pagerLayoutManager.bindPageView(mRoomContentView, object : PagerLayoutManager.PageStateListener {
            override fun onPageSelected(position: Int, isBottom: Boolean, itemView: View) {
                // -1000 is the first page laid out: the room the list was opened at.
                if (position != -1000) {
                    currentIndex = position
                }
                roomSessions.getOrNull(currentIndex)?.let { switchRoom(it) }
            }

            override fun onPageReleased(isNext: Boolean, position: Int, itemView: View) {
            }
        })
        // In an endless list the start page is picked in the middle, on the entry of currentIndex.
        val size = roomSessions.size
        val start = if (size > 1) Int.MAX_VALUE / 2 / size * size + currentIndex else currentIndex
        recycler.scrollToPosition(start)
    }

    private fun switchRoom(roomSession: T) {
        if (RoomController.currentRoom?.roomId == roomSession.roomId) return
        RoomController.replaceRoomSession(roomSession)
        onCurrentRoomSessionChanged(roomSession)
    }

    abstract fun bindObservers()

    abstract fun onCurrentRoomSessionChanged(currentRoomSession: RoomSession)

    override fun onDestroy() {
        super.onDestroy()
        RoomController.removeMonitor(this)
    }
}
