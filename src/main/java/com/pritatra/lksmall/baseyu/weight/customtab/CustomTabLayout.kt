package com.pritatra.lksmall.baseyu.weight.customtab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs made by a BaseTabAdapter and tied to a ViewPager, with an optional indicator view
 * that moves under the selected tab.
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
        indicator?.let { removeView(it) }
        indicator = view
        addView(view, (view.layoutParams as? LayoutParams ?: LayoutParams(view.layoutParams)).apply { addRule(ALIGN_PARENT_BOTTOM) })
    }

    fun setupWithViewPager(adapter: BaseTabAdapter, viewPager: ViewPager, position: Int) {
        tabRow.removeAllViews()
        adapter.getTabViews().clear()
        for (i in 0 until adapter.getTabCount()) {
            tabRow.addView(adapter.createTabView(context, i))
        }
        viewPager.addOnPageChangeListener(adapter)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(index: Int, offset: Float, offsetPixels: Int) = moveIndicator(index, offset)
        })
        viewPager.currentItem = position
        adapter.onPageSelected(position)
        post { moveIndicator(position, 0f) }
    }

    private fun moveIndicator(index: Int, offset: Float) {
        val view = indicator ?: return
        val tab = tabRow.getChildAt(index) ?: return
        val next = tabRow.getChildAt(index + 1)
        val center = tab.left + tab.width / 2f + if (next != null) (next.left - tab.left) * offset else 0f
        view.translationX = center - view.width / 2f
    }
}
