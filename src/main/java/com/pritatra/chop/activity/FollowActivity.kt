/*
 * Lists followed users through the RecyclerActivity paging flow and lets each one be unfollowed.
 * The base class calls the listener from getIndexCallback with a page index, which becomes a
 * MineVm.getFollowList request. followListLiveData then reports either the page or a failure to
 * the SmartRecyclerView. Tapping a row's child view always asks for confirmation and then sends
 * followUser with flag 0. The next countLiveData emission removes the row stored in
 * selectedPosition.
 */
package com.pritatra.chop.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meldenix.vm.ActivityVmFac
import com.honey.live.R
import com.my.base.RecyclerActivity
import com.my.base.been.FanModel
import com.my.base.widget.FollowDialog
import com.quararen.refresh.SmartRecyclerView
import com.common.router.NavigationUtils
import com.pritatra.chop.adapter.FollowAdapter
import com.example.module_user.vm.MineVm

/**
 * Shows the list of followed users.
 */
class FollowActivity : RecyclerActivity<FanModel>() {
    private val viewModel by viewModels<MineVm> { ActivityVmFac(application, intent.extras, this) }
    private var selectedPosition = -1

    private val followAdapter by lazy { FollowAdapter() }

    /**
     * Page indexes are offset by one, so index 0 requests page 1.
     */
    private val pageListener: (Int) -> Unit = { pageIndex ->
        viewModel.getFollowList(pageIndex + 1)
    }

    private val linearLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * The view is resolved lazily on first access, so the lookup runs when getSmartRecycler is
     * first called and not at construction, when no content view exists yet.
     */
    private val smartRecyclerView by lazy {
        findViewById<SmartRecyclerView>(com.pritatra.chop.R.id.smartRecyclerView)
    }

    override fun getIndexCallback(): (Int) -> Unit = pageListener

    override fun hasToolbar(): Boolean = true

    override fun getAdapter(): BaseQuickAdapter<FanModel, *> = followAdapter

    override fun getLayoutManager(): RecyclerView.LayoutManager = linearLayoutManager

    override fun setupRecycler() {
        // The base setup runs first, and then click listeners are attached to the adapter returned
        // by getAdapter.
        super.setupRecycler()
        getAdapter().setOnItemClickListener { _, _, position ->
            val postcard = ARouter.getInstance().build("/userCenter/userInformation")
                .withString("userId", getAdapter().data[position].userId)
            NavigationUtils.navigate(this, postcard)
        }
        getAdapter().setOnItemChildClickListener { _, _, position ->
            selectedPosition = position
            // No follow-state check is made here. Every row is treated as followed, so each tap
            // leads to an unfollow confirmation.
            val dialog = FollowDialog.newInstance(
                getAdapter().data[position].avatar,
                getAdapter().data[position].nickname
            )
            dialog.show(supportFragmentManager, "FollowDialog")
            dialog.setOnConfirmListener {
                viewModel.followUser(getAdapter().data[position].userId, 0)
            }
        }
    }

    override fun initData() {
        viewModel.followListLiveData.observe(this) {
            // A null list means the fetch failed, not that the page was empty.
            if (it == null) {
                getSmartRecycler().onFetchDataError()
            } else {
                getSmartRecycler().onFetchDataFinish(it, true)
            }
        }
        viewModel.countLiveData.observe(this) {
            // Any countLiveData emission is taken as a finished unfollow, so the tapped row is
            // removed from the data and the adapter is told of the removal.
            this@FollowActivity.getAdapter().data.removeAt(selectedPosition)
            this@FollowActivity.getAdapter().notifyItemRemoved(selectedPosition)
        }
    }

    override fun getTitleString(): String = resources.getString(R.string.following)

    /**
     * This layout is shared with the fans screen and must contain the smartRecyclerView id that
     * the lazy lookup uses.
     */
    override fun getLayoutId(): Int = R.layout.activity_fans

    override fun getSmartRecycler(): SmartRecyclerView = smartRecyclerView
}
