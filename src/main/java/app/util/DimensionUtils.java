/*
 * Converts density-independent pixels to physical pixels using the system display density.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DimensionUtils {
    public static int dpToPx(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 gives
        // 26.25, which becomes 26.
        return (int) (dp * metrics.density + 0.5f);
    }
}
