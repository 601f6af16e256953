/*
 * Cycles incoming items across the added display widgets in round-robin order, and clears them
 * when the room closes or its session changes. register() must be called first for those room
 * callbacks to arrive.
 */
package app.live.info

import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.session.RoomController

/**
 * 直播间消息队列
 */
class DanmukQueue<T> : RoomCallback {

    private var index = 0

    private val widgets = arrayListOf<DanmukItem<T>>()

    fun addWidget(danmukView: DanmukItem<T>) {
        widgets.add(danmukView)
    }


    fun register() {
        RoomController.addMonitor(this)
    }

    /**
     * Needs at least one widget, because on an empty list the index lookup throws
     * IndexOutOfBoundsException. With three widgets, index runs 0, 1, 2 and then wraps back to 0.
     */
    fun show(item: T) {
        index.toString()
        widgets[index].showItem(item)
        index++
        if (index > widgets.size - 1) {
            index = 0
        }
    }

    fun clearWidgets() {
        widgets.clear()
        index = 0
    }

    override fun onCloseRoom() {
        widgets.forEach {
            it.clear()
        }
        RoomController.removeMonitor(this)
    }

    override fun onRoomSessionChange(roomSession: RoomSession) {
        widgets.forEach {
            it.clear()
        }
    }
}
