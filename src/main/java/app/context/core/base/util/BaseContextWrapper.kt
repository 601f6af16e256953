package app.context.core.base.util

import android.content.Context
import android.content.res.Configuration
import app.locale.LocaleHelper

/** Wraps a context so that its resources use the language the user picked. */
object BaseContextWrapper {
    @JvmStatic
    fun wrap(context: Context?): Context? {
        context ?: return null
        val config = Configuration(context.resources.configuration)
        config.setLocale(LocaleHelper.getLocale(context))
        return context.createConfigurationContext(config)
    }
}
