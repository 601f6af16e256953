/*
 * Default factory that the provider falls back on. It copies all six arguments into a text toast
 * builder, builds the toast and calls show before returning it, so callers get a toast that is
 * already on screen.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

import app.toast.builder.TextToastBuilder;

public class DefaultToastFactory implements ToastProvider.ToastFactory {
    @Override
    public Toast create(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        TextToastBuilder builder = new TextToastBuilder(context);
        builder.setText(text);
        builder.setDuration(duration);
        builder.setGravity(gravity);
        builder.setXOffset(xOffset);
        builder.setYOffset(yOffset);
        Toast toast = builder.build();
        // Showing happens here, so callers must not call show again on the returned toast unless
        // they want it queued twice.
        toast.show();
        return toast;
    }
}
