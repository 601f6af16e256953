/*
 * Pager adapter that serves fragments from a fixed list and, when a title list is given, takes
 * page titles from it by the same index.
 */
package com.pritatra.moule_login.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class CommonMainPagerAdapter constructor(fragmentsList: List<Fragment>, mFm: FragmentManager, titleList: List<String>? = null)
    : FragmentStatePagerAdapter(mFm) {
    protected val fragments: List<Fragment>
    protected var titles: List<String>? = null

    init {
        this.fragments = fragmentsList
        if (null != titleList) {
            this.titles = titleList
        }

    }

    override fun getCount(): Int {
        return this.fragments.size
    }

    /**
     * Returns the caller's instance rather than creating a new one.
     */
    override fun getItem(position: Int): Fragment {
        return this.fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (null != titles) titles!!.get(position) else super.getPageTitle(position)
    }

    /**
     * POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so pages
     * are rebuilt from the list.
     */
    override fun getItemPosition(`object`: Any): Int {
         return PagerAdapter.POSITION_NONE
    }
}
