/*
 * Shows a coin reward badge that counts down to a receive time and then switches to a collectable
 * state. setData turns the config's receiveTime (epoch seconds) into a remaining-seconds count and
 * picks the countdown or received look. The shared HeartbeatTimer then drives the ticks until the
 * count reaches zero. RoomController callbacks show the view when a room is joined and hide it on
 * a session change. onCloseRoom must run to take the view out of both shared listener lists.
 */
package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.live.util.DeviceInfo
import app.room.heartbeat.HeartbeatTimer
import app.room.session.RoomController
import app.room.model.RoomCallback
import app.room.model.RoomSession
import com.my.base.been.ResourceAllocationModel
import com.quararen.living.R
import kotlinx.android.synthetic.main.coin_box_view.view.*

/**
 * 直播间 金币倒计时
 */
class CoinBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RoomCallback {

    private fun init(context: Context) {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.coin_box_view, this, true)
        HeartbeatTimer.listeners.add(tickListener)
        RoomController.addMonitor(this)
    }

    private var goldConfig: ResourceAllocationModel.ReceiveGoldConfigBean? = null
    // A value of -1 means no config has been set yet, so ticks do nothing until setData runs.
    private var countdownSeconds = -1L
    var canReceive = false

    // Counts the remaining seconds down on every tick; at zero the coin becomes collectable.
    private val tickListener = object : HeartbeatTimer.TickListener {
        override fun onTick(time: Int) {
            // A negative count also comes from a receiveTime already in the past, which setData
            // has already shown as received.
            if (countdownSeconds < 0L) {
                return
            }

            if (countdownSeconds == 0L) {
                // The count stays at zero after it finishes, so this guard keeps showReceived from
                // running again on every later tick.
                if (!canReceive) {
                    canReceive = true
                    showReceived()
                }
            } else {
                // The count is shown before it is decremented, so at 1 the view shows 1, the count
                // becomes 0, and the next tick switches to received.
                tv_count_time.text = DeviceInfo.formatMinutesSeconds(countdownSeconds)
                countdownSeconds--
            }
        }
    }

    // This block sits after the tickListener initializer so that init registers an initialized
    // listener; Kotlin runs initializers in declaration order.
    init {
        init(context)
    }

    fun setData(data: ResourceAllocationModel.ReceiveGoldConfigBean?) {
        goldConfig = data
        data?.let {
            // For example, a receiveTime 60 s ahead gives 60 and shows the countdown. A
            // receiveTime of exactly now gives 0 and goes straight to received.
            countdownSeconds = data.receiveTime - System.currentTimeMillis() / 1000
            if (countdownSeconds > 0) {
                showCountdown()
                canReceive = false
            } else {
                showReceived()
                canReceive = true
            }
        }
    }

    private fun showCountdown() {
        imageView.loadResource(R.drawable.get_coin)
        imageView.setAutoPlay(true)
        lv.setBackgroundResource(R.drawable.shape_black_99000000_radius2)
        tv_count_time.text = DeviceInfo.formatMinutesSeconds(
            countdownSeconds
        )
        img_coin.visibility = View.GONE
    }

    private fun showReceived() {
        imageView.loadResource(R.drawable.get_coin_already)
        imageView.setAutoPlay(true)
        lv.setBackgroundResource(R.drawable.shape_pink_ff6c6c_ff5189_radius2)
        // In the received state, the text shows the gold amount instead of a time.
        tv_count_time.text = goldConfig?.gold
        img_coin.visibility = View.VISIBLE
    }

    // The view stays hidden until onRoomJoined makes it visible again.
    override fun onRoomSessionChange(roomSession: RoomSession) {
        visibility = View.GONE
    }

    override fun onResumeFromMin(roomSession: RoomSession) {
        super.onResumeFromMin(roomSession)
    }

    override fun onRoomJoinFail(roomSession: RoomSession) {
        super.onRoomJoinFail(roomSession)
    }

    override fun onRoomJoined(roomSession: RoomSession) {
        super.onRoomJoined(roomSession)
        visibility = View.VISIBLE
    }

    // The timer and controller keep references to this view in shared lists, so both are removed
    // here to stop further ticks and callbacks.
    override fun onCloseRoom() {
        HeartbeatTimer.listeners.remove(tickListener)
        RoomController.removeMonitor(this)
    }

    override fun onRoomLeave(roomSession: RoomSession) {
        super.onRoomLeave(roomSession)
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
    }
}
