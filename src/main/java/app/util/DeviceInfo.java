/*
 * Returns the build brand and model joined by one space.
 */
package app.util;

import android.os.Build;

public class DeviceInfo {

    public static String getDeviceName() {
        return "" + Build.BRAND + " " + Build.MODEL;
    }
}
