// Stand-in for the SVGA player's SVGAImageView: an image view whose animation (see k.r.a.d) ends as
// soon as it starts: e() (startAnimation) calls the callback's onFinished on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private k.r.a.a callback;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) { }

    public void setCallback(k.r.a.a callback) { this.callback = callback; }

    /** startAnimation */
    public void e() {
        post(() -> {
            if (callback != null) callback.a();
        });
    }

    /** stopAnimation(clear): nothing is playing here, so nothing to stop. */
    public void h(boolean clear) { }
}
