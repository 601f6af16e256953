// Stand-in for the SVGA player's SVGADrawable (minified k.r.a.b): draws nothing (see d).
package k.r.a;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class b extends Drawable {
    public b(f videoItem) {
    }

    @Override
    public void draw(Canvas canvas) { }

    @Override
    public void setAlpha(int alpha) { }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { }

    @Override
    public int getOpacity() { return PixelFormat.TRANSPARENT; }
}
