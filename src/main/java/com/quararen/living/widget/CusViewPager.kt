/*
 * Auto-advances a ViewPager one page every three heartbeat ticks while it is registered with the
 * shared HeartbeatTimer and RoomController. The view counts ticks itself, and reset restarts that
 * count so the next advance is a full three ticks away. onCloseRoom removes the view from both
 * shared lists.
 */
package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import app.room.heartbeat.HeartbeatTimer
import app.room.session.RoomController
import app.room.model.RoomCallback
import app.room.model.RoomSession

class CusViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs), RoomCallback {

    /**
     * Counts ticks since construction or the last reset; ticks 3, 6, 9 and so on trigger a page
     * change.
     */
    var time = 0

    // Moves to the next page every third tick.
    private val tickListener = object : HeartbeatTimer.TickListener {
        override fun onTick(time: Int) {
            // The tick's own time argument is ignored; only this view's counter decides when to
            // advance.
            this@CusViewPager.time++
            if (this@CusViewPager.time % 3 == 0) {
                // A missing adapter counts as one page, so nothing moves until an adapter with at
                // least two pages is set.
                val count = adapter?.count ?: 1
                if (count > 1){
                    // Only one step forward is requested, with no wrap back to the first page
                    // here.
                    currentItem = this@CusViewPager.currentItem + 1
                }
            }
        }
    }

    init {
        init()
    }

    private fun init() {
        HeartbeatTimer.listeners.add(tickListener)
        RoomController.addMonitor(this)
    }

    /**
     * Call this after a manual page change so the automatic advance waits a full three ticks.
     */
    fun reset(){
        time=0
    }

    override fun onRoomLeave(roomSession: RoomSession) {
        super.onRoomLeave(roomSession)
    }

    override fun onRoomJoined(roomSession: RoomSession) {
        super.onRoomJoined(roomSession)
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
    }

    override fun onRoomJoinFail(roomSession: RoomSession) {
        super.onRoomJoinFail(roomSession)
    }

    /**
     * Without this, the shared timer would keep calling into a closed pager.
     */
    override fun onCloseRoom() {
        HeartbeatTimer.listeners.remove(tickListener)
        RoomController.removeMonitor(this)
    }

    override fun onRoomSessionChange(roomSession: RoomSession) {
    }

    override fun onResumeFromMin(roomSession: RoomSession) {
        super.onResumeFromMin(roomSession)
    }
}
