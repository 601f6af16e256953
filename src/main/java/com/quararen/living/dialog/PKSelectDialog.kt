/*
 * A bottom dialog with two tabs, online anchors and followed anchors, each a fragment in a
 * ViewPager driven by a MagicIndicator tab strip. It shares the activity-scoped PkVm with
 * PKSearchDialog. observeViewModel registers a status monitor and onDestroyView removes it, and a
 * PK start closes the dialog. observeViewModel fills titleList before the navigator's adapter is
 * attached, because the adapter reads that list for its count and labels. The search icon opens
 * PKSearchDialog beside this dialog rather than inside it.
 */
package com.quararen.living.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.fragment.app.createViewModelLazy
import com.my.base.BaseDialogFragment
import com.my.base.been.im.PkOver
import com.my.base.been.im.PkProgress
import com.my.base.been.im.PkSettlement
import com.my.base.been.im.PkStart
import com.my.base.widget.CommonPagerAdapter
import com.my.base.widget.GradientIndicator
import com.quararen.living.R
import com.quararen.living.pk.PkFollowFragment
import com.quararen.living.pk.PkOnlineFragment
import com.quararen.living.vm.PkVm
import app.util.DimensionUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import kotlinx.android.synthetic.main.dialog_pk_seletted.*

class PKSelectDialog : BaseDialogFragment() {

    // Resolved from the activity's ViewModelStore, so this dialog and PKSearchDialog attach their
    // monitors to the same PkVm.
    val viewModel: PkVm by createViewModelLazy(
        PkVm::class,
        SelectViewModelStoreProvider(this),
        SelectViewModelFactoryProvider(this)
    )
    override fun getLayoutId(): Int = R.layout.dialog_pk_seletted

    init {

        setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)

    }

    // A single lazy instance, so the object removed in onDestroyView is the one that was added.
    private val listener: PkVm.PkStatusMonitor by lazy {
        object : PkVm.PkStatusMonitor {
            override fun onPkProgress(pkProgress: PkProgress) {


            }

            override fun onPkStart(pkStart: PkStart) {
                this@PKSelectDialog.dismiss()

            }

            override fun onPunishmentCountdown(count: Int) {
                super.onPunishmentCountdown(count)

            }

            override fun onPkOver(pkOver: PkOver) {

            }

            override fun onPkSettlement(pkSettlement: PkSettlement) {
            }

        }
    }

    // Assigned in observeViewModel; any read before then, such as the navigator asking getCount,
    // throws UninitializedPropertyAccessException.
    lateinit var titleList: List<String>

    // Builds one tab per titleList entry, and tab index equals pager page index.
    private val indicatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        // Indicator sizes are given in dp and converted to pixels for the current screen density.
        override fun getIndicator(context: Context): IPagerIndicator {
            return GradientIndicator(context).apply {
                mode = 2
                lineWidth = DimensionUtils.dpToPx(20f).toFloat()
                xOffset = DimensionUtils.dpToPx(5f).toFloat()
                yOffset = DimensionUtils.dpToPx(10f).toFloat()
                lineHeight = DimensionUtils.dpToPx(4f).toFloat()
                roundRadius = DimensionUtils.dpToPx(2f).toFloat()
            }
        }

        // Each title fades between grey and black as the pager moves. A click jumps the pager to
        // that title's index.
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return ColorTransitionPagerTitleView(context).apply {
                text = titleList[index]
                setTextSize(16f)
                val padding = DimensionUtils.dpToPx(10f)
                setPadding(padding, 0, padding, 0)
                setNormalColor(Color.parseColor("#C5C5C5"))
                setSelectedColor(Color.parseColor("#000000"))
                setOnClickListener {
                    vpHomePages.currentItem = index
                }
            }

        }
    }

    override fun observeViewModel() {
        viewModel.addPkStatusMonitor(listener)
        // Order must match fragmentList below, with index 0 online and index 1 follow. Reordering
        // one list without the other mislabels the tabs.
        titleList = listOf(getString(R.string.online_anchor), getString(R.string.follow_anchor))
        val pkFollowFragment = PkFollowFragment()
        val pkOnlineFragment = PkOnlineFragment()
        val fragmentList = listOf(pkOnlineFragment, pkFollowFragment)
        // With 2 pages and a limit of 2, both fragments stay alive while switching tabs.
        vpHomePages.offscreenPageLimit = titleList.size
        // childFragmentManager ties the page fragments to this dialog's lifecycle.
        vpHomePages.adapter = CommonPagerAdapter(fragmentList, childFragmentManager)
        miHomeTabs.navigator = CommonNavigator(context).apply {
            this.scrollPivotX = 0.7f
            adapter = indicatorAdapter
            isSmoothScroll = true
        }
        // Keeps the tab strip in step with swipes as well as clicks.
        ViewPagerHelper.bind(miHomeTabs, vpHomePages)

        ivSearch.setOnClickListener {
            activity?.apply {
                supportFragmentManager?.apply {
                    // Shown on the activity's fragment manager, so it is a sibling of this dialog;
                    // each closes on its own monitor's PK start.
                    PKSearchDialog().show(this, "pkSearchDialog")
                }
            }
        }
    }

    // Required because the activity-scoped PkVm would otherwise keep calling this destroyed
    // dialog's monitor.
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.removePkStatusMonitor(listener)
    }
}
