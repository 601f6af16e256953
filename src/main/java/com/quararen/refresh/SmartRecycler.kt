/*
 * A FrameLayout subclass that adds no behaviour; the overloaded constructors let it be inflated
 * from XML.
 */
package com.quararen.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SmartRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
