/*
 * Splits the view's height into 26 equal letter cells and draws each letter centred in its cell,
 * the touched one in fake bold. Touches index into the same cells and notify the listener only
 * when the letter changes. Release or cancel always clears the selection.
 */
package com.welnovel.acode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The letter bar beside the area-code list: A to Z from top to bottom. Touching or sliding over it
 * reports the letter under the finger; lifting the finger clears it.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnLetterChangeListener {
        fun onLetterChanged(letter: String?)
        fun onLetterCleared()
    }

    private val letters = ('A'..'Z').map { it.toString() }
    private var listener: OnLetterChangeListener? = null
    /**
     * Index of the touched letter, or -1 when no finger is down.
     */
    private var current = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#616161")
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    fun setOnLetterChangeListener(listener: OnLetterChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.isFakeBoldText = i == current
            // The baseline sits half a text size below the cell's middle, which roughly centres
            // the glyph vertically.
            canvas.drawText(letter, width / 2f, cell * i + (cell + paint.textSize) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With height 520, a touch at y 100 gives 100 / 520 * 26 = 5, the letter F;
                // touches above or below the view clamp to A or Z.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (index != current) {
                    current = index
                    listener?.onLetterChanged(letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = -1
                listener?.onLetterCleared()
                invalidate()
            }
        }
        // Returning true keeps the gesture's later MOVE and UP events coming to this view.
        return true
    }
}
