/*
 * Hosts two pages, the block list and the administrator list, in a ViewPager with a pill tab
 * strip. initData builds the titles and the pages in the same order, so tab i labels page i. Both
 * pages are kept alive, and the first tab is selected at start.
 */
package com.example.module_user.fragment

import com.common.app.dialog.LoadingDialogs
import com.example.module_user.R
import com.meldenix.vm.LoadingObserverView
import com.my.base.widget.CommonPagerAdapter
import nordavel.PillTabAdapter
import com.pritatra.lksmall.baseyu.BaseFragment
import kotlinx.android.synthetic.main.fragment_myroom.*

class MyRoomFragment : BaseFragment(), LoadingObserverView {
    private lateinit var titleList: List<String>
    override fun getLayoutId() = R.layout.fragment_myroom

    override fun initViews() {

    }

    override fun initData() {
        titleList = listOf(
            //黑名单
            getString(R.string.black_list),
            //管理员列表
            getString(R.string.administrator_list)
        )
        // The order of these pages must match the order of titleList.
        val pageList = listOf(
            MyRoomBlankFragment.newInstance(),
            MyRoomManagerFragment()
        )
        // With two titles, both pages stay loaded when the user switches tabs.
        myroom_viewpager.offscreenPageLimit = titleList.size
        // The pages are child fragments of this fragment.
        val adapter = CommonPagerAdapter(pageList, childFragmentManager)
        myroom_viewpager.adapter = adapter
        // The final 0 selects the first tab.
        myroom_tab.setupWithViewPager(
            PillTabAdapter(
                titleList,
                myroom_viewpager
            ), myroom_viewpager, 0
        )
    }

    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialogs.show(requireActivity())
        } else {
            LoadingDialogs.dismiss()
        }
    }

    override fun bindListeners() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
