/*
 * Holds one message in three languages and, on each call, returns the text for the app's selected
 * language, using English for any other language.
 */
package com.my.base.been.im

import app.util.AppContext
import app.language.Language
import app.live.util.LanguageSettings

class FormatMessageBean {
    var id: String = ""
    var zh: String = ""
    var en: String = ""

    fun suitLocal(): String {
        val langCode = LanguageSettings.getInstance(AppContext.getApplication()).selectedLanguage
        return when (langCode) {
            Language.INDIA.language -> id
            Language.CHINESE.language -> zh
            else -> {
                en
            }
        }
    }
}
