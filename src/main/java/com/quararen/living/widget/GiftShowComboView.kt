/*
 * Renders an integer as a row of digit images inside flNumber and then plays a short bounce
 * scale-up on that row. showNumber first clears the previous digits, then adds one ImageView per
 * character of the decimal string, then starts the animator set. The animator set is built lazily
 * once and reused by every later call.
 */
package com.quararen.living.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.quararen.living.R
import kotlinx.android.synthetic.main.view_gift_combo.view.*

class GiftShowComboView : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_gift_combo, this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_gift_combo, this, true)
    }

    // Built on first access, after inflation has created flNumber. Both axes grow from half size
    // to full size over 200 ms with a bounce, played together and not repeated.
    private val scalAnim by lazy {
        val scaleBigXAnim = ObjectAnimator.ofFloat(flNumber, "scaleX", 0.5f, 1f)
        val scaleBigYAnim = ObjectAnimator.ofFloat(flNumber, "scaleY", 0.5f, 1f)
        scaleBigXAnim.interpolator = BounceInterpolator()
        scaleBigYAnim.interpolator = BounceInterpolator()
        scaleBigXAnim.duration = 200
        scaleBigYAnim.duration = 200
        scaleBigXAnim.repeatCount = 0
        scaleBigYAnim.repeatCount = 0
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleBigXAnim, scaleBigYAnim)
        animatorSet
    }

    // Removes every digit image from the row; the animator and the rest of the view are left as
    // they are.
    fun clearNumber() {
        flNumber.removeAllViews()
    }

    // Digits are added in the order of the decimal string, so 125 adds images for 1, 2 and 5 from
    // left to right, replacing whatever was shown before.
    fun showNumber(data: Int) {
        clearNumber()
        var numberResId: Int
        // one digit image per character of the number
        for (char in data.toString().toCharArray()) {
            numberResId = when (char) {
                '0' -> R.drawable.y0
                '1' -> R.drawable.y1
                '2' -> R.drawable.y2
                '3' -> R.drawable.y3
                '4' -> R.drawable.y4
                '5' -> R.drawable.y5
                '6' -> R.drawable.y6
                '7' -> R.drawable.y7
                '8' -> R.drawable.y8
                '9' -> R.drawable.y9
                else -> R.drawable.y0
            }
            val numberView = ImageView(context)
            numberView.setImageResource(numberResId)
            flNumber.addView(numberView)
            // The cast requires flNumber to give its children LinearLayout.LayoutParams; the
            // params are read back and assigned again unchanged.
            val layoutParams = numberView.layoutParams as LinearLayout.LayoutParams
            numberView.layoutParams = layoutParams
        }
        // Runs after all digit views are added, so the whole new number scales up together from
        // 0.5.
        scalAnim.start()
    }
}
