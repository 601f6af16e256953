/*
 * Shows the live-room management screen: a centered toolbar title over two tabs, one
 * MyRoomFragment page and one MyManagerRoomFragment page. initData builds the titles and the pager
 * adapter first. It then gives the tab strip an image indicator and links it to the pager starting
 * at tab 0.
 */
package com.example.module_user

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_user.fragment.MyManagerRoomFragment
import com.example.module_user.fragment.MyRoomFragment
import com.my.base.widget.CommonPagerAdapter
import com.pritatra.lksmall.baseyu.BaseActivity
import nordavel.PlainTabAdapter
import kotlinx.android.synthetic.main.activity_liveroom.*

/**
 * 直播间管理
 */
@Route(path = "/userTwoCenter/roomManager")
class LiveRoomActivity : BaseActivity() {

    lateinit var titleList: List<String>
    override fun bindListeners() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_liveroom
    }

    override fun isCenteredTitle(): Boolean = true

    override fun initViews() {
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return resources.getString(R.string.live_room_manager)
    }

    override fun initData() {
        // The title order must match the fragment order below, since the tabs and pages are both
        // indexed by position.
        titleList = listOf(getString(R.string.my_own_room), getString(R.string.the_rooms_i_manage))
        val fragments = listOf<Fragment>(
            MyRoomFragment(),
            MyManagerRoomFragment()
        )
        // A limit equal to the two titles keeps both room pages alive when the user switches tabs.
        livemanager_viewpager.offscreenPageLimit = titleList.size
        val fragApapter = CommonPagerAdapter(fragments, supportFragmentManager)
        livemanager_viewpager.adapter = fragApapter

        val bg_room_tablayout = ImageView(this)
        bg_room_tablayout.setBackgroundResource(R.drawable.shape_btn)
        livemanager_tab.setIndicatorView(bg_room_tablayout)
        // The tab strip is linked only after the pager has its adapter, and it opens on tab 0, the
        // owned-room page.
        livemanager_tab.setupWithViewPager(PlainTabAdapter(titleList, livemanager_viewpager), livemanager_viewpager, 0)
    }
}
