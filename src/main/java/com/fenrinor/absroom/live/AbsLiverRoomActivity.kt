/*
 * Base screen for a room that, during recycler setup, prepares its session, pushes its roomType
 * into the shared RoomController, registers itself as a monitor and resumes the room if the
 * controller holds it minimized; onDestroy unregisters it.
 */
package com.fenrinor.absroom.live

import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.model.RoomStatus
import app.room.model.RoomType
import app.room.session.RoomController
import com.fenrinor.base_mvvm.mvvm.BaseVmActivity

abstract class AbsLiverRoomActivity<T : RoomSession> : BaseVmActivity(), RoomCallback {

    @JvmField
    var roomType: RoomType = RoomType.type_room_owner

    override fun hasToolbar(): Boolean = false

    override fun setupRecycler() {
        // Runs before roomSession is read, so subclasses can set it up here.
        prepareRoom()
        RoomController.roomType = roomType
        RoomController.addMonitor(this)
        val room: RoomSession = roomSession
        // Restore the room if this same room is currently minimized
        if (RoomController.status == RoomStatus.status_min_window && RoomController.currentRoom?.roomId == room.roomId) {
            RoomController.resumeRoom(room)
        }
    }

    abstract fun prepareRoom()

    abstract val roomSession: T

    override fun onDestroy() {
        super.onDestroy()
        RoomController.removeMonitor(this)
    }
}
