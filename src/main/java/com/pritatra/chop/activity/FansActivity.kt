/*
 * Lists fans in a paged, refreshable list and lets each row be followed or unfollowed. The base
 * activity calls loadPageCallback with a page index, which becomes a MineVm.getFansList request.
 * The results come back through fanListLiveData and are handed to the refresh helper. A tap on a
 * row's follow button stores that row in selectedPosition and calls followUser. The value
 * countLiveData then emits is written into that row's isFollows, so the observer relies on the tap
 * having set selectedPosition first.
 */
package com.pritatra.chop.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.app.dialog.LoadingDialogs
import com.example.smart.smartpack.base.activity.BaseRecycleViewActivity
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.LoadingObserverView
import com.honey.live.R
import com.my.base.been.FanModel
import com.my.base.widget.FollowDialog
import com.common.router.NavigationUtils
import com.pritatra.chop.adapter.FansAdapter
import com.example.module_user.vm.MineVm

/**
 * Shows the list of fans.
 */
class FansActivity : BaseRecycleViewActivity<FanModel>(), LoadingObserverView {
    private val vm by viewModels<MineVm> { ActivityVmFac(application, intent.extras, this) }
    /**
     * Row of the last follow-button tap. It stays -1 until a tap happens, and the countLiveData
     * observer indexes the adapter data with it.
     */
    private var selectedPosition = -1

    private val fansAdapter by lazy {
        FansAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val postcard = ARouter.getInstance().build("/userCenter/userInformation")
                    .withString("userId", data[position].userId)
                NavigationUtils.navigate(this@FansActivity, postcard)
            }

            setOnItemChildClickListener { _, _, position ->
                selectedPosition = position
                // An isFollows of 1 means the row is already followed, so unfollowing (flag 0)
                // goes through a confirmation dialog. Following (flag 1) is sent at once.
                if (data[position].isFollows == 1) {
                    val dialog = FollowDialog.newInstance(
                        data[position].avatar,
                        data[position].nickname
                    )
                    dialog.show(supportFragmentManager, "FollowDialog")
                    dialog.setOnConfirmListener {
                        vm.followUser(data[position].userId, 0)
                    }
                } else {
                    vm.followUser(data[position].userId, 1)
                }
            }
        }
    }

    /**
     * The page index from the base class is shifted by one before the request, so index 0 asks for
     * page 1.
     */
    private val loadMoreListener: (Int) -> Unit = { page ->
        vm.getFansList(page + 1)
    }

    override fun initObserver() {
        vm.fanListLiveData.observe(this) { list ->
            if (null != list) {
                // The empty view appears only when nothing has been loaded at all. An empty later
                // page keeps the rows already shown.
                if (list.isEmpty() && baseAdapter.data.size == 0) {
                    showEmptyView()
                } else {
                    hideEmptyView()
                }
                getRefreshHelper().setData(list, true)
                // An empty page is taken as the end of the data, so load-more is turned off.
                if (list.isEmpty()) {
                    baseAdapter.setEnableLoadMore(false)
                }
            } else {
                showEmptyView()
            }
        }

        vm.countLiveData.observe(this) {
            // The emitted value becomes the new follow flag of the tapped row, and only that row
            // is redrawn.
            baseAdapter.data[selectedPosition].isFollows = it
            baseAdapter.notifyItemChanged(selectedPosition)
        }
    }

    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialogs.show(this)
        } else {
            LoadingDialogs.dismiss()
        }
    }

    override val baseAdapter: BaseQuickAdapter<FanModel, BaseViewHolder> get() = fansAdapter

    override val loadPageCallback: (Int) -> Unit get() = loadMoreListener

    override fun getToolbarTitle(): String = resources.getString(R.string.fans)

    override fun isRefreshEnabled(): Boolean = true

    override fun isLoadMoreEnabled(): Boolean = true

    override fun onEmptyData() {}

}
