/*
 * ViewPager adapter over a fixed list of fragments and optional titles, where only the visible
 * page reaches the resumed state.
 */
package com.my.base.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Describe:基础 viewPagerAdapter
 */
class CommonPagerAdapter(
    private val fragmentsList: List<Fragment>,
    mFm: FragmentManager,
    private var titles: List<String>? = null
) :
    FragmentPagerAdapter(mFm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragmentsList.size

    override fun getItem(position: Int): Fragment = fragmentsList[position]

    /**
     * titles shares its positions with fragmentsList, so a shorter titles list throws for later
     * pages.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        if (titles != null) {
            return titles!![position]
        }
        return super.getPageTitle(position)
    }

    /**
     * POSITION_NONE makes every page be rebuilt on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
