// Stand-in for the SVGA player's parser (com.opensource.svgaplayer.SVGAParser, minified k.r.a.d):
// an animation player that can't be had here. v(url, callback) loads nothing and completes at once
// on the main thread with an empty animation (b), which SVGAImageView "plays" and finishes.
package k.r.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class d {
    /** SVGAParser.ParseCompletion: a() = onError, b(entity) = onComplete. */
    public interface b {
        void a();

        void b(f videoItem);
    }

    public d(Context context) {
    }

    /** decodeFromURL */
    public void v(URL url, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new f()));
    }
}
