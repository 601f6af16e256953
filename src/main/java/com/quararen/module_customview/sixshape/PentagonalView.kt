package com.quararen.module_customview.sixshape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.honey.live.R

/**
 * The profile's avatar frame: shows the picture it is given (cut to a hexagon by the loader), or
 * the default avatar.
 */
class PentagonalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    fun showDefaultImage() {
        setImageResource(R.drawable.default_circle_small)
    }
}
