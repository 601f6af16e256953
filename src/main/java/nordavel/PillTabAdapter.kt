/*
 * Builds equal-width 28dp pill tabs with black 12sp text and switches the pager directly on tap.
 * Each label is appended to the base tab list, and onPageSelected swaps backgrounds and weight
 * across that list. createTabView must run before onPageSelected because it sets the lateinit
 * context used for colours.
 */
package nordavel

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.util.DimensionUtils
import com.example.module_user.R
import com.pritatra.lksmall.baseyu.weight.customtab.BaseTabAdapter

/**
 * 带背景的等分标签，点击时直接切换页面
 */
class PillTabAdapter :
    BaseTabAdapter {
    val titles: List<String>
    /**
     * Set by the latest createTabView call; reading it before any such call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    override fun createTabView(context: Context, position: Int): View {
        this.mContext = context
        val titleView = TextView(context)
        val params =
            LinearLayout.LayoutParams(0, DimensionUtils.dpToPx(28f))
        // Every new tab starts with the selected background until onPageSelected first runs.
        titleView.setBackgroundResource(R.drawable.shape_gray_fang)
        titleView.gravity = Gravity.CENTER
        params.gravity = Gravity.CENTER
        params.weight = 1f
        titleView.layoutParams = params
        titleView.text = titles[position]
        titleView.setTextColor(context.resources.getColor(R.color.color_000000))
        titleView.textSize = 12f
        titleView.setOnClickListener(View.OnClickListener { selectTab(position) })
        getTabViews().add(titleView)
        return titleView
    }

    /**
     * Scroll callbacks are ignored, so styling changes only when a page is selected.
     */
    override fun onPageScrollStateChanged(position: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * Only the background and typeface differ between the two states; text size and colour are the
     * same in both branches.
     */
    override fun onPageSelected(position: Int) {
        var i = 0
        for (view in getTabViews()) {
            if (view is TextView) {
                if (i == position) {
                    view.setTextSize(12f)
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    view.setTextColor(mContext.resources.getColor(R.color.color_000000))
                    view.setBackgroundResource(R.drawable.shape_gray_fang)
                } else {
                    view.setTextSize(12f)
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    view.setTextColor(mContext.resources.getColor(R.color.color_000000))
                    view.setBackgroundResource(R.drawable.shape_c5c5c5_r3)
                }
            }
            i++

        }
    }

    var pager: ViewPager

    constructor(mList: List<String>, mPager: ViewPager) : super(mList, mPager) {
        titles = mList
        pager = mPager
    }

    /**
     * A tap jumps the pager straight to the page instead of using the base selection, and styling
     * then follows only through onPageSelected.
     */
    override fun selectTab(position: Int) {
        pager.currentItem = position
    }

}
