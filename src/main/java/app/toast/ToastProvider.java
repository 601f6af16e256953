/*
 * Keeps the process-wide toast factory in a public static field that callers may replace.
 * getFactory puts in the default factory whenever it finds the field null.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastProvider {
    public static ToastFactory factory;

    public static ToastFactory getFactory() {
        if (factory == null) {
            factory = new DefaultToastFactory();
        }
        return factory;
    }

    public interface ToastFactory {
        Toast create(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset);
    }

}
