package kit.ui.pager.callback;

import android.view.View;

/** Page events of PagerLayoutManager: the first page laid out, a page settled, a page left. */
public interface OnPagerListener {
    void onInitComplete(View itemView);

    void onPageSelected(int position, boolean isBottom, View itemView);

    void onPageRelease(boolean isNext, int position, View itemView);
}
