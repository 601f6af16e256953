/*
 * Hands a fixed list of fragments to a ViewPager through FragmentPagerAdapter. Page count and
 * items come straight from fragmentsList, and page titles come from an optional list.
 */
package com.pritatra.chop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * MainPagerAdapter
 */
class CommonMainPagerAdapter(private val fragmentsList: List<Fragment>, mFm: FragmentManager, private var titles: List<String>? = null) : FragmentPagerAdapter(mFm) {

    override fun getCount(): Int {
        return fragmentsList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentsList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A given titles list must be at least as long as fragmentsList, or get throws. A null
        // list falls back to the default title.
        return titles?.get(position) ?: super.getPageTitle(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE tells the ViewPager that every page has changed on notifyDataSetChanged,
        // so it removes and re-adds pages rather than keeping them in place.
        return PagerAdapter.POSITION_NONE
    }
}
