package locale.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import app.locale.LocaleHelper
import java.util.Locale

object LocaleUtils {
    /**
     * Applies the saved language to the application's resources. An activity's own resources come
     * from BaseContextWrapper.wrap, cached per language: updating those would change the cached
     * copy of another language, so they are left alone and the next wrap picks the language.
     */
    @JvmStatic
    fun applyLanguage(context: Context?) {
        context ?: return
        val resources = context.applicationContext.resources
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
