/*
 * Shows an integer as a row of b-series digit images inside flNumber, without any animation.
 * showNumber clears the row and then appends one ImageView per character of the value's decimal
 * string.
 */
package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.quararen.living.R
import kotlinx.android.synthetic.main.view_gift_number.view.*

class GiftShowNumberView : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_gift_number, this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_gift_number, this, true)
    }

    // Empties the digit row; callers can use it to hide the number without showing a new one.
    fun clearNumber() {
        flNumber.removeAllViews()
    }

    // Each call rebuilds the whole row, so showing 30 after 125 leaves exactly two images, for 3
    // and 0.
    fun showNumber(data: Int) {
        clearNumber()
        var numberResId: Int
        // one digit image per character of the number
        for (char in data.toString().toCharArray()) {
            numberResId = when (char) {
                '0' -> R.drawable.b0
                '1' -> R.drawable.b1
                '2' -> R.drawable.b2
                '3' -> R.drawable.b3
                '4' -> R.drawable.b4
                '5' -> R.drawable.b5
                '6' -> R.drawable.b6
                '7' -> R.drawable.b7
                '8' -> R.drawable.b8
                '9' -> R.drawable.b9
                else -> R.drawable.y1
            }
            val numberView = ImageView(context)
            numberView.setImageResource(numberResId)
            flNumber.addView(numberView)
            // The cast requires flNumber to give its children LinearLayout.LayoutParams; they are
            // reassigned unchanged.
            val layoutParams = numberView.layoutParams as LinearLayout.LayoutParams
            numberView.layoutParams = layoutParams
        }
    }
}
