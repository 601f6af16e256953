/*
 * Concrete builder that makes a plain text toast from the text set here plus the duration, gravity
 * and offsets kept by the base builder.
 */
package app.toast.builder;

import android.content.Context;
import android.widget.Toast;

public class TextToastBuilder extends ToastBuilder {
    public CharSequence text;


    public TextToastBuilder(Context context) {
        super(context);
    }

    @Override
    public Toast build() {
        Toast toast = Toast.makeText(context, text, duration);
        // Placement is applied after creation because makeText takes only text and duration.
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setDuration(duration);
        return toast;
    }

    public TextToastBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

}
