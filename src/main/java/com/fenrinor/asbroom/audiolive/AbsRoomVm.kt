/*
 * Base view model for a room that listens to RoomController from construction until onCleared and
 * calls HeartbeatTimer.register when built. Both session callbacks are final and route through the
 * abstract afterRoomSessionChange, passing the controller's current roomType and whether the
 * change is a resume from minimize.
 */
package com.fenrinor.asbroom.audiolive

import android.app.Application
import android.os.Bundle
import app.room.heartbeat.HeartbeatTimer
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.model.RoomType
import app.room.session.RoomController
import com.meldenix.vm.BaseViewModel

abstract class AbsRoomVm(application: Application, bundle: Bundle?) : BaseViewModel(application), RoomCallback {
    init {
        RoomController.addMonitor(this)
        HeartbeatTimer.register()
    }

    open fun onMinimizeWindow() {
    }

    override fun onCloseRoom() {
    }

    override fun onCleared() {
        super.onCleared()
        RoomController.removeMonitor(this)
    }

    final override fun onResumeFromMin(roomSession: RoomSession) {
        // Resume passes an empty callback, so whatever the subclass reports, no join or switch
        // follows.
        afterRoomSessionChange(RoomController.roomType, true, roomSession) {}
    }

    final override fun onRoomSessionChange(roomSession: RoomSession) {
        // Only a true result acts: room owners join the new session, every other type switches to
        // it.
        afterRoomSessionChange(RoomController.roomType, false, roomSession) {
            if (it) {
                with(RoomController) {
                    if (roomType == RoomType.type_room_owner) {
                        joinRoom(roomSession)
                    } else {
                        switchRoom(roomSession)
                    }
                }
            }
        }
    }

    /**
     * 切换前的准备工作
     * @param roomType RoomType 房间类型
     * @param isResumeFromMin Boolean 是否从最小化恢复
     * @param roomSession RoomSession 要切换的房间
     * @param callback Function1<Boolean, Unit>
     */
    abstract fun afterRoomSessionChange(roomType: RoomType, isResumeFromMin: Boolean, roomSession: RoomSession, callback: (Boolean) -> Unit)
}
