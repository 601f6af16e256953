/*
 * Compound view inflating view_level_small that shows a numeric level as text on a gradient
 * background chosen by level band; callers set the level through setLevelStr.
 */
package com.my.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.my.base.R
import kotlinx.android.synthetic.main.view_level_small.view.*

class CommonLevelView : FrameLayout {
    constructor(context: Context) : super(
        context
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_level_small, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_level_small, this, true)
    }

    // Bands are inclusive, so 35 falls in 21..40 and gets the second shape; values below 0 or
    // above 10000 keep whatever background was last set, but the number is still shown.
    fun setLevelStr(levelStr: Int) {
        if (levelStr in 0..20) {
            llLevelContainer.setBackgroundResource(R.drawable.shape_8ada88_a0ca5e_9)
        }else if(levelStr in 21..40){
            llLevelContainer.setBackgroundResource(R.drawable.shape_5bffd9_54c3ff_9)
        }else if(levelStr in 41..60){
            llLevelContainer.setBackgroundResource(R.drawable.shape_ffda7e_ff9176_9)
        }else if(levelStr in 61..80){
            llLevelContainer.setBackgroundResource(R.drawable.shape_ff8e8e_ff61c7_9)
        }else if(levelStr in 81..10000){
            llLevelContainer.setBackgroundResource(R.drawable.shape_8a6dff_be6aff_9)
        }
        val levelTv = tvText
        levelTv.text = levelStr.toString()
    }
}
