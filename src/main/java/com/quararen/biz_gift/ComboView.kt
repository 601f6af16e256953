/*
 * Runs a one-second countdown on the view's own message queue. A tap calls restartTimer, which
 * resets the count to COMBO_SECONDS, and then reports onRelease. The tick Runnable counts down and
 * repaints the seconds until it reports onTimeout.
 */
package com.quararen.biz_gift

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The combo button shown after a tab-one send: each tap sends again (onRelease) and restarts its
 * countdown; when the countdown runs out without a tap, onTimeout. It shows the seconds left.
 */
class ComboView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface ComboClickListener {
        fun onRelease()
        fun onTimeout()
    }

    private var listener: ComboClickListener? = null
    private var secondsLeft = 0
    private val tick = object : Runnable {
        override fun run() {
            // From 5 the text reads 4, 3, 2, 1 at one-second steps; the fifth tick reaches 0,
            // calls onTimeout and posts no more, leaving 1 on screen.
            secondsLeft--
            if (secondsLeft <= 0) {
                listener?.onTimeout()
            } else {
                showSeconds()
                postDelayed(this, 1000)
            }
        }
    }

    init {
        gravity = Gravity.CENTER
        setTextColor(0xFFFFFFFF.toInt())
        setBackgroundResource(R.drawable.shape_gift_pink_6e00ff_ff2dc4_ff0c3d_radius5)
        setOnClickListener {
            restartTimer()
            listener?.onRelease()
        }
    }

    fun setOnClick(listener: ComboClickListener) {
        this.listener = listener
    }

    fun restartTimer() {
        // Dropping the pending tick first keeps only one countdown running when taps come quickly.
        removeCallbacks(tick)
        secondsLeft = COMBO_SECONDS
        showSeconds()
        postDelayed(tick, 1000)
    }

    fun cancelTimer() {
        removeCallbacks(tick)
    }

    private fun showSeconds() {
        text = context.getString(R.string.combo) + "\n" + secondsLeft
    }

    override fun onDetachedFromWindow() {
        // Stops the countdown so no tick or onTimeout runs after the view leaves the window.
        cancelTimer()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val COMBO_SECONDS = 5
    }
}
