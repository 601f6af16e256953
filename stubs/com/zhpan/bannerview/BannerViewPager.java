// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview), the members the app calls under their
// minified names: A = setCanLoop, u = setInterval, w = setRoundCorner, t = setIndicatorStyle,
// x = setScrollDuration, s = setHolderCreator, v = setOnPageClickListener, f = create(list).
// A pager of one page per item, made and bound by the creator's holders; it turns to the next page
// every interval while shown (back to the first after the last when looping), and a tap on a page
// reaches the page-click listener.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import k.z.a.f.a;

/**
 * Wraps a ViewPager: f copies the list and sets an adapter whose pages each come from a fresh
 * creator holder, bound to their item, with taps going to the click listener. While attached with
 * more than one item, turn advances one page per interval; without looping it stays on the last
 * page but keeps rescheduling.
 */
public class BannerViewPager<T, VH extends k.z.a.f.b<T>> extends FrameLayout {
    /** OnPageClickListener (a = onPageClick). */
    public interface b {
        void a(int position);
    }

    private final ViewPager pager;
    private final List<T> items = new ArrayList<>();
    private a<VH> creator;
    private b clickListener;
    private boolean canLoop = true;
    private int interval = 3000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int next = pager.getCurrentItem() + 1;
            if (next < items.size() || canLoop) pager.setCurrentItem(next % items.size());
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> A(boolean loop) {
        canLoop = loop;
        return this;
    }

    public BannerViewPager<T, VH> u(int intervalMs) {
        interval = intervalMs;
        return this;
    }

    /**
     * Unlike the library, this stub ignores the corner radius here, the indicator style in t and
     * the scroll duration in x.
     */
    public BannerViewPager<T, VH> w(float radius) {
        return this;
    }

    public BannerViewPager<T, VH> t(int style) {
        return this;
    }

    public BannerViewPager<T, VH> x(int durationMs) {
        return this;
    }

    public BannerViewPager<T, VH> s(a<VH> holderCreator) {
        creator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> v(b listener) {
        clickListener = listener;
        return this;
    }

    public void f(List<T> list) {
        items.clear();
        items.addAll(list);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                VH holder = creator.a();
                View page = holder.createView(container, getContext(), position);
                holder.onBind(getContext(), items.get(position), position, items.size());
                page.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.a(position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        restart();
    }

    private void restart() {
        removeCallbacks(turn);
        if (items.size() > 1 && isAttachedToWindow()) postDelayed(turn, interval);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
