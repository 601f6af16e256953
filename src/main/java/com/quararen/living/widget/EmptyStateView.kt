package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.quararen.living.R

/**
 * The empty state of the PK lists: setErrorType(1) a failed load, 2 an empty list, 3 hidden.
 */
class EmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    fun setErrorType(type: Int) {
        visibility = if (type == 1 || type == 2) VISIBLE else GONE
        setText(if (type == 1) R.string.net_error_retry else R.string.list_empty)
    }
}
