/*
 * Routes big-gift items to a set of display views and keeps a first-in, first-out backlog of items
 * that no view took. enqueue offers an item to every view and queues it only when all of them
 * refuse it. When any view reports it has finished, the oldest backlog item is offered to all
 * views again and is removed once one of them accepts it.
 */
package app.room.bigGift

import android.view.ViewGroup
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.session.RoomController
import java.util.ArrayList
import java.util.LinkedList

/**
 *
 * 处理大礼物显示队列
 */
class BigGiftQueue<T> : RoomCallback {

    private var bigGiftViews = arrayListOf<BigGiftView<T>>()

    private val queue: LinkedList<T> = LinkedList();

    fun bindViews(bigContainer: ViewGroup, views: List<BigGiftView<T>>) {

        bigGiftViews.addAll(views)

        views.forEach {

            // Each finish callback retries only the head of the backlog, so at most one queued
            // item moves per callback.
            it.setFinishedCall {
                this.queue.peek()?.let { cur ->
                    // 每个view都尝试接收，不提前结束
                    var found = false
                    views.forEach { view ->
                        if (view.accepts(cur)) {
                            found = true
                        }
                    }
                    if (found) {
                        queue.poll()
                    }
                }
            }
        }
    }

    fun release() {
        bigGiftViews.clear()
        queue.clear()
        RoomController.addMonitor(this)
    }

    fun enqueue(sg: T) {
        var found = false
        bigGiftViews.forEach {
            if (it.accepts(sg)) {
                found = true
            }
        }
        if (!found) {
            queue.add(sg)
        }
    }

    fun clearAll() {
        bigGiftViews.forEach {
            it.clear()
        }
        bigGiftViews.clear()
        queue.clear()
    }

    override fun onCloseRoom() {
        RoomController.removeMonitor(this)
        clearAll()
    }

    override fun onRoomSessionChange(roomSession: RoomSession) {
    }
}
