/*
 * Shows a ranking screen with three tabs, each a LeaderFragment built from the userId and
 * isFromLiving launch arguments. onCreate injects those arguments before super.onCreate. initData
 * moves the back button below the status bar and links the tab strip to the pager. Each page
 * selection then reads that fragment's total and userType to refresh the total-coin text and icon.
 */
package com.example.module_user

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_user.fragment.LeaderFragment
import com.my.base.widget.CommonPagerAdapter
import app.ui.kit.util.LoadingPlaceholder
import com.pritatra.lksmall.baseyu.BaseActivity
import nordavel.LightTabAdapter
import kotlinx.android.synthetic.main.activity_leader.*

/**
 * 排行榜
 */
@Route(path = "/userTwoCenter/rankList")
class LeaderActivity : BaseActivity() {

    // ARouter's inject fills this from the launch extras and keeps the empty default when the key
    // is missing.
    @JvmField
    @Autowired(required = true, name = "userId")
    var userId: String = ""

    @JvmField
    @Autowired(required = true)
    var isFromLiving: Boolean = false

    lateinit var titleList: List<String>

    // This list is kept as a field so the page listener can look up the fragment for the selected
    // position. Indexes 0 to 2 match the tab indexes.
    val fragments = ArrayList<Fragment>()

    override fun bindListeners() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_leader
    }

    override fun initViews() {
    }

    override fun initData() {
        applyStatusBarMargin()
        img_back.setOnClickListener {
            finish()
        }
        titleList = listOf(
            getString(R.string.me_fanlist_indicator_daily),
            getString(R.string.me_fanlist_indicator_weekly),
            getString(R.string.me_fanlist_indicator_monthly)
        )
        val bg_room_tablayout = ImageView(this)
        bg_room_tablayout.setBackgroundResource(R.drawable.shape_leader_circle)
        customTabLayout.setIndicatorView(bg_room_tablayout)
        customTabLayout.setupWithViewPager(
            LightTabAdapter(
                titleList,
                viewpager_leader
            ),
            viewpager_leader,
            0
        )
        // Clearing first means a repeated initData call rebuilds the three pages rather than
        // adding three more.
        fragments.clear()
        // The count of 3 must match the three titles, because the tab strip and the pager share
        // one index. Each i goes to newInstance together with userId and isFromLiving.
        for (i in 0 until 3) {
            fragments.add(createFragment(i))
        }
        // A limit of 3 keeps all three ranking pages alive while the user swipes between them.
        viewpager_leader.offscreenPageLimit = titleList.size
        val adapter = CommonPagerAdapter(fragments, supportFragmentManager)
        viewpager_leader.adapter = adapter
        viewpager_leader.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The cast holds because createFragment returns only LeaderFragment. The header shows
            // whatever total and userType that fragment holds at the moment it is selected.
            override fun onPageSelected(position: Int) {
                val total = (fragments[position] as LeaderFragment).total
                val userType = (fragments[position] as LeaderFragment).userType
                showTotal(total, userType)
            }
        })
    }
    // Adds the status bar height as the back button's top margin by editing its ConstraintLayout
    // params. The cast throws if img_back's params are of another type.
    fun applyStatusBarMargin() {
        val statusBarHeight = LoadingPlaceholder.getStatusBarHeight()
        val constraintLayoutParams: ConstraintLayout.LayoutParams =
            img_back.getLayoutParams() as ConstraintLayout.LayoutParams
        constraintLayoutParams.topMargin = statusBarHeight
        img_back.setLayoutParams(constraintLayoutParams)
    }

    @SuppressLint("SetTextI18n")
    fun createFragment(i: Int): LeaderFragment {
        return LeaderFragment.newInstance(i, userId, isFromLiving)
    }

    // Appends coin to the total-coin label text. A userType of 1 picks the shell icon, and any
    // other value, for example 2, picks me_coin_icon.
    fun showTotal(coin: String, userType: Int) {
        this@LeaderActivity.findViewById<TextView>(R.id.tv_totalcoin).setText(resources.getText(R.string.me_fanlist_totalcoin).toString() + coin)
        if (userType == 1) {
            findViewById<ImageView>(R.id.imgCoin).setImageResource(R.drawable.live_shell_icon)
        } else {
            findViewById<ImageView>(R.id.imgCoin).setImageResource(R.drawable.me_coin_icon)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means userId and isFromLiving already hold the launch
        // values before any base setup can read them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
}
