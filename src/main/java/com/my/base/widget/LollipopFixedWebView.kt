package com.my.base.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that can be built on Android 5.0/5.1, whose WebView fails when handed an activity
 * context with an overridden configuration: it is built on a context with the plain configuration.
 */
class LollipopFixedWebView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    WebView(fixedContext(context!!), attrs) {

    private companion object {
        fun fixedContext(context: Context): Context =
            if (android.os.Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
    }
}
