/*
 * RoundImageView subclass sized like SqareFrameLayout: the smaller given side, or the larger when
 * one spec is 0, becomes the width, and the height equals it or is 1.3 times it.
 */
package com.my.base.widget

import android.content.Context
import android.util.AttributeSet
import kotlin.math.max
import kotlin.math.min

class SquareRoundImageView : RoundImageView {
    constructor(context: Context?) : this(context, null)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val length: Int
        if (widthMeasureSpec != 0 && heightMeasureSpec != 0) {
            length = min(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
            )
        } else {
            length = max(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
            )
        }
        // Overwritten by the square check below, which sets the final size.
        setMeasuredDimension(length, length)

        // For example, width exactly 200 with a height spec of 0 gives 200 by 200, or 200 by 260
        // after setSqare(false).
        if (square) //宽和高相等
            setMeasuredDimension(length, length) else setMeasuredDimension(
            length,
            (length.toDouble() * 1.3).toInt()
        )
    }

    private var square = true
    fun setSqare(square: Boolean) {
        this.square = square
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
}
