// Stand-in for the hosted localisation SDK the main screen sets up (started with an app string,
// then told the app's language). This build has no such SDK: it only keeps the language set.
package app.locale.sdk

import android.content.Context

object LocaleSdk {
    var language: String? = null
        private set

    fun init(context: Context, appString: String) {}

    fun setLanguage(context: Context, language: String, option1: Boolean, option2: Boolean) {
        this.language = language
    }
}
