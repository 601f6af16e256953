/*
 * Tracks the current room session, its status and the user's role, and broadcasts each transition
 * to the registered RoomCallback monitors. The enter and resume methods update state before
 * notifying, so monitors read the new values. closeRoom clears currentRoom only after notifying.
 */
package app.roomsession

import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.model.RoomStatus
import app.room.model.RoomType
import java.util.concurrent.CopyOnWriteArrayList

abstract class RoomSessionHost {

    var status = RoomStatus.status_default
        private set

    var roomType = RoomType.Type_room_visitor

    /**
     * The copy-on-write list lets monitors add or remove themselves during a broadcast without a
     * ConcurrentModificationException.
     */
    val monitors = CopyOnWriteArrayList<RoomCallback>()

    var currentRoom: RoomSession? = null
        private set

    fun addMonitor(monitor: RoomCallback) {
        monitors.add(monitor)
    }

    /**
     * Tells monitors to leave the old session, clears it, then announces the new one without
     * storing it. status and roomType stay unchanged.
     */
    open fun replaceRoomSession(newRoomSession: RoomSession) {
        currentRoom?.also { roomSession ->
            monitors.forEach { monitor ->
                monitor.onRoomLeave(roomSession)
            }
        }
        currentRoom = null
        monitors.forEach { monitor ->
            monitor.onRoomSessionChange(newRoomSession)
        }
    }

    fun closeRoom() {
        status = RoomStatus.status_default
        monitors.forEach { monitor ->
            monitor.onCloseRoom()
        }
        this.currentRoom = null
    }

    open fun notifyRoomChecked(roomSession: RoomSession) {
        monitors.forEach { monitor ->
            monitor.onRoomChecked(roomSession)
        }
    }

    fun enterOwnRoom(roomSession: RoomSession) {
        currentRoom = roomSession
        roomType = RoomType.type_room_owner
        status = RoomStatus.status_in_Room
        notifyRoomChecked(roomSession)
    }

    fun enterAsVisitor(roomSession: RoomSession) {
        currentRoom = roomSession
        roomType = RoomType.Type_room_visitor
        status = RoomStatus.status_in_Room
        notifyRoomChecked(roomSession)
    }

    fun removeMonitor(monitor: RoomCallback) {
        monitors.remove(monitor)
    }

    /**
     * Keeps the existing roomType.
     */
    fun resumeRoom(roomSession: RoomSession) {
        status = RoomStatus.status_in_Room
        currentRoom = roomSession
        monitors.forEach { monitor ->
            monitor.onResumeFromMin(roomSession)
        }
    }
}
