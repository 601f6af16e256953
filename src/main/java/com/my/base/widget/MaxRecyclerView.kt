/*
 * RecyclerView that ignores its parent's height limit and measures itself to the full height of
 * its content.
 */
package com.my.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MaxRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The size is shifted right by 2 because a MeasureSpec keeps its mode in the top two bits.
        val newHeightMeasureSpec =
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, newHeightMeasureSpec)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
