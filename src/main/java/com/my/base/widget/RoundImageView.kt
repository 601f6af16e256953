package com.my.base.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import app.util.DimensionUtils

/**
 * An image view whose corners are rounded (8dp): the image is clipped to a round rectangle.
 */
open class RoundImageView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatImageView(context!!, attrs, defStyleAttr) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, DimensionUtils.dpToPx(8f).toFloat())
            }
        }
        clipToOutline = true
    }
}
