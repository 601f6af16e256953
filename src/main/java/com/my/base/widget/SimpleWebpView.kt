package com.my.base.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows an image resource (an animated webp on a device) and, with auto play, starts its animation
 * when it has one.
 */
class SimpleWebpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var autoPlay = false

    fun loadResource(resId: Int) {
        setImageResource(resId)
        play()
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        play()
    }

    private fun play() {
        if (autoPlay) (drawable as? Animatable)?.start()
    }
}
