/*
 * Plays one entry banner at a time as a BigGiftView. accepts starts a banner only when none is
 * playing. The posted finish Runnable hides it after SHOW_MS and calls the finished callback, so
 * the caller can hand over the next one.
 */
package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.room.bigGift.BigGiftView
import com.bumptech.glide.Glide
import com.my.base.been.im.RoomBigWebPlayable

/**
 * The banner of a noble entering the room: its animated WebP shows for a while, then the queue
 * gets the next one.
 */
class AristocratsEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), BigGiftView<RoomBigWebPlayable> {

    private var playing = false
    private var finishedCall: (() -> Unit)? = null
    private val finish = Runnable {
        playing = false
        visibility = View.GONE
        finishedCall?.invoke()
    }

    override fun accepts(gift: RoomBigWebPlayable): Boolean {
        // A false answer while playing leaves the banner with the caller.
        if (playing) return false
        playing = true
        visibility = View.VISIBLE
        Glide.with(this).load(gift.getWebPUrl()).into(this)
        postDelayed(finish, SHOW_MS)
        return true
    }

    override fun setFinishedCall(callback: (() -> Unit)?) {
        finishedCall = callback
    }

    override fun clear() {
        // Cancels the pending finish, so clear hides the view without calling the finished
        // callback.
        removeCallbacks(finish)
        playing = false
        visibility = View.GONE
    }

    private companion object {
        const val SHOW_MS = 4000L
    }
}
