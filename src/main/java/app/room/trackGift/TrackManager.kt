/*
 * Feeds queued gifts to a set of track views through a single lazily started coroutine on the main
 * dispatcher. push appends to the pending queue and starts the coroutine only when none is
 * running. The coroutine hands out the head item and waits delayMillis between attempts while
 * items remain. Once the queue is empty it clears job and stops, so the next push starts a fresh
 * coroutine.
 */
package app.room.trackGift

import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.session.D
import app.room.session.RoomController
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedList

/**
 *
 * 管理队列空闲状态
 *
 */
class TrackManager<T : Any> : RoomCallback {

    private val trackViews = arrayListOf<TrackView<T>>()

    private val pendingQueue: LinkedList<T> = LinkedList()

    /**
     * Non-null only while a dispatch coroutine exists; push uses it to avoid starting a second
     * one.
     */
    private var job: Job? = null

    private var delayMillis = 500L

    fun addTrackView(tv: TrackView<T>) {
        trackViews.add(tv)
    }

    fun getDelay() = delayMillis

    fun setDelay(dlm: Long) {
        delayMillis = dlm
    }

    fun register() {
        RoomController.addMonitor(this)
    }

    private fun startJob() {
        job = GlobalScope.launch(Dispatchers.Main, CoroutineStart.LAZY) {
            while (true) {
                var consumed = false
                pendingQueue.peek()?.also { gi ->
                    //优先消耗空闲
                    for (element in trackViews) {
                        // The first idle view that can track the gift consumes it, and the loop
                        // stops there.
                        if (element.isIdle() && element.canTrack(gi)) {
                            element.consume(gi)
                            consumed = true
                            break
                        }
                    }

                    //再消耗忙碌的
                    if (!consumed) {
                        // Fallback pass: the first busy view takes the gift without a canTrack
                        // check. For example, with views [A idle but unable to track, B busy], B
                        // gets the gift.
                        for (element in trackViews) {
                            if (consumed || element.isIdle()) {

                            } else {
                                element.consume(gi)
                                consumed = true
                            }
                        }
                    }

                    // An unconsumed head stays queued and is retried after the delay, and later
                    // gifts wait behind it until some view takes it.
                    if (consumed) {
                        pendingQueue.pop()
                    } else "  trackModeQueue.add(gi ${pendingQueue.size}".D()

                    if (!pendingQueue.isEmpty()) {
                        delay(getDelay())
                    } else {
                        job = null
                        return@launch
                    }

                } ?: kotlin.run {
                    job = null
                    return@launch
                }
            }
        }
    }

    //push元素
    fun push(gift: T) {
        pendingQueue.add(gift)
        if (job == null) {
            startJob()
            job?.start()
        }
    }

    /**
     * Drops the views and the queue without cancelling the job, so a running loop then finds the
     * queue empty and ends. setPaused() here passes the default false.
     */
    fun clearAll() {
        trackViews.forEach {
            it.setPaused()
        }
        trackViews.clear()
        pendingQueue.clear()
    }

    override fun onRoomSessionChange(roomSession: RoomSession) {
        trackViews.forEach {
            it.setPaused(true)
        }
        pendingQueue.clear()
    }

    override fun onCloseRoom() {
        trackViews.forEach {
            it.setPaused()
        }
        // Cancelling and nulling job lets a later push start a new coroutine; queued items are
        // kept.
        job?.cancel()
        job = null
        RoomController.removeMonitor(this)
    }

}
