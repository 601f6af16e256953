/*
 * Footer control bar of the live room that forwards button taps to a RoomControlListener and flips
 * shared RoomState flags. Every constructor ends in the three-argument one, which calls initView
 * to inflate the layout and register this view as the click listener for six buttons. onClick
 * finds the tapped button by comparing it with findViewById results. The PK and game buttons
 * toggle RoomState.isMuted and isLiving before notifying, and show picks the background from those
 * same flags.
 */
package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import live.room.RoomState
import live.room.RoomView
import live.room.view.RoomControlListener
import com.quararen.living.R

class LiverFooterView : FrameLayout, View.OnClickListener, RoomView{

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        initView()
    }

    /**
     * Null until setFooterClickListener is called; taps before that still toggle RoomState but
     * notify no one.
     */
    private var footerClickListener: RoomControlListener? = null

    /**
     * Uses the room background while either flag is set, and the no-game footer background only
     * when both flags are false.
     */
    override fun show() {
        RoomState.apply {
            if (isLiving || isMuted) {
                setBackgroundResource(R.drawable.shape_room_bg)
            } else {
                setBackgroundResource(R.drawable.shape_footer_nogame)
            }
        }
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.liver_footer_view, this)
        findViewById<TextView>(R.id.tvInput).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFooterMore).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFooterMessage).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFooterPK).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFooterGame).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFooterBeauty).setOnClickListener(this)
    }

    fun setPkVisible(data: Boolean) {
        // GONE removes the PK button from the layout instead of only hiding it.
        findViewById<ImageView>(R.id.ivFooterPK).visibility = if (data) VISIBLE else GONE
    }

    override fun onClick(v: View?) {
        if (v == findViewById<TextView>(R.id.tvInput)) {
            footerClickListener?.onInputClick()
        } else if (v == findViewById<ImageView>(R.id.ivFooterMore)) {
            footerClickListener?.onMoreClick()
        } else if (v == findViewById<ImageView>(R.id.ivFooterMessage)) {
            footerClickListener?.onMessageClick()
        } else if (v == findViewById<ImageView>(R.id.ivFooterBeauty)) {
            footerClickListener?.onBeautyClick()
        } else if (v == findViewById<ImageView>(R.id.ivFooterPK)) {
            // The flag is flipped first, so the listener gets the new value: if isMuted was false,
            // onPkClick(true) is called.
            RoomState.apply {
                isMuted = !isMuted
                footerClickListener?.onPkClick(isMuted)
            }
        } else if (v == findViewById<ImageView>(R.id.ivFooterGame)) {
            RoomState.apply {
                isLiving = !isLiving
                // The icon follows the new state: the close icon when isLiving has just become
                // true, the plain game icon when it has become false.
                if (isLiving) {
                    findViewById<ImageView>(R.id.ivFooterGame).setImageResource(R.drawable.live_gameclose_icon)
                } else {
                    findViewById<ImageView>(R.id.ivFooterGame).setImageResource(R.drawable.live_game_icon)
                }
                footerClickListener?.onGameClick(isLiving)
            }

        }
    }

    fun setFooterClickListener(iLiverFooter: RoomControlListener) {
        footerClickListener = iLiverFooter
    }

    /**
     * The RoomView's view is this footer itself.
     */
    override val view: View
        get() = this
}
