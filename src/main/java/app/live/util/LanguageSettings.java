/*
 * Process-wide language settings. A lazily created singleton keeps an in-memory Locale, which
 * starts as English, and persists the chosen language code in SharedPreferences.
 */
package app.live.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * 获取国际化设置工具类
 */
public class LanguageSettings {

    /**
     * volatile is needed for the double-checked creation in getInstance, so that other threads see
     * a fully built object.
     */
    public static volatile LanguageSettings instance;
    public Locale locale;
    public final SharedPreferences prefs;

    public LanguageSettings(Context context) {
        // The locale lives only in memory and always starts as English; only the language code
        // string is saved to disk.
        locale = Locale.ENGLISH;
        prefs = context.getSharedPreferences("language_setting", 0);
    }

    /**
     * The context of the first call builds the instance, and contexts passed later are ignored.
     */
    public static LanguageSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (LanguageSettings.class) {
                if (instance == null) {
                    instance = new LanguageSettings(context);
                }
            }
        }
        return instance;
    }

    public String getSelectedLanguage() {
        // Returns "" when no language has been saved yet.
        return prefs.getString("language_select", "");
    }

    public Locale getLocale() {
        return locale;
    }

    public void saveLanguage(String language) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("language_select", language);
        // commit writes synchronously, and its boolean success result is ignored.
        editor.commit();
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }
}
