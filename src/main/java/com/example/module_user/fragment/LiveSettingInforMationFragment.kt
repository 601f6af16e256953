/*
 * Shows the block list for the user id given to newInstance, letting each row be unblocked or its
 * avatar opened. initData reads that id, dataLoader asks MineVm for the list, and
 * blackListLiveData returns it to switch between the empty and content views. Unblock taps are
 * queued and answered through loadingLiveData, where a true result removes the row.
 */
package com.example.module_user.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.router.NavigationUtils
import app.toast.ToastMaker
import com.example.module_user.R
import com.example.module_user.adapter.BlackListAdapter
import com.example.module_user.vm.MineVm
import com.example.smart.smartpack.base.fragme.BaseRecycleViewFragment
import com.meldenix.vm.FragmentVmFac
import com.meldenix.vm.LoadingObserverView
import com.my.base.been.me.BlackListModel
import com.common.app.dialog.LoadingDialogs

/**
 * 操作--信息--fragment
 */

class LiveSettingInforMationFragment : BaseRecycleViewFragment<BlackListModel>(),LoadingObserverView {
    /**
     * Stays "0" until initData overwrites it from the "bundleId" argument, and is sent with both
     * the list request and every unblock call.
     */
    var bundleUserId = "0"//用户id
    //获取viewModel
    val viewModel: MineVm by viewModels<MineVm> { FragmentVmFac(activity!!.application,arguments,this) }
    // 等待取消拉黑结果的用户id, 按点击顺序
    private val pendingDeleteIds = mutableListOf<String?>()

    // 适配器
    private val adapter: BlackListAdapter by lazy {
        // Both listeners receive a row position. An unblock tap queues that row's userId in
        // pendingDeleteIds before calling setUserBlockState, so the id is already waiting when
        // loadingLiveData answers.
        BlackListAdapter()
            .apply {
                //点击取消按钮
                onDeleteListener = {
                    pendingDeleteIds.add(data[it].userId)
                    //保存修改
                    viewModel.setUserBlockState(data[it].userId,bundleUserId,"0")
                }

                //点击头像
                onImageClickListener = {
                    NavigationUtils.navigate(context, ARouter.getInstance().build("/userCenter/userInformation").withString("userId",data[it].userId))
                }
            }
    }

    companion object {
        /**
         * The id is stored under "bundleId", the key initData reads back.
         */
        fun newInstance(userId:String): LiveSettingInforMationFragment {
            return LiveSettingInforMationFragment().apply {
                val bundle = Bundle()
                bundle.putString("bundleId", userId)
                arguments = bundle
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        // If the argument is missing, toString on null gives the text "null" instead of keeping
        // "0".
        bundleUserId = arguments?.getString("bundleId").toString()
    }

    /** * 初始化LiveData, 观察ViewModel的状态 */
    override fun initObserver() {
        //黑名单数据
        viewModel.blackListLiveData.observe(this, Observer {
            // A null value and an empty list both show the empty view. Load more is switched off
            // after each delivery because dataLoader always fetches the whole list.
            if (it != null){
                // The empty view shows only when the new list is empty.
                if (it.isNullOrEmpty())
                    showEmpty()
                else
                    showContent()

                listHelper.setData(it,true)
                adapter.setEnableLoadMore(false)
            } else {
                showEmpty()
            }
        })

        //取消拉黑结果
        viewModel.loadingLiveData.observe(this, Observer {
            // Results are paired with taps in order. After tapping A then B, the first non-null
            // value pops A and the second pops B, so a false value still uses up its id. A null
            // value pops nothing.
            val pendingId = if (it != null && pendingDeleteIds.isNotEmpty()) pendingDeleteIds.removeAt(0) else null
            if (it !=null && it){
                ToastMaker.makeText(context,getString(R.string.cancel_black_success))
                // Matches by id rather than position; -1 means no row holds that id, and the list
                // is left as it is.
                val index = adapter.data.indexOfFirst { row -> row.userId == pendingId }
                if (index >= 0) {
                    adapter.data.removeAt(index)
                    adapter.notifyDataSetChanged()
                }
            }
        })

    }

    //重新加载列表
    override val dataLoader: (Int) -> Unit get() {
        // The page number is ignored; every call reloads the full list for bundleUserId.
        return { viewModel.getBlackList(bundleUserId) }
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow)
            LoadingDialogs.show(requireActivity())
        else
            LoadingDialogs.dismiss()
    }

    //适配器
    override val baseAdapter: BaseQuickAdapter<BlackListModel, BaseViewHolder>
        get() = adapter

    override fun getLayoutId() = R.layout.fragment_refresh_list

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //布局管理器
    override val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }
}
