/*
 * Compound view that inflates view_liang in both constructors and shows the string given to
 * setIdStr in its tvLiangText label, with no formatting.
 */
package com.my.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.my.base.R
import kotlinx.android.synthetic.main.view_liang.view.*

class CommonLiangView : FrameLayout {
    constructor(context: Context) : super(
        context
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_liang, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_liang, this, true)
    }

    // Each call replaces the previous text.
    fun setIdStr(id: String) {
        val levelTv = tvLiangText
        levelTv.text = id
    }
}
