/*
 * Builds equal-width black tab labels and restyles them while the pager scrolls rather than on
 * selection. Each created label is appended to the base tab list, and onPageScrolled walks that
 * list, matching each index to the page position.
 */
package nordavel

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.module_user.R
import com.pritatra.lksmall.baseyu.weight.customtab.BaseTabAdapter

/**
 * 等分的黑字标签，页面滑动时选中项放大并加粗
 */
class DarkTabAdapter(mList: List<String>, mViewPager: ViewPager) :
    BaseTabAdapter(mList, mViewPager) {
    val titles: List<String>


    init {
        this.titles = mList
    }

    override fun createTabView(context: Context, position: Int): View {
        val titleView = TextView(context)
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleView.gravity = Gravity.CENTER
        params.gravity = Gravity.CENTER
        params.weight = 1f
        titleView.layoutParams = params
        titleView.text = titles[position]
        titleView.setTextColor(context.resources.getColor(R.color.color_000000))
        titleView.textSize = 14f
        titleView.setOnClickListener(View.OnClickListener { selectTab(position) })
        // Registering the view here is what lets onPageScrolled restyle it. A list index equals a
        // tab position only when tabs are created in order.
        getTabViews().add(titleView)
        return titleView
    }

    override fun onPageSelected(position: Int) {}

    /**
     * ViewPager reports the leftmost visible page here. During a drag from page 0 to page 1, tab 0
     * stays enlarged until the pager reports position 1. The selected tab gets 16sp bold; the
     * others get 14sp normal.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        var i = 0
        for (view in getTabViews()) {
            if (view is TextView) {
                if (i == position) {
                    view.setTextSize(16f)
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                } else {
                    view.setTextSize(14f)
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
            }
            i++
        }
    }
}
