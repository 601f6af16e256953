// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview): ViewHolder under its minified name: makes
// a page's view, then binds the page's item to it.
package k.z.a.f;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface b<T> {
    View createView(ViewGroup parent, Context context, int position);

    void onBind(Context context, T data, int position, int size);
}
