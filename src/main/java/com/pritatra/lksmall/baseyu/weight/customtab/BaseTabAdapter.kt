package com.pritatra.lksmall.baseyu.weight.customtab

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Makes the tab views of a CustomTabLayout, one per item, and follows the pager: a selected page
 * reaches onTabSelected and updateTabState, a scroll onTabScrolled.
 */
abstract class BaseTabAdapter(private val list: List<*>, private val viewPager: ViewPager) : ViewPager.OnPageChangeListener {
    private val tabViews = ArrayList<View>()
    private var tabWidth = 0

    /** The least width of each tab view; 0 leaves them as they measure. */
    fun setTabWidth(width: Int) {
        tabWidth = width
    }

    fun tabWidth() = tabWidth

    abstract fun createTabView(context: Context, position: Int): View

    fun getTabViews(): MutableList<View> = tabViews

    open fun getTabCount(): Int = list.size

    open fun selectTab(position: Int) {
        viewPager.currentItem = position
    }

    open fun onTabScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    open fun onTabSelected(position: Int) {}

    open fun updateTabState(position: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        onTabScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        onTabSelected(position)
        updateTabState(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
