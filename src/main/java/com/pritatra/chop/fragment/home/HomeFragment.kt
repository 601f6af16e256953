/*
 * Hosts the home screen: a ViewPager of three child fragments (a spotlight list, the meet tags and
 * a follow list) under a custom tab strip, plus a search button that opens SearchActivity. A
 * companion object holds one shared instance, which getOrCreateInstance creates on demand and
 * onDestroyView clears. initData must fill homeTabTitleList before the pager and tabs are set up,
 * since both read it.
 */
package com.pritatra.chop.fragment.home

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.banner2.TextTabAdapter
import com.meldenix.vm.LoadingObserverView
import com.honey.live.R
import com.my.base.widget.CommonPagerAdapter
import com.pritatra.chop.activity.SearchActivity
import com.pritatra.lksmall.baseyu.BaseFragment
import com.pritatra.lksmall.baseyu.weight.customtab.CustomTabLayout
import app.util.DimensionUtils

class HomeFragment : BaseFragment(), LoadingObserverView{

    companion object {
        /**
         * Shared fragment; it is null until getOrCreateInstance runs, and it is reset to null when
         * the view is destroyed.
         */
        private var instance: HomeFragment? = null
        fun getInstance(): HomeFragment? {
            return instance
        }

        fun getOrCreateInstance(): HomeFragment? {
            val bundle = Bundle()
            // A fragment with an empty argument bundle is built only when none is stored;
            // otherwise the existing one is returned and its arguments are left untouched.
            if (getInstance() == null) {
                setInstance(HomeFragment())
                getInstance()!!.setArguments(bundle)
            }
            return getInstance()
        }

        fun setInstance(homeFragment: HomeFragment?) {
            instance = homeFragment
        }
    }

    /**
     * Tab titles in page order. Reading this before initData assigns it throws, so both setup
     * calls must come after the assignment.
     */
    lateinit var  homeTabTitleList:List<String>

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initData() {
        homeTabTitleList =
            listOf(getString(R.string.popular), getString(R.string.meet), getString(R.string.follow))
        setupViewPager()
        setupTabIndicator()
        requireView().findViewById<ImageView>(R.id.img_search).setOnClickListener {
            startActivity(Intent(requireActivity(), SearchActivity::class.java))
        }
    }

    override fun initViews() {

    }

    private fun setupTabIndicator() {
        val tabIndicator = ImageView(requireContext())
        tabIndicator.setBackgroundResource(R.drawable.shape_btn)
        // The indicator is a 16dp by 3dp bar drawn from the shape_btn drawable.
        tabIndicator.layoutParams =
            RelativeLayout.LayoutParams(DimensionUtils.dpToPx(16f), DimensionUtils.dpToPx(3f))

        requireView().findViewById<CustomTabLayout>(R.id.tablayout_top).setIndicatorView(tabIndicator)
        // The tab layout and its text adapter are bound to the same pager, so the tab titles track
        // the pages in order.
        requireView().findViewById<CustomTabLayout>(R.id.tablayout_top).setupWithViewPager(
            TextTabAdapter(
                homeTabTitleList,
                requireView().findViewById(R.id.hf_viewpager)
            ), requireView().findViewById(R.id.hf_viewpager),0
        )
    }

    private fun setupViewPager() {
        // Page order must match homeTabTitleList: popular, meet, follow.
        val fragments: List<Fragment> = listOf(
            MeetSonFragment.newInstance("spotlight"),
            MeetFragment.createInstance(),
            MeetSonFragment.newInstance("follow")
        )
        // With three pages, a limit of three keeps every page alive off-screen, so switching tabs
        // does not recreate them.
        requireView().findViewById<ViewPager>(R.id.hf_viewpager).offscreenPageLimit =
            homeTabTitleList.size

        val homeMainViewPagerAdapter =
            CommonPagerAdapter(fragments, childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.hf_viewpager).adapter = homeMainViewPagerAdapter
    }

    override fun showLoading(isLoading: Boolean) {

    }

    override fun bindListeners() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the shared instance makes the next getOrCreateInstance build a new fragment.
        setInstance(null)
        requireView().findViewById<CustomTabLayout>(R.id.tablayout_top).setMContext(null)
    }


}
