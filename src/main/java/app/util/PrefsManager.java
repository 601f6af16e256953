/*
 * Wraps a named SharedPreferences file behind the PreferenceStore interface and caches one wrapper
 * per name in a static map. Construction reads the Application from AppContext, so
 * AppContext.setApplication must have been called first. Writes go through an editor and either
 * commit synchronously or apply asynchronously. The interface-level put methods and clear always
 * use apply.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.collection.SimpleArrayMap;

import java.io.File;

import app.storage.PreferenceStore;

public class PrefsManager implements PreferenceStore {
    /**
     * Keyed by preferences file name, so repeated getInstance calls with the same name reuse one
     * wrapper.
     */
    public static SimpleArrayMap<String, PrefsManager> instances = new SimpleArrayMap<String, PrefsManager>();
    public SharedPreferences preferences = null;

    /**
     * Returns the cached wrapper for name, or creates and caches one on the first request for that
     * name.
     */
    public static PreferenceStore getInstance(String name) {
        PrefsManager instance = instances.get(name);
        if (instance == null) {
            synchronized (PrefsManager.class) {
                instance = new PrefsManager(name);
                instances.put(name, instance);
            }
        }

        return instance;
    }

    public PrefsManager() {
        this("default_sharedpreferences");
    }

    public PrefsManager(String name) {
        this(name, Context.MODE_PRIVATE);
    }

    public PrefsManager(String name, int mode) {
        preferences = AppContext.getApplication().getSharedPreferences(name, mode);
        getSharedPrefsDir(AppContext.getApplication());
    }

    /**
     * Builds the shared_prefs directory path from the package name; with a Unix separator, a
     * package named pkg gives /data/data/pkg/shared_prefs.
     */
    public final String getSharedPrefsDir(Context context) {
        return File.separator + "data" + File.separator + "data"
                + File.separator + context.getPackageName()
                + File.separator + "shared_prefs";
    }

    /**
     * With immediate true the edit is committed synchronously on the calling thread and its
     * boolean result is dropped. Otherwise apply updates memory at once and writes to disk in the
     * background.
     */
    public final void putString(String key, String value, boolean immediate) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        if (immediate) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public final void putBoolean(String key, boolean value, boolean immediate) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        if (immediate) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        this.putBoolean(key, value, false);
    }

    @Override
    public final void putString(String key, String value) {
        this.putString(key, value, false);
    }

    @Override
    public final void clear() {
        // Removes every key in this preferences file, with the write done asynchronously through
        // apply.
        final SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    @Override
    public final String getString(String key) {
        // A missing key returns null.
        return getString(key, null);
    }

    @Override
    public final String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public final int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

}
