/*
 * Abstract base that holds the context and the timing and placement settings shared by toast
 * builders. Each setter returns the builder, and subclasses turn the fields into a toast in build.
 */
package app.toast.builder;

import android.content.Context;
import android.widget.Toast;

public abstract class ToastBuilder {
    public Context context;
    public int duration;
    public int yOffset;
    public int xOffset;
    /**
     * Int fields that are never set stay 0, which as a toast duration means LENGTH_SHORT and as a
     * gravity means no gravity.
     */
    public int gravity;

    public ToastBuilder(Context context) {
        this.context = context;
    }

    public ToastBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }


    public ToastBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ToastBuilder setXOffset(int xOffset) {
        this.xOffset = xOffset;
        return this;
    }

    public ToastBuilder setYOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }


    abstract public Toast build();
}
