/*
 * A Scroller that replaces every requested scroll duration with durationX, so page animations take
 * the fixed time set through setDuration.
 */
package app.banner;

import android.content.Context;
import android.widget.Scroller;

public class BannerScroller extends Scroller {

    /**
     * 滑动过程的动画间隔值，默认800ms
     */
    public int durationX = 800;

    public BannerScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        durationX = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // 忽略传入的时长，使用自定义的动画时长
        super.startScroll(startX, startY, dx, dy, durationX);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form would otherwise use Scroller's default duration, so it is sent to
        // the same fixed value.
        super.startScroll(startX, startY, dx, dy, durationX);
    }
}
