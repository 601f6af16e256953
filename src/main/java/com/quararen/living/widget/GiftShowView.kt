package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.my.base.been.im.ImGroupGiftModel
import com.quararen.living.R

/**
 * One gift track of the room: who sent which gift, and the combo count. A gift shows for a few
 * seconds; the same sender sending the same gift again meanwhile counts up the combo.
 */
class GiftShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** False while the track is given to something else (e.g. a raised banner); no gift shows then. */
    var canUse = true

    private var trackId = 0
    private var current: ImGroupGiftModel? = null
    private var comboCount = 0
    private val hide = Runnable {
        current = null
        visibility = View.INVISIBLE
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_gift_show, this, true)
        visibility = View.INVISIBLE
    }

    fun setTrackId(trackId: Int) {
        this.trackId = trackId
    }

    fun setPaused() {
        removeCallbacks(hide)
        hide.run()
    }

    fun isIdle(): Boolean = canUse && current == null

    /** A free track, or the one already showing this sender's same gift (a combo). */
    fun canTrack(gift: ImGroupGiftModel): Boolean {
        val showing = current ?: return canUse
        return showing.senderId == gift.senderId && showing.giftId == gift.giftId
    }

    fun consume(gift: ImGroupGiftModel) {
        comboCount = if (current != null) comboCount + gift.giftNum else gift.giftNum
        current = gift
        findViewById<TextView>(R.id.tvGiftSender).text = gift.senderName
        findViewById<TextView>(R.id.tvGiftName).text = gift.giftName?.suitLocal()
        Glide.with(this).load(gift.senderAvatar).into(findViewById<ImageView>(R.id.ivGiftSenderAvatar))
        Glide.with(this).load(gift.giftIcon).into(findViewById<ImageView>(R.id.ivGiftIcon))
        findViewById<GiftShowNumberView>(R.id.giftNumber).showNumber(comboCount)
        visibility = View.VISIBLE
        removeCallbacks(hide)
        postDelayed(hide, SHOW_MS)
    }

    private companion object {
        const val SHOW_MS = 3000L
    }
}
