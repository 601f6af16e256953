/*
 * Shows a gift record screen with a centered toolbar title, a tab strip with an image indicator,
 * and a pager of two GiftRecordFragment pages built with arguments 0 and 1. initData builds the
 * two titles, links the tab strip to the pager starting at tab 0, and then attaches the fragment
 * adapter.
 */
package com.example.module_user

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_user.fragment.GiftRecordFragment
import com.my.base.widget.CommonPagerAdapter
import com.pritatra.lksmall.baseyu.BaseActivity
import nordavel.DarkTabAdapter
import kotlinx.android.synthetic.main.activity_giftrecord.*

/**
 * 礼物页面
 */
@Route(path = "/userTwoCenter/giftRecord")
class GiftRecordActivity : BaseActivity() {

    lateinit var titleList: List<String>
    override fun bindListeners() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_giftrecord
    }

    override fun isCenteredTitle(): Boolean = true

    override fun initViews() {
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return resources.getString(R.string.gift_records)
    }

    override fun initData() {
        titleList = listOf(getString(R.string.gift_sent), getString(R.string.gift_received))
        val view = ImageView(this)
        view.setBackgroundResource(R.drawable.gift_tab_line)
        gift_tab.setIndicatorView(view)
        // The tab strip reads the titles by index, so title 0 and title 1 must stay in the same
        // order as the fragments below.
        gift_tab.setupWithViewPager(DarkTabAdapter(titleList, gift_viewpager), gift_viewpager, 0)

        val fragments = listOf<Fragment>(
            GiftRecordFragment.newInstance(0),
            GiftRecordFragment.newInstance(1)
        )
        // Setting the limit to the page count keeps both fragments alive, so neither is rebuilt
        // when the user switches tabs.
        gift_viewpager.offscreenPageLimit = fragments.size
        val fragApapter = CommonPagerAdapter(fragments, supportFragmentManager)
        gift_viewpager.adapter = fragApapter
    }
}
