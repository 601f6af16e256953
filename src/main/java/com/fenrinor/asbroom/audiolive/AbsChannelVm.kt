package com.fenrinor.asbroom.audiolive

import android.app.Application
import android.os.Bundle
import app.chat.dispatch.EventHandler
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.session.RoomController
import com.meldenix.vm.BaseViewModel
import com.my.base.been.im.CustomGroupMsgBeen

/**
 * A room's IM channel: the custom group messages of the current room's group, handed to the
 * handlers a subclass sets up in monitorImAction.
 */
abstract class AbsChannelVm(application: Application, bundle: Bundle?) : BaseViewModel(application, bundle), RoomCallback {

    val channeMsgMonitor = EventHandler()

    init {
        RoomController.addMonitor(this)
        monitorImAction()
        channeMsgMonitor.register()
    }

    abstract fun monitorImAction()

    /** Handles the messages of one type code; their payload is read as T. */
    fun <T> EventHandler.observe(action: Int, handle: (CustomGroupMsgBeen<T>) -> Unit) {
        addHandler<CustomGroupMsgBeen<T>>(action) { handle(it) }
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        channeMsgMonitor.groupId = roomSession.groupId
    }

    override fun onCleared() {
        super.onCleared()
        channeMsgMonitor.unregister()
        RoomController.removeMonitor(this)
    }
}
