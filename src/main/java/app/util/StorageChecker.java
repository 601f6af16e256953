package app.util;

import android.os.Environment;

/**
 * Whether the shared storage can be written to now.
 */
public final class StorageChecker {
    private StorageChecker() {
    }

    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
