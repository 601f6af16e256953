package locale.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import app.locale.LocaleHelper
import java.util.Locale

object LocaleUtils {
    /** Applies the saved language to the context's resources. */
    @JvmStatic
    fun applyLanguage(context: Context?) {
        context ?: return
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(LocaleHelper.getLocale(context))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    @JvmStatic
    fun getSystemLocale(context: Context?): Locale = getConfigurationLocale(Resources.getSystem().configuration)

    @JvmStatic
    fun getConfigurationLocale(config: Configuration?): Locale = config?.locales?.get(0) ?: Locale.getDefault()
}
