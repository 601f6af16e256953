/*
 * Holds one horizontal LinearLayout filling the layout and, drawn above it, at most one indicator
 * view pinned to the bottom. setupWithViewPager fills the row from the adapter and registers the
 * adapter plus a second listener that slides the indicator on each scroll. setupTabs instead fills
 * the row with TextViews, whose icons selectTab swaps and whose clicks go to the setItemClick
 * callback.
 */
package com.pritatra.lksmall.baseyu.weight.customtab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs made by a BaseTabAdapter and tied to a ViewPager, with an optional indicator view
 * that moves under the selected tab; or a row of icon tabs (setupTabs) that reports clicks and shows
 * the tab selectTab names.
 */
class CustomTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val tabRow = LinearLayout(context)
    private var indicator: View? = null
    private var mContext: Context? = context

    init {
        addView(tabRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setMContext(context: Context?) {
        mContext = context
    }

    fun setIndicatorView(view: View) {
        // Removing the previous indicator first keeps only one attached; RelativeLayout params are
        // reused, other params are copied into RelativeLayout params, and a view with none gets
        // wrap_content.
        indicator?.let { removeView(it) }
        indicator = view
        addView(view, (view.layoutParams as? LayoutParams ?: view.layoutParams?.let { LayoutParams(it) } ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)).apply { addRule(ALIGN_PARENT_BOTTOM) })
    }

    fun setupWithViewPager(adapter: BaseTabAdapter, viewPager: ViewPager, position: Int) {
        tabRow.removeAllViews()
        adapter.getTabViews().clear()
        for (i in 0 until adapter.getTabCount()) {
            tabRow.addView(adapter.createTabView(context, i).apply { minimumWidth = adapter.tabWidth() })
        }
        viewPager.addOnPageChangeListener(adapter)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(index: Int, offset: Float, offsetPixels: Int) = moveIndicator(index, offset)
        })
        // Setting the current item to the one already shown reports no selection, so
        // onPageSelected is also called directly to give the adapter's tab state the start
        // position.
        viewPager.currentItem = position
        adapter.onPageSelected(position)
        // Posted because the tabs have no left or width until the row has been laid out.
        post { moveIndicator(position, 0f) }
    }

    private fun moveIndicator(index: Int, offset: Float) {
        val view = indicator ?: return
        val tab = tabRow.getChildAt(index) ?: return
        val next = tabRow.getChildAt(index + 1)
        // Centre of the tab plus the scroll fraction of the gap to the next tab: tab.left 0, width
        // 100, next.left 100 and offset 0.5 give 100, so a 20-wide indicator gets translationX 90.
        val center = tab.left + tab.width / 2f + if (next != null) (next.left - tab.left) * offset else 0f
        view.translationX = center - view.width / 2f
    }

    private var itemClick: ((Int, View) -> Unit)? = null
    private var icons: List<Int> = emptyList()
    private var selectedIcons: List<Int> = emptyList()

    /** One tab per icon, each width / count wide, titled by titles where it has one. */
    fun setupTabs(titles: List<String>, selectedIconResIds: List<Int>, iconResIds: List<Int>, width: Int, context: Context) {
        icons = iconResIds
        selectedIcons = selectedIconResIds
        tabRow.removeAllViews()
        // The width division runs only inside the loop, so an empty icon list adds no tabs and
        // never divides by zero.
        for (i in iconResIds.indices) {
            tabRow.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = titles.getOrNull(i)
                setCompoundDrawablesWithIntrinsicBounds(0, iconResIds[i], 0, 0)
                setOnClickListener { itemClick?.invoke(i, it) }
            }, LinearLayout.LayoutParams(width / iconResIds.size, LayoutParams.MATCH_PARENT))
        }
    }

    fun setItemClick(click: (position: Int, view: View) -> Unit) {
        itemClick = click
    }

    fun selectTab(position: Int) {
        for (i in icons.indices) {
            // Only TextView children change; any other child in the row is skipped.
            val tab = tabRow.getChildAt(i) as? TextView ?: continue
            tab.isSelected = i == position
            tab.setCompoundDrawablesWithIntrinsicBounds(0, if (i == position) selectedIcons[i] else icons[i], 0, 0)
        }
    }
}
