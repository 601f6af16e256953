/*
 * Lists the rooms the user manages, loaded through MineVm.getAdminRoomList and delivered on
 * adminRoomListLiveData, which feeds listHelper and switches between the empty and content views.
 * Each row opens a per-room block list screen, and its avatar opens the user page of the room's
 * anchor.
 */
package com.example.module_user.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.router.NavigationUtils
import com.example.module_user.MyManagerBlackListActivity
import com.example.module_user.R
import com.example.module_user.adapter.MyManagerRoomAdapter
import com.example.module_user.vm.MineVm
import com.example.smart.smartpack.base.fragme.BaseRecycleViewFragment
import com.meldenix.vm.FragmentVmFac
import com.my.base.been.me.AdminRoomListModel

/**
 * 我的--我管理的房间--fragment
 */

class MyManagerRoomFragment : BaseRecycleViewFragment<AdminRoomListModel>() {

    //获取viewModel
    val viewModel: MineVm by viewModels<MineVm> { FragmentVmFac(activity!!.application,arguments,this) }

    // 适配器
    private val adapter: MyManagerRoomAdapter by lazy {
        MyManagerRoomAdapter()
            .apply {
                //点击头像
                clickListener = {
                    NavigationUtils.navigate(context, ARouter.getInstance().build("/userCenter/userInformation").withString("userId",baseAdapter.data[it].anchorId))
                }

                // Tapping a row starts MyManagerBlackListActivity with that row's model as the
                // Parcelable extra "data". The avatar listener above instead opens the user page
                // for the row's anchorId.
                setOnItemClickListener { adapter, view, position ->
                    startActivity(Intent(context, MyManagerBlackListActivity::class.java).run {
                        //传递房间数据
                        putExtras(Bundle().apply {
                            putParcelable("data",baseAdapter.data[position])
                        })
                    })
                }
            }
    }

    /** * 初始化LiveData, 观察ViewModel的状态 */
    override fun initObserver() {
        //我管理的房间数据
        viewModel.adminRoomListLiveData.observe(this,Observer{

            // Same rule as the block list: null or empty shows the empty view, and load more is
            // switched off after each delivery.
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
    }

    //重新加载列表
    override val dataLoader: (Int) -> Unit get() {
        // The page number is ignored; each reload fetches the whole room list.
        return { viewModel.getAdminRoomList() }
    }

    //适配器
    override val baseAdapter: BaseQuickAdapter<AdminRoomListModel, BaseViewHolder>
        get() = adapter

    override fun getLayoutId() = R.layout.fragment_refresh_list

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //布局管理器
    override val layoutManager: LinearLayoutManager by lazy {
        // Built lazily with requireContext, so it must first be read after the fragment is
        // attached.
        LinearLayoutManager(requireContext())
    }
}
