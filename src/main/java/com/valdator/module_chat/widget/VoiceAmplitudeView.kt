/*
 * Draws seven white bars in alternating slots, each slot a fourteenth of the width, centred
 * vertically. While running, every draw shifts the bar heights and posts another redraw 100 ms
 * later; stopping resets frame, and the bars fall back to a fifth of the height.
 */
package com.valdator.module_chat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The level bars shown while a voice message is recorded; they move while the animation runs.
 */
class VoiceAmplitudeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint().apply { color = Color.WHITE }
    private var running = false
    private var frame = 0

    fun startAnimation() {
        running = true
        invalidate()
    }

    fun stopAnimation() {
        running = false
        frame = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bars = 7
        val w = width / (bars * 2f)
        for (i in 0 until bars) {
            // At frame 0, bar 0 is 1/7 of the height, bar 1 is 4/7 and bar 2 is full height.
            val level = if (running) ((i * 3 + frame) % bars + 1f) / bars else 0.2f
            val h = height * level
            canvas.drawRect(w * (2 * i), (height - h) / 2, w * (2 * i + 1), (height + h) / 2, paint)
        }
        if (running) {
            frame++
            postInvalidateDelayed(100)
        }
    }
}
