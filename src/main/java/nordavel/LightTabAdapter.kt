/*
 * Builds equal-width white tab labels, showing the selected one at 18sp bold and the rest at 14sp
 * normal. Labels are added to the base tab list as they are created, and onPageSelected restyles
 * that list on each page change.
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
 * 等分的白字标签，选中项放大并加粗
 */
class LightTabAdapter(
    mList: List<String>, mPager: ViewPager
) : BaseTabAdapter(mList, mPager) {
    val titles: List<String>

    init {
        titles = mList
    }

    override fun createTabView(context: Context, position: Int): View {
        val titleView = TextView(context)
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleView.gravity = Gravity.CENTER
        params.gravity = Gravity.CENTER
        params.weight = 1f
        titleView.layoutParams = params
        titleView.text = titles[position]
        titleView.setTextColor(context.resources.getColor(R.color.color_ffffff))
        // Each tab starts at the unselected size, so nothing marks the initial tab until a page is
        // selected.
        titleView.textSize = 14f
        titleView.setOnClickListener(View.OnClickListener { selectTab(position) })
        // Added here so onPageSelected can find and restyle it.
        getTabViews().add(titleView)
        return titleView
    }

    /**
     * The counter advances for every view, including views that are not TextViews, so index i
     * stays aligned with the tab position.
     */
    override fun onPageSelected(position: Int) {
        var i = 0
        for (view in getTabViews()) {
            if (view is TextView) {
                if (i == position) {
                    view.setTextSize(18f)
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
