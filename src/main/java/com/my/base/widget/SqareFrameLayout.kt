/*
 * Frame layout that, after normal measuring, resizes itself to a square, or to a box with height
 * 1.3 times the width when square is false.
 */
package com.my.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

class SqareFrameLayout : FrameLayout {
    constructor(context: Context) : this(context, null)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A spec equal to 0 is UNSPECIFIED with size 0, so the other side's size is taken instead;
        // for example, 300 by 500 exact gives 300, which becomes 300 by 390 when not square.
        val length: Int = if (widthMeasureSpec != 0 && heightMeasureSpec != 0) {
            min(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
            )
        } else {
            max(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
            )
        }

        if (square) //宽和高相等
            setMeasuredDimension(length, length) else setMeasuredDimension(
            length,
            (length * 1.3).toInt()
        )
    }

    var square = true
    fun setSqare(square: Boolean) {
        this.square = square
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
}
