/*
 * Lets callers create each indicator view and restyle it when the selection moves.
 */
package app.banner.indicator;

import android.view.View;
import android.view.ViewGroup;

/**
 * 可以为指示器的View自定义更改数据
 */
public interface IndicatorAdapter {

    View createView(int position, ViewGroup parentView);

    void updateView(int position, View lastView, View currentView);
}
