/*
 * Counts seconds for a room with a Handler that reposts one message every 1000 ms while running is
 * set. Each tick hands elapsed to every registered TickListener. After register, RoomController
 * callbacks drive it: a checked room restarts the count from 0, leaving the room stops it, and
 * closing it clears everything and unregisters.
 */
package app.room.heartbeat

import android.os.Handler
import android.os.Message
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.session.RoomController

object HeartbeatTimer : RoomCallback {

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // This drops a tick that is still queued after stopTimer or clearAll has cleared
            // running.
            if (!running) {
                return
            }
            when (msg.what) {
                TICK_MESSAGE -> {
                    listeners.forEach {
                        // Listeners see the value before it is incremented, so ticks report 0, 1,
                        // 2 and so on, one second apart.
                        it.onTick(elapsed)
                    }
                    elapsed++
                    sendEmptyMessageDelayed(TICK_MESSAGE, 1000L)
                }
                else -> {
                }
            }
        }
    }

    val listeners : ArrayList<TickListener> = arrayListOf<TickListener>()
    var elapsed = 0
    private var running: Boolean = false
    private val TICK_MESSAGE: Int = 0x66

    /**
     * 计时器回调函数
     */
    interface TickListener {
        fun onTick(time: Int)
    }

    fun start() {
        elapsed = 0
        running = true
        handler.sendEmptyMessage(TICK_MESSAGE)
    }

    fun clearAll() {
        elapsed = 0
        stopTimer()
        listeners.clear()
    }

    fun register() {
        RoomController.addMonitor(this)
    }

    fun stopTimer() {
        running = false
        handler.removeMessages(TICK_MESSAGE)
    }

    /**
     * Listeners are removed and the monitor is unregistered here, so register must be called again
     * before another room drives the timer.
     */
    override fun onCloseRoom() {
        clearAll()
        RoomController.removeMonitor(this)
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
        start()
    }

    override fun onRoomLeave(roomSession: RoomSession) {
        super.onRoomLeave(roomSession)
        stopTimer()
    }

    override fun onRoomSessionChange(roomSession: RoomSession) {
    }


}
