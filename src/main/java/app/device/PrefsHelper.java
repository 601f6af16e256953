/*
 * Typed get and put over a shared-preferences file named deviceunique, with the typed call chosen
 * by the runtime class of the default or value. The preferences live in a static field set by the
 * constructor, so every instance and the singleton share it. Types other than the five handled
 * fall through the switch without a read or write.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("deviceunique", Context.MODE_PRIVATE);
    }

    public static PrefsHelper instance;
    /**
     * The first caller's context opens the preferences, and later contexts are ignored.
     */
    public synchronized static PrefsHelper getInstance(Context context) {
        if(instance == null) instance = new PrefsHelper(context);
        return instance;
    }

    // ================ getters
    public Object get(String key, Object def) {
        Object val = def;
        // def must be non-null, because its class picks the typed read; for example, a "" default
        // gives "String" and calls getString.
        String name = val.getClass().getSimpleName();
        try {
            switch (name) {
                case "Boolean":
                    val = prefs.getBoolean(key, (Boolean) def);
                    break;
                case "Long":
                    val = prefs.getLong(key, (Long) def);
                    break;
                case "Float":
                    val = prefs.getFloat(key, (Float) def);
                    break;
                case "String":
                    val = prefs.getString(key, (String) def);
                    break;
                case "Integer":
                    val = prefs.getInt(key, (Integer) def);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }



    // ================ putters
    public boolean put(String key, Object value) {
        boolean suc = false;
        SharedPreferences.Editor editor = prefs.edit();
        String type = value.getClass().getSimpleName();
        try {
            switch (type) {
                case "Boolean":
                    editor.putBoolean(key, (Boolean) value);
                    break;
                case "Long":
                    editor.putLong(key, (Long) value);
                    break;
                case "Float":
                    editor.putFloat(key, (Float) value);
                    break;
                case "String":
                    editor.putString(key, (String) value);
                    break;
                case "Integer":
                    editor.putInt(key, (Integer) value);
                    break;
            }
            // Also reached for unsupported types, which write nothing but still report true.
            suc = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // apply() commits asynchronously, so the return value does not reflect the disk write.
        editor.apply();

        return suc;
    }
}
