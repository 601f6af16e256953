/*
 * Drives a banner's auto-scroll from the message loop. Message 1 advances the pager one page and
 * reschedules itself after interval ms, and message 4 sets the current index from arg1. The banner
 * is held through a soft reference, and once that reference is cleared the loop stops because
 * nothing is rescheduled.
 */
package app.banner;

import android.os.Handler;
import android.os.Message;

import com.calvetro.Banner;

import java.lang.ref.SoftReference;

public final class BannerHandler extends Handler {

    public long interval = 2000;

    public int mCurrentItem = 0;// 当前页面

    public SoftReference<Banner> wrfBanner;

    public BannerHandler(SoftReference<Banner> wrfBanner) {
        this.wrfBanner = wrfBanner;
    }

    public void setDelay(long delay) {
        interval = delay;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Banner banner = wrfBanner.get();
        if (banner == null) return;

        switch (msg.what) {
            case 1:
                //更新当前条目位置
                mCurrentItem++;
                banner.getViewPager().setCurrentItem(mCurrentItem);
                //自动轮播
                sendEmptyMessageDelayed(1, interval);
                break;
            case 4:
                int position = msg.arg1;
                mCurrentItem = position;
                break;
        }
    }
}
