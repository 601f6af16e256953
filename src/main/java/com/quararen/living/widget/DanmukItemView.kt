/*
 * Shows one bullet-comment row (avatar, name, level, text) and slides it from the right across and
 * off the left edge. bind stores the data and the start offset, which is used as the speed.
 * startAnimation runs the slide and schedules nextAvalibeCall so the owner can start the next row
 * before this one finishes. endCall fires when the slide ends. reset clears both callbacks and
 * cancels the slide.
 */
package com.quararen.living.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.imageload.ImageLoader
import com.my.base.been.im.Danmuke
import com.quararen.living.R
import kotlinx.android.synthetic.main.view_danmu_item_view.view.*

class DanmukItemView : FrameLayout {
    // Total slide duration in milliseconds, whatever the distance travelled.
    val animatorTime = 6000L
    // Used both as the start x offset and as the divisor for the next-row delay; set by bind
    // before startAnimation.
    private var speed: Int = 0
    // Lazy, so the animator is built on the first start; startAnimation refreshes the range
    // each time. It runs from x = speed to -width, ending fully off the left edge.
    private val tansAni: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            this,
            "translationX",
            speed.toFloat(), -width.toFloat()
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit

                // Android also calls this after cancel, which is why reset clears endCall before
                // cancelling.
                override fun onAnimationEnd(animation: Animator?) {
                    endCall?.invoke()
                }

                override fun onAnimationCancel(animation: Animator?) = Unit

                override fun onAnimationStart(animation: Animator?) = Unit
            })
            addUpdateListener {

            }
            duration = animatorTime
        }
    }

    var nextAvalibeCall: (() -> Unit)? = null
    var endCall: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_danmu_item_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_danmu_item_view, this, true)
    }

    // Clearing the callbacks first means a cancel here neither removes the view nor starts the
    // next row.
    fun reset() {
        nextAvalibeCall = null
        endCall = null
        tansAni.cancel()
    }

    fun bind(danmuke: Danmuke, speed: Int) {
        this.speed = speed
        ImageLoader.requestBuilder(context).apply {
            setUrl(danmuke.senderAvatar)
            setPlaceholderResId(R.drawable.default_circle_small)
            setErrorResId(R.drawable.default_circle_small)
        }.intoView(ivDanmukAvatar)
        tvDanmukSenderName.text = danmuke.senderName
        tvDanmukContent.text = danmuke.content
        tvDanmukSenderLevel.setLevelStr(danmuke.senderLevel.toInt())
    }

    fun startAnimation() {
        // The width is only known after layout, so the range is set again here rather than relying
        // on the values captured when the animator was first built.
        tansAni.setFloatValues(speed.toFloat(), -width.toFloat())
        tansAni.start()
        this.postDelayed(
            {
                nextAvalibeCall?.invoke()
            },
            (animatorTime * (width.toDouble() * 1.1 / speed.toDouble())).toLong()
        )
    }
}
