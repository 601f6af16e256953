/*
 * Shows room broadcasts one banner at a time. consume appends to a FIFO queue and starts playback
 * only when no animation is running. Each banner is inflated from one of two layouts by its track
 * type, slid in from the right edge, and held for its AnimatorSet's length. It is then removed,
 * and the end listener pulls the next item. currentAnimator marks whether a banner is on screen,
 * and setPaused(false) drops everything that is queued or showing.
 */
package com.quararen.living.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.ScreenUtils
import app.room.trackGift.TrackView
import com.my.base.been.im.BroadcastTrackTag
import com.my.base.been.im.Room1314Broadcast
import com.my.base.been.im.RoomBigGiftBroadcast
import com.my.base.been.im.RoomBroadcast
import com.my.base.been.im.RoomDeliveryBroadcast
import com.my.base.been.im.RoomGameBroadcast
import com.my.base.been.im.RoomLuckBroadcast
import com.my.base.been.im.RoomRocketBroadcast
import com.my.base.been.im.RoomXiannvBroadcast
import com.my.base.widget.MarqueeTextView
import com.quararen.living.R
import java.util.LinkedList

class TopBroadcastView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TrackView<RoomBroadcast> {
    /**
     * canTrack accepts only broadcasts whose getTrackType() equals this value, so each instance
     * takes only its own track's broadcasts.
     */
    var trackIndex: BroadcastTrackTag = BroadcastTrackTag.A
    var finishedCall: (() -> Unit)? = null

    override fun setPaused(paused: Boolean) {
        // Only false has an effect. The queue is cleared before cancel because cancelling an
        // AnimatorSet also calls onAnimationEnd, and that listener would otherwise pop and show
        // the next banner.
        if (!paused) {
            pendingQueue.clear()
            currentAnimator?.cancel()
            removeAllViews()
            currentAnimator = null
        }
    }

    override fun isIdle(): Boolean {
        return true
    }

    override fun consume(mode: RoomBroadcast) {
        pendingQueue.add(mode)
        // currentAnimator is null between banners and after a cancel. The null check runs first,
        // so the !! is reached only when an animator exists.
        if (currentAnimator == null || (!(currentAnimator?.isRunning)!!)) {
            onFinish()
        }
    }

    private fun onFinish() {
        if (pendingQueue.isEmpty()) {
            return
        }
        // pop takes from the head and add appends at the tail, so broadcasts play in arrival
        // order.
        val topBroadcastMode = pendingQueue.pop()
        val view: View
        val tvBroadcastMsg: MarqueeTextView
        // Track A broadcasts get the gift layout, with a background chosen by the broadcast's
        // class. Any other class keeps the layout's own background.
        if (topBroadcastMode.getTrackType() == BroadcastTrackTag.A) {
            view = LayoutInflater.from(context).inflate(R.layout.live_room_broadcast_track_a, this, false)
            tvBroadcastMsg = view.findViewById(R.id.tvBroadcastMsg)
            val format = context.resources.getString(R.string.broadcat_gift)
            if (topBroadcastMode is Room1314Broadcast) {
                view.setBackgroundResource(R.drawable.bg_broadcast_1314)
                tvBroadcastMsg.setText(Html.fromHtml(String.format(format,
                        topBroadcastMode.giftModel.senderName, "[${topBroadcastMode.giftModel.giftName.suitLocal()}] x1314", topBroadcastMode.giftModel.receiverName)))
            } else if (topBroadcastMode is RoomXiannvBroadcast) {
                view.setBackgroundResource(R.drawable.ic_broa_xiannvbang)
                tvBroadcastMsg.setText(Html.fromHtml(String.format(format,
                        topBroadcastMode.giftModel.senderName, "[${topBroadcastMode.giftModel.giftName.suitLocal()}] x1", topBroadcastMode.giftModel.receiverName)))
            } else if (topBroadcastMode is RoomBigGiftBroadcast) {
                view.setBackgroundResource(R.drawable.bg_broadcast_sehua)
                tvBroadcastMsg.setText(Html.fromHtml(String.format(format,
                        topBroadcastMode.giftModel.senderName, "[${topBroadcastMode.giftModel.giftName.suitLocal()}] x1", topBroadcastMode.giftModel.receiverName)))
            }
        } else {
            // All other track types get the second layout. The icon depends on the class, and only
            // delivery broadcasts show the goto arrow.
            view = LayoutInflater.from(context).inflate(R.layout.live_room_broadcast_track_b, this, false)
            tvBroadcastMsg = view.findViewById(R.id.tvBroadcastMsg)
            val format = context.resources.getString(R.string.broadcat_trackb)
            val ivBroadcastGoto = view.findViewById<ImageView>(R.id.ivBroadcastGoto)
            val ivBroadcastPreIcon = view.findViewById<ImageView>(R.id.ivBroadcastPreIcon)
            if (topBroadcastMode is RoomLuckBroadcast) {
                val format1 = context.resources.getString(R.string.broadcat_game_big_win)
                ivBroadcastPreIcon.setImageResource(R.drawable.live_winning_icon)
            } else if (topBroadcastMode is RoomGameBroadcast) {
                val format2 = context.resources.getString(R.string.broadcat_game_big_win)
                ivBroadcastPreIcon.setImageResource(R.drawable.live_winning_icon)
            } else if (topBroadcastMode is RoomRocketBroadcast) {
                val format3 = context.resources.getString(R.string.broadcat_game_huojian)
                ivBroadcastPreIcon.setImageResource(R.drawable.live_rocket_icon)

            } else if (topBroadcastMode is RoomDeliveryBroadcast) {
                ivBroadcastPreIcon.setImageResource(R.drawable.live_envelope_icon)
                ivBroadcastGoto.visibility = View.VISIBLE

            }
        }
        // Both branches end here, so the banner always shows getMsg() rendered as HTML, replacing
        // any text set above.
        tvBroadcastMsg.text = Html.fromHtml(topBroadcastMode.getMsg())
        addView(view)
        // This is posted so that scrolling starts on a later UI-thread pass, after the banner has
        // been added.
        tvBroadcastMsg.post { tvBroadcastMsg.startScroll() }
        currentAnimator = createSlideAnimator(view)
        currentAnimator?.start()
    }

    /**
     * The set lasts as long as its longest child, 3500 ms. The banner slides from the screen's
     * right edge to its resting place in the first 1000 ms, then stays still for the remaining
     * 2500 ms.
     */
    private fun createSlideAnimator(view: View): AnimatorSet {
        val animator1 = ObjectAnimator.ofFloat(view, "translationX", ScreenUtils.getScreenWidth().toFloat(), 0f)
                .setDuration(1000)

        // runs alongside the slide-in only to keep the banner on screen
        val animator2 = ValueAnimator.ofFloat(1.0f, 0.0f)
                .setDuration(3500)

        var set = AnimatorSet()
        set.playTogether(animator1, animator2)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // When one banner ends, it is removed and the next is tried at once, so the queue
            // drains one item per 3500 ms until it is empty.
            override fun onAnimationEnd(animation: Animator?) {
                removeAllViews()
                currentAnimator = null
                onFinish()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        return set
    }

    override fun canTrack(giftTrackMode: RoomBroadcast): Boolean {
        return trackIndex == giftTrackMode.getTrackType()
    }


    /**
     * Items are held in the order consume received them. Each leaves the queue when its banner
     * starts, not when it ends.
     */
    private val pendingQueue: LinkedList<RoomBroadcast> = LinkedList<RoomBroadcast>()
    private var currentAnimator: AnimatorSet? = null

}
