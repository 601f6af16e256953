/*
 * Resolves the app's Locale from the language saved in LanguageSettings. getLocale maps the saved
 * language to English, Chinese (China) or the "in" tag and otherwise falls back to
 * getSystemLocale. That method maps the stored system locale the same way, saves the match as the
 * selected language, and applies it. resetLocale and updateLocale refresh the stored system locale
 * from the device or from a Configuration.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import app.language.Language
import app.live.util.LanguageSettings
import locale.util.LocaleUtils
import java.util.Locale

object LocaleHelper {

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    fun getLocale(ctx: Context?): Locale {
        val instance = LanguageSettings.getInstance(ctx)
        val language = instance.selectedLanguage
        // A saved value that matches none of the three reaches getSystemLocale, which overwrites
        // the saved selection and reapplies the language.
        return if (language == Language.ENGLISH.language) {
            Locale.ENGLISH
        } else if (language == Language.CHINESE.language) {
            Locale.CHINA
        } else if (language == Language.INDIA.language) {
            Locale.forLanguageTag("in")
        } else {
            getSystemLocale(ctx)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    fun getSystemLocale(ctx: Context?): Locale {
        val instance = LanguageSettings.getInstance(ctx)
        val locale = instance.locale
        return if (locale.language == Language.ENGLISH.language) {
            setLanguage(ctx, Language.ENGLISH.language)
            Locale.ENGLISH
        } else if (locale.language == Language.CHINESE.language) {
            setLanguage(ctx, Language.CHINESE.language)
            Locale.CHINA
        } else if (locale.language == "in") {
            setLanguage(ctx, Language.INDIA.language)
            Locale.forLanguageTag("in")
        } else {
            // Any other system language is saved and returned as English.
            setLanguage(ctx, Language.ENGLISH.language)
            Locale.ENGLISH
        }
    }

    fun setLanguage(context: Context?, language: String?) {
        LanguageSettings.getInstance(context).saveLanguage(language)
        LocaleUtils.applyLanguage(context)
    }

    fun resetLocale(context: Context?) {
        val instance = LanguageSettings.getInstance(context)
        instance.setLocale(LocaleUtils.getSystemLocale(context))
    }

    fun updateLocale(context: Context?, config: Configuration?) {
        val instance = LanguageSettings.getInstance(context)
        instance.setLocale(LocaleUtils.getConfigurationLocale(config))
    }
}
