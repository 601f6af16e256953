/*
 * Builds pill-shaped text tabs for a ViewPager from a list of titles. createTabView makes a
 * centered 22dp-tall TextView with a selector background and 12sp text, sets the shared tab width,
 * makes a click call selectTab and appends the view to the base class's tab view list.
 * updateTabState later walks that same list by index, so a view's index must equal its tab
 * position.
 */
package app.banner2

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.util.DimensionUtils
import com.honey.live.R
import com.pritatra.lksmall.baseyu.weight.customtab.BaseTabAdapter

class PillTabAdapter : BaseTabAdapter {

    /**
     * Kept from the first createTabView call and used for later TextViews, while the text color is
     * still read from each call's own context.
     */
    private var context: Context? = null
    private val titles: List<String>

    constructor(mList: List<String>, mPager: ViewPager) : super(mList, mPager) {
        this.titles = mList
    }

    override fun createTabView(context: Context, position: Int): View {
        if (this.context == null) this.context = context
        val textView = TextView(this.context ?: context)
        textView.setBackgroundResource(R.drawable.selector_meetbg)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            DimensionUtils.dpToPx(22f)
        )
        // Runs on every tab creation with the same 64dp value, so the last call decides it.
        setTabWidth(DimensionUtils.dpToPx(64f))
        textView.setPadding(
            DimensionUtils.dpToPx(20f),
            DimensionUtils.dpToPx(2f),
            DimensionUtils.dpToPx(20f),
            DimensionUtils.dpToPx(2f)
        )
        textView.gravity = Gravity.CENTER
        params.gravity = Gravity.CENTER
        textView.layoutParams = params
        // Throws IndexOutOfBoundsException if position is not below the number of titles.
        textView.text = titles[position]

        textView.setTextColor(context.resources.getColor(R.color.color_FF2F4F))
        textView.textSize = 12f
        textView.setOnClickListener { selectTab(position) }
        getTabViews().add(textView)
        return textView
    }

    override fun updateTabState(position: Int) {
        // Views that are not TextView are skipped; the tab at position gets bold text and every
        // other TextView gets normal weight.
        getTabViews().forEachIndexed { index, view ->
            if (view is TextView) {
                if (index == position) {
                    view.isSelected = false
                    view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    view.isSelected = true
                    view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }
}
