/*
 * A room-screen footer of input and action buttons that forwards each tap to a RoomPanelListener
 * set from outside. It starts hidden and registers with RoomController from its constructor. It
 * becomes visible when a room is joined and hides again on a session change. The game button also
 * flips the global RoomState.isLiving flag, which show() reads along with RoomState.isMuted to
 * choose the background.
 */
package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.settings.AppConfig
import live.room.RoomState
import live.room.RoomView
import live.room.view.RoomPanelListener
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.session.RoomController
import com.quararen.living.R

class ViewerFooterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        ) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, RoomView, RoomCallback {

    init {
        initViews()
    }

    override fun show() {
        // One background is used only when neither flag is set; every other combination uses the
        // other.
        if (!RoomState.isLiving && !RoomState.isMuted) {
            setBackgroundResource(R.drawable.shape_footer_nogame)
        } else {
            setBackgroundResource(R.drawable.shape_room_bg)
        }
    }

    private fun initViews() {
        visibility = GONE
        RoomController.addMonitor(this)
        LayoutInflater.from(context).inflate(R.layout.viewer_footer_view, this)
        findViewById<TextView>(R.id.tvInput).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFooterGame).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFooterGift).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFooterMessage).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFooterShare).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFooterTask).setOnClickListener(this)

        // The game button is shown only when this config value is exactly 1. The check runs once,
        // so a later change to the value has no effect on this view.
        if (AppConfig.cachedValue == 1) {
            findViewById<ImageView>(R.id.ivFooterGame).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.ivFooterGame).visibility = View.GONE
        }


    }

    override fun onClick(v: View?) {
        // Views are matched by identity against a fresh findViewById on each click. A click that
        // arrives before setFooterClickListener is dropped by the safe call.
        if (v === findViewById<TextView>(R.id.tvInput)) {
            footerListener?.onInputClick()
        } else if (v === findViewById<ImageView>(R.id.ivFooterGame)) {
            // The flag is flipped and the icon swapped before the listener is told, so the
            // listener receives the new state.
            RoomState.isLiving = !RoomState.isLiving
            if (RoomState.isLiving) {
                findViewById<ImageView>(R.id.ivFooterGame).setImageResource(R.drawable.live_gameclose_icon)
            } else {
                findViewById<ImageView>(R.id.ivFooterGame).setImageResource(R.drawable.live_game_icon)
            }

            footerListener?.onGameToggled(RoomState.isLiving)
        } else if (v === findViewById<ImageView>(R.id.ivFooterGift)) {
            footerListener?.onGiftClick()
        } else if (v === findViewById<ImageView>(R.id.ivFooterTask)) {
            footerListener?.onTaskClick()
        } else if (v === findViewById<ImageView>(R.id.ivFooterShare)) {
            footerListener?.onShareClick()
        } else if (v === findViewById<ImageView>(R.id.ivFooterMessage)) {
            footerListener?.onMessageClick()
        }
    }

    /**
     * This stays null until setFooterClickListener is called, and only the latest listener is
     * kept.
     */
    private var footerListener: RoomPanelListener? = null

    /**
     * Unregistering stops RoomController from keeping this view after the room closes.
     */
    override fun onCloseRoom() {
        RoomController.removeMonitor(this)
    }

    override fun onResumeFromMin(roomSession: RoomSession) {
        super.onResumeFromMin(roomSession)
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
    }

    override fun onRoomJoinFail(roomSession: RoomSession) {
        super.onRoomJoinFail(roomSession)
    }

    override fun onRoomJoined(roomSession: RoomSession) {
        visibility = View.VISIBLE
    }

    override fun onRoomLeave(roomSession: RoomSession) {
        super.onRoomLeave(roomSession)
    }

    /**
     * Any session change hides the footer until the next onRoomJoined shows it again.
     */
    override fun onRoomSessionChange(roomSession: RoomSession) {
        visibility = View.GONE
    }


    fun setFooterClickListener(iViewerFooter: RoomPanelListener) {
        this.footerListener = iViewerFooter
    }

    override val view: View
        get() = this

}
