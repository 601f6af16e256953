/*
 * Builds equal-width black tab labels, one per title, showing the selected page at 16sp bold and
 * the others at 14sp normal. Labels are registered in the base tab list on creation, and
 * onPageSelected restyles that list while scroll progress is ignored.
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
 * 等分的黑字标签，选中项放大并加粗
 */
class PlainTabAdapter(mList: List<String>, mPager: ViewPager) :
    BaseTabAdapter(mList, mPager) {
    val titles: List<String>

    init {
        titles = mList
    }

    /**
     * Reports the size of the titles passed in; an empty list gives zero tabs.
     */
    override fun getTabCount(): Int {
        return titles.size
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
        // Registered so onPageSelected can restyle it later.
        getTabViews().add(titleView)
        return titleView
    }

    /**
     * Ignored, so size changes happen only when a page is selected, not during a drag.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {

        var i = 0
        // i counts every view in the list, so it matches the tab position only if views were added
        // in position order.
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
