/*
 * Presents a list as an effectively endless strip of pages. With more than one item getCount
 * reports Integer.MAX_VALUE, and instantiateItem folds each pager position back to a data index
 * with loopCount before creating and binding a holder view. Returning POSITION_NONE from
 * getItemPosition makes notifyDataSetChanged rebuild every page. Callers assign dataList,
 * loopCount and holderFactory directly before pages are built.
 */
package com.calvetro;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.banner.holder.BannerHolder;
import app.banner.holder.HolderFactory;
import app.banner.util.PositionUtils;

public class BannerPagerAdapter<T> extends PagerAdapter {

    public int loopCount;
    public List<T> dataList;
    public HolderFactory holderFactory;

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // For example, null or empty data gives 0 pages, one item gives 1 page with no looping,
        // and three items give Integer.MAX_VALUE.
        return dataList == null ? 0 : (dataList.size() <= 1 ? dataList.size() : Integer.MAX_VALUE);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The fold uses loopCount rather than dataList.size, so a folded index past the list end
        // produces a view that createOrBindView leaves unbound.
        position = PositionUtils.realPosition(position, loopCount);
        View view = createOrBindView(position, null, container);
        container.addView(view);
        return view;
    }

    public final View createOrBindView(int position, View reuseView, ViewGroup parent) {
        View view;
        BannerHolder bannerHolder;
        // A new view stores its holder in the tag so a reused view can recover it; a reused view
        // without that tag gets no binding.
        if (reuseView == null) {
            bannerHolder = holderFactory.createHolder();
            view = bannerHolder.createView(parent.getContext());
            view.setTag(bannerHolder);
        } else {
            view = reuseView;
            bannerHolder = (BannerHolder) reuseView.getTag();
        }
        // Binding is skipped for missing data or an out-of-range index, leaving the created view
        // empty.
        if (bannerHolder != null && dataList != null && dataList.size() > 0 && position < dataList.size()) {
            bannerHolder.bindView(parent.getContext(), position, dataList.get(position));
        }
        return view;
    }
}
