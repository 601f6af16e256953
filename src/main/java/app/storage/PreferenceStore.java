package app.storage;

/** A named key-value store (PrefsManager keeps each in SharedPreferences). */
public interface PreferenceStore {
    void putBoolean(String key, boolean value);

    void putString(String key, String value);

    void clear();

    String getString(String key);

    String getString(String key, String defValue);

    boolean getBoolean(String key, boolean defValue);

    int getInt(String key, int defValue);
}
