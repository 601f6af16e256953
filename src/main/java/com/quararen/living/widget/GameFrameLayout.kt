/*
 * Sizes a FrameLayout inside a ConstraintLayout to the screen width, either filling the height
 * through constraints or using a fixed 360:276 ratio. The width is read once when the view is
 * created and reused by both apply methods. Both methods do nothing when the view has no layout
 * params yet.
 */
package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ScreenUtils

class GameFrameLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var screenWidth: Int = 0
    private var layoutParams: ConstraintLayout.LayoutParams? = null

    init {
        initScreenWidth()
    }

    fun applyMatchWidth() {
        val layoutParams = getLayoutParams() as ConstraintLayout.LayoutParams?
        this.layoutParams = layoutParams
        layoutParams?.width = screenWidth
        // In a ConstraintLayout, a height of 0 means the height comes from the view's constraints.
        layoutParams?.height = 0
        // Setting the params again makes the new size take effect.
        if (layoutParams != null) setLayoutParams(layoutParams)

    }

    // Calling this again re-reads the width; the apply methods use whichever value was read last.
    fun initScreenWidth() {
        screenWidth = ScreenUtils.getScreenWidth()
    }

    fun applyAspectRatio() {
        val layoutParams = getLayoutParams() as ConstraintLayout.LayoutParams?
        this.layoutParams = layoutParams
        layoutParams?.width = screenWidth
        // For example, a width of 360 gives a height of 276, and a width of 1080 gives 1080 × 276
        // / 360 = 828.
        layoutParams?.height = (screenWidth * 276 / 360f).toInt()
        if (layoutParams != null) setLayoutParams(layoutParams)

    }
}
