/*
 * Keeps one indicator view per banner page inside a LinearLayout container. setCount rebuilds all
 * of them through the adapter and resets the selection to 0. select then lets the adapter restyle
 * the newly chosen view and the previously chosen one.
 */
package app.banner.indicator;

import android.view.View;
import android.widget.LinearLayout;

import com.calvetro.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class Indicator {

    public List<View> views = new ArrayList<>();

    public LinearLayout container;
    public IndicatorAdapter adapter;

    public int selected;

    public Indicator(IndicatorAdapter adapter,
                     LinearLayout container, BannerViewPager viewPager) {
        this.adapter = adapter;
        this.container = container;
    }

    public void select(int position) {
        // This must run before selected is overwritten, because views.get(selected) is still the
        // previous selection. position must be below the count last passed to setCount.
        adapter.updateView(position, views.get(position), views.get(selected));
        this.selected = position;
    }

    public final View addItem(int index) {
        View view = adapter.createView(index, container);
        views.add(view);
        return view;
    }

    public void setCount(int count) {
        views.clear();
        selected = 0;
        container.removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = addItem(i);
            container.addView(view);
        }
    }
}
