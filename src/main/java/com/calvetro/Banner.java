/*
 * Hosts an auto-playing, swipeable banner: it reads styled attributes first, because they choose
 * the layout to inflate, then looks up the BannerViewPager and indicator row in that layout and
 * configures both. A reflected scroller sets the page-slide duration. A BannerHandler holding a
 * SoftReference to this view runs the timing through queued messages, with code 1 as the play tick
 * and code 4 as a post-selection scroll request. Touches pause and resume the tick, and detaching
 * clears the queue. Page-change callbacks are folded through PositionUtils.realPosition with
 * itemCount before reaching pageListener and the indicator.
 */
package com.calvetro;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.calvetro.view.BannerViewPager;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

import app.banner.BannerHandler;
import app.banner.BannerScroller;
import app.banner.indicator.Indicator;
import app.banner.indicator.IndicatorAdapter;
import app.banner.listener.PageChangeListener;
import app.banner.util.PositionUtils;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    public static final String TAG = Banner.class.getSimpleName();

    public ViewGroup rootView;
    public BannerViewPager viewPager;
    public LinearLayout indicatorLayout;
    public Indicator indicatorHelper;

    public BannerScroller scroller;

    /**
     * Only read when initHandler runs, so changing it afterwards does not reach the pager.
     */
    public boolean scrollable = true;
    public PageChangeListener pageListener;
    /**
     * Callers must set this; at its default of 0, startAutoPlay and stopAutoPlay do nothing, and
     * realPosition receives 0 as the count.
     */
    public int itemCount;
    // Auto play
    public int delayTime = 2000;
    public int scrollDuration = 800;
    public boolean autoPlay = true;

    public int bannerLayoutId = R.layout.banner;

    public BannerHandler autoPlayHandler = null;
    public float ratioHeight = 0; // width:height ratio, 0 keeps the measured height

    public boolean indicatorVisible = false;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<>();
        initView(context, attrs);
    }

    private void setCircleIndicatorCount(int count) {
        if(!indicatorVisible){
            return;
        }
        if (indicatorHelper != null) {
            indicatorHelper.setCount(count);
        }
    }

    public final void initHandler() {
        autoPlayHandler = new BannerHandler(new SoftReference<>(this));
        // The handler copies delayTime here, so later edits to the field only affect the
        // touch-release restart delay.
        autoPlayHandler.setDelay(delayTime);
        viewPager.setScrollable(scrollable);
        if (indicatorLayout != null) {
            indicatorLayout.setVisibility(indicatorVisible?VISIBLE:GONE);
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Each default matches its field initializer, and bannerLayoutId falls back to its current
        // value, so an absent attribute leaves the field as it was; recycle releases the
        // TypedArray afterwards.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        delayTime = ta.getInt(R.styleable.Banner_delay_time, 2000);
        scrollDuration = ta.getInt(R.styleable.Banner_scroll_time, 800);
        autoPlay = ta.getBoolean(R.styleable.Banner_is_auto_play, true);
        bannerLayoutId = ta.getResourceId(R.styleable.Banner_banner_layout, bannerLayoutId);
        scrollable = ta.getBoolean(R.styleable.Banner_scrollable, true);
        indicatorVisible = ta.getBoolean(R.styleable.Banner_indicator_view_visible,false);
        ratioHeight = ta.getFloat(R.styleable.Banner_ratioHeight, 0.0f);
        ta.recycle();
    }

    public final void initView(Context context, AttributeSet attrs) {
        initAttributes(context, attrs);
        // With attachToRoot true, inflate returns the root passed in, so rootView is this Banner
        // and the lookups below search the inflated children.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(bannerLayoutId, this, true);
        indicatorLayout = (LinearLayout) rootView.findViewById(R.id.llIndicator);
        viewPager = (BannerViewPager) rootView.findViewById(R.id.bannerViewPager);
        // Must follow the lookup of viewPager, because both initScroller and initHandler
        // dereference it.
        initScroller();
        initHandler();
    }

    //=============================================================
    // Scroller
    //=============================================================

    public final void initScroller() {
        try {
            // Replaces ViewPager's private mScroller so scrollDuration controls page slides; if
            // the field cannot be found or set, the exception is swallowed and the pager keeps its
            // built-in scroller.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            scroller = new BannerScroller(viewPager.getContext());
            scroller.setDuration(scrollDuration);
            mField.set(viewPager, scroller);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    //=============================================================
    // Event Delegation
    //=============================================================

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // DOWN pauses auto-play while the finger is on the banner, UP or CANCEL re-arms it after a
        // full delayTime, and MOVE falls through untouched; the event is always passed on to super
        // so the pager still scrolls.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startAutoPlay(delayTime);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    //=============================================================
    // Public Method
    //=============================================================

    public void removeAutoPlayMessages() {
        // A null token removes every pending message and callback, both tick and scroll requests.
        autoPlayHandler.removeCallbacksAndMessages(null);
    }

    public final void startAutoPlay(long delayTimeInMills) {
        // Stopping first leaves this call's tick as the only pending code-1 message, so repeated
        // touches do not stack timers.
        if (autoPlay && itemCount > 1) {
            stopAutoPlay();
            if (autoPlayHandler != null) {
                Message message = new Message();
                // message 1 is the auto play tick
                message.what = 1;
                autoPlayHandler.sendMessageDelayed(message, delayTimeInMills);
            }
        }
    }

    public void stopAutoPlay() {
        if (autoPlay && itemCount > 1) {
            if (autoPlayHandler != null && autoPlayHandler.hasMessages(1)) {
                autoPlayHandler.removeMessages(1);
            }
        }
    }

    public LayoutParams getIndicatorViewLayoutParams() {
        // The cast assumes the indicator's parent supplies FrameLayout.LayoutParams; any other
        // type throws ClassCastException.
        return (LayoutParams) indicatorLayout.getLayoutParams();
    }

    public BannerViewPager getViewPager() {
        return viewPager;
    }

    //=============================================================
    // Lifecycle
    //=============================================================

    public final void scheduleScrollTo(int position) {
        if (!autoPlay) {
            return;
        }
        // Removing earlier code-4 messages keeps only the latest selection queued; arg1 is the raw
        // pager position, not the folded one.
        if (autoPlayHandler != null) {
            // message 4 carries the selected page in arg1
            autoPlayHandler.removeMessages(4);
            autoPlayHandler.sendMessage(Message.obtain(autoPlayHandler, 4, position, 0));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        removeAutoPlayMessages();
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, width 1080 with ratioHeight 2 forces an exact height of 540, and
        // ratioHeight 3 on width 1000 truncates to 333; a ratio of 0 or below keeps the parent's
        // height spec, and an unspecified width of size 0 yields height 0.
        heightMeasureSpec =
                ratioHeight > 0 ? MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / ratioHeight), MeasureSpec.EXACTLY) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //=============================================================
    // View Pager Change Listener
    //=============================================================

    @Override
    public void onPageScrollStateChanged(int state) {
        if (null != pageListener) {
            pageListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (null != pageListener) {
            // Only the position is folded to a data index; offset and pixels pass through
            // unchanged.
            pageListener.onPageScrolled(PositionUtils.realPosition(position, itemCount),
                    positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Scheduling uses the raw position and runs before the listener and indicator, which both
        // receive the folded index.
        scheduleScrollTo(position);
        if (null != pageListener) {
            pageListener.onPageSelected(PositionUtils.realPosition(position, itemCount));
        }
        if (indicatorHelper != null) {
            indicatorHelper.select(PositionUtils.realPosition(position, itemCount));
        }
    }

    //=============================================================
    // Setter & getter
    //=============================================================

    public void setIndicatorAdapter(IndicatorAdapter indicatorAdapter) {
        // Each call builds a fresh Indicator bound to the current layout and pager, replacing any
        // earlier one.
        this.indicatorHelper = new Indicator(indicatorAdapter, indicatorLayout, viewPager);
    }

    public void setIndicatorViewLayoutParams(LayoutParams indicatorViewLayoutParams) {
        indicatorLayout.setLayoutParams(indicatorViewLayoutParams);
    }
}
