/*
 * Shows the signed-in user's block list in a refreshable list and lets them unblock entries. The
 * list loader asks MineVm for the list using the session user's id. Results come back through
 * blackListLiveData, which fills the list, and loadingLiveData, which reports each unblock result.
 * A delete tap queues the tapped userId in pendingDeleteIds before calling setUserBlockState. Each
 * non-null loading value then takes the oldest queued id back off, so results are matched to taps
 * in order.
 */
package com.example.module_user.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.app.dialog.LoadingDialogs
import user.session.UserSession
import com.example.module_user.R
import com.example.module_user.adapter.BlackListAdapter
import com.example.module_user.vm.MineVm
import com.example.smart.smartpack.base.fragme.BaseRecycleViewFragment
import com.meldenix.vm.FragmentVmFac
import com.meldenix.vm.LoadingObserverView
import com.my.base.been.me.BlackListModel
import com.common.router.NavigationUtils
import app.toast.ToastMaker

/**
 * Supplies the adapter, layout manager and loader to BaseRecycleViewFragment, and receives loading
 * callbacks through showLoading.
 */
class MyRoomBlankFragment : BaseRecycleViewFragment<BlackListModel>(), LoadingObserverView {
    // 等待取消拉黑结果的用户id, 按点击顺序
    private val pendingDeleteIds = mutableListOf<String?>()

    /**
     * The listeners read data[position] at tap time, so they act on whatever row is at that
     * position now. A delete sends state "0" with the tapped userId and the session userId, and it
     * throws if UserSession.userInfo is null.
     */
    private val blackListAdapter by lazy {
        BlackListAdapter().apply {
            // The tapped user is queued so the loading observer can remove this same row once
            // the request reports true.
            onDeleteListener = { position ->
                pendingDeleteIds.add(data[position].userId)
                viewModel.setUserBlockState(
                    data[position].userId,
                    UserSession.userInfo!!.userId,
                    "0"
                )
            }
            onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // Row taps and avatar taps both open the user-information route with that
                    // row's userId.
                    val router = ARouter.getInstance()
                        .build("/userCenter/userInformation")
                        .withString("userId", this@apply.data[position].userId)
                    NavigationUtils.navigate(context, router)
                }
            }
            onImageClickListener = { position ->
                val router = ARouter.getInstance()
                    .build("/userCenter/userInformation")
                    .withString("userId", data[position].userId)
                NavigationUtils.navigate(context, router)
            }
        }
    }
    /**
     * Ignores its Int argument and requests the whole list at once. Nothing is requested when no
     * user is signed in.
     */
    override val dataLoader: (Int) -> Unit = {
        UserSession.userInfo?.let {
            viewModel.getBlackList(
                it.userId,
            )
        }
    }
    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    override fun initObserver() {
        viewModel.blackListLiveData.observe(this, object : Observer<List<BlackListModel>?> {
            override fun onChanged(t: List<BlackListModel>?) {
                if (t != null) {
                    // The error page shows only when this result is empty.
                    if (t.isEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                    listHelper.setData(t, true)
                    // Load-more is turned off after every result because the full list arrives in
                    // one response.
                    blackListAdapter.setEnableLoadMore(false)
                } else {
                    // A null result also shows the empty page.
                    showEmpty()
                }
            }
        })
        viewModel.loadingLiveData.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // Only true removes a row. False or null leaves the list unchanged. The row
                // removed is the one of the oldest delete tap still waiting for its result.
                t?.let {
                    // Every non-null value dequeues one id, true or false alike, so a failed
                    // unblock still uses up its tap. With an empty queue, pendingId is null.
                    val pendingId = if (pendingDeleteIds.isNotEmpty()) pendingDeleteIds.removeAt(0) else null
                    if (it) {
                        ToastMaker.makeText(context, getString(R.string.cancel_black_success))
                        // Example: with queue [a, b] and a true result, a's row is removed and the
                        // queue becomes [b].
                        val index = blackListAdapter.data.indexOfFirst { row -> row.userId == pendingId }
                        // If the row is no longer in the data, nothing is removed but the success
                        // toast still shows.
                        if (index >= 0) {
                            blackListAdapter.data.removeAt(index)
                            blackListAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }


    /**
     * The factory reads activity!!, so the fragment must be attached when viewModel is first used.
     */
    val viewModel by viewModels<MineVm>(factoryProducer = {
        FragmentVmFac(activity!!.application, arguments, this)
    })

    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialogs.show(requireActivity())
        } else {
            LoadingDialogs.dismiss()
        }
    }

    override fun getLayoutId() = R.layout.fragment_refresh_list

    override val baseAdapter: BaseQuickAdapter<BlackListModel, BaseViewHolder> get() = blackListAdapter
    override val layoutManager: RecyclerView.LayoutManager get() = linearLayoutManager
    companion object {
        /**
         * Sets an empty Bundle so the arguments handed to FragmentVmFac are not null.
         */
        fun newInstance(): MyRoomBlankFragment {
            return MyRoomBlankFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
