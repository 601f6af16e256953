/*
 * Contract for one banner page: build its view, then fill it with the item at a position.
 */
package app.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerHolder<T> {

    View createView(Context context);

    void bindView(Context context, int position, T data);
}
