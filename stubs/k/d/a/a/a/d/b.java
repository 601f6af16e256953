// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x: SimpleLoadMoreView under its minified
// name (h = setLoadMoreEndGone): the list's footer while a next page loads, or at the end.
package k.d.a.a.a.d;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class b {
    public static final int STATUS_DEFAULT = 1, STATUS_LOADING = 2, STATUS_END = 4;
    private int status = STATUS_DEFAULT;
    private boolean endGone;

    public void h(boolean loadMoreEndGone) {
        endGone = loadMoreEndGone;
    }

    public boolean isLoadEndGone() {
        return endGone;
    }

    public void setLoadMoreStatus(int status) {
        this.status = status;
    }

    public int getLoadMoreStatus() {
        return status;
    }

    public View createView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    public void convert(View view) {
        ((TextView) view).setText(status == STATUS_LOADING ? "Loading…" : status == STATUS_END ? "No more" : "");
        view.setVisibility(status == STATUS_END && endGone ? View.GONE : View.VISIBLE);
    }
}
