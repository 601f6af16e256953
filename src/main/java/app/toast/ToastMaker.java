/*
 * Static overloads fill in defaults and all funnel into makeTextWithGravity, which passes the
 * request to whatever factory ToastProvider currently holds. Resource ids are turned into strings
 * first. A missing duration becomes short, and missing placement becomes bottom with zero offsets.
 */
package app.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastMaker {

    public static Toast makeText(Context context, @StringRes int resId) {
        return makeText(context, resId, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, @StringRes int resId, int duration) {
        // A null context yields empty text instead of calling getString on null, but that null
        // context is still passed on to the factory.
        return makeText(context, context == null ? "" : context.getString(resId), duration);
    }

    public static Toast makeText(Context context, CharSequence text) {
        return makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return makeTextWithGravity(context, text, duration, Gravity.BOTTOM, 0, 0);
    }

    public static Toast makeTextWithGravity(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        return ToastProvider.getFactory().create(context, text, duration, gravity, xOffset, yOffset);
    }
}
