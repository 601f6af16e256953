/*
 * Builds plain text tabs for a ViewPager from a list of titles. createTabView makes a wrap-content
 * centered 16sp TextView in a pale color, makes a click call selectTab and appends the view to the
 * base class's tab view list. updateTabState then enlarges the tab at position to 21sp bold white
 * and returns every other TextView to 16sp normal in the pale color.
 */
package app.banner2

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.honey.live.R
import com.pritatra.lksmall.baseyu.weight.customtab.BaseTabAdapter

class TextTabAdapter : BaseTabAdapter {

    /**
     * Overwritten by each createTabView call; updateTabState reads it, so calling updateTabState
     * before any tab exists throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private val titles: List<String>

    constructor(mList: List<String>, mPager: ViewPager) : super(mList, mPager) {
        this.titles = mList
    }

    override fun createTabView(context: Context, position: Int): View {
        this.context = context

        val textView = TextView(this.context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        textView.gravity = Gravity.CENTER
        params.gravity = Gravity.CENTER
        textView.layoutParams = params
        // Throws IndexOutOfBoundsException if position is not below the number of titles.
        textView.text = titles[position]

        textView.setTextColor(this.context.resources.getColor(R.color.color_FFC7D0))
        textView.textSize = 16f
        textView.setOnClickListener { selectTab(position) }
        getTabViews().add(textView)
        return textView
    }

    override fun updateTabState(position: Int) {
        getTabViews().forEachIndexed { index, view ->
            if (view is TextView) {
                if (index == position) {
                    view.textSize = 21f
                    view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    view.setTextColor(context.resources.getColor(R.color.white))
                } else {
                    view.textSize = 16f
                    view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    view.setTextColor(context.resources.getColor(R.color.color_FFC7D0))
                }
            }
        }
    }
}
