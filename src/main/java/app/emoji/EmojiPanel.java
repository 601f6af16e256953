/*
 * Shows a list of emoji as swipeable grid pages with a row of dot indicators, and inserts a tapped
 * emoji into the bound EditText. refresh builds the pager adapter, the dots and the page listener
 * together, so nothing shows until it has run once after construction. setEditText may be called
 * at any time, because a tap reads the field only when it happens.
 */
package app.emoji;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * One emoji group in pages of a grid (7 x 3); a tapped emoji goes into the bound input at its
 * cursor. The dots under the pages show which page is open.
 */
public class EmojiPanel {
    /**
     * A page is three rows of COLUMNS, so PER_PAGE must stay COLUMNS times three.
     */
    private static final int COLUMNS = 7, PER_PAGE = 21;

    private final Context context;
    private final List<String> faces;
    private final ViewPager viewPager;
    private final LinearLayout dots;
    private EditText editText;
    private ViewPager.OnPageChangeListener pageListener;

    public EmojiPanel(Context context, List<String> faces, ViewPager viewPager, LinearLayout dots) {
        this.context = context;
        this.faces = faces;
        this.viewPager = viewPager;
        this.dots = dots;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void refresh() {
        // Ceiling division gives the page count: 25 emoji make (25 + 20) / 21 = 2 pages, the
        // second holding 4. An empty list makes 0 pages and no dots.
        int pages = (faces.size() + PER_PAGE - 1) / PER_PAGE;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so identity comparison
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // For 25 emoji, page 1 takes subList(21, 25); the min keeps the last page's end
                // inside the list.
                View page = createPage(faces.subList(position * PER_PAGE, Math.min(faces.size(), (position + 1) * PER_PAGE)));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The page view is the object instantiateItem returned, so it can be removed
                // directly.
                container.removeView((View) object);
            }
        });
        dots.removeAllViews();
        for (int i = 0; i < pages; i++) {
            TextView dot = new TextView(context);
            dot.setText("\u2022");
            dot.setPadding(6, 0, 6, 0);
            dots.addView(dot);
        }
        // The first dot is highlighted here because the pager does not call onPageSelected for its
        // initial page.
        showPage(0);
        // The previous listener is removed before a new one is added, so repeated refresh calls do
        // not stack listeners that all recolour the dots; on the first call the field is still
        // null.
        viewPager.removeOnPageChangeListener(pageListener);
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
    }

    /**
     * Colours every dot, dark grey for the open page and light grey for the rest.
     */
    private void showPage(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((TextView) dots.getChildAt(i)).setTextColor(i == position ? Color.DKGRAY : Color.LTGRAY);
        }
    }

    private View createPage(List<String> pageFaces) {
        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new android.widget.ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, pageFaces) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(24);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (editText != null) {
                // getSelectionStart returns -1 when the field has no cursor; clamping it to 0
                // inserts at the start instead of failing.
                int start = Math.max(editText.getSelectionStart(), 0);
                editText.getText().insert(start, pageFaces.get(position));
            }
        });
        return grid;
    }
}
