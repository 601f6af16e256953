/*
 * Shows AdminListModel rows from MineVm in a recycler list. dataLoader requests the whole list,
 * and the observer set up in initObserver picks the empty or content state and hands the rows to
 * listHelper. A row's delete action sends that user's id to the view model and drops the row
 * afterwards, while tapping a row opens the user information page for its userId.
 */
package com.example.module_user.fragment

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.app.dialog.LoadingDialogs
import com.common.router.NavigationUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_user.R
import com.example.module_user.adapter.AdminListAdapter
import com.example.module_user.vm.MineVm
import com.example.smart.smartpack.base.fragme.BaseRecycleViewFragment
import com.meldenix.vm.FragmentVmFac
import com.meldenix.vm.LifeCircleCallBack
import com.meldenix.vm.LoadingObserverView
import com.my.base.been.me.AdminListModel

class MyRoomManagerFragment : BaseRecycleViewFragment<AdminListModel>() , LoadingObserverView {
    // The factory hands the fragment's arguments to the view model.
    private val vm by createViewModelLazy(MineVm::class, { viewModelStore }, {
        FragmentVmFac(activity!!.application, arguments, this)
    })
    override val baseAdapter: BaseQuickAdapter<AdminListModel, BaseViewHolder> by lazy {
        AdminListAdapter().also {
            // Passes the row's userId together with "0". The row is removed only inside the
            // LifeCircleCallBack lambda, not at the moment the request is sent.
            it.onDeleteListener = { model ->
                vm.setOrCancelManager(model.userId, "0",
                    LifeCircleCallBack(this.lifecycle, {
                        baseAdapter.data.remove(model)
                        // The backing data was changed directly, so the list must be redrawn or it
                        // keeps showing the removed row.
                        baseAdapter.notifyDataSetChanged()
                    }))
            }
            it.setOnItemClickListener { _, _, position ->
                val item = it.data[position]
                NavigationUtils.navigate(context, ARouter.getInstance().build("/userCenter/userInformation")
                        .withString("userId", item.userId))
            } }
    }
    override val layoutManager: RecyclerView.LayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    override fun initObserver() {
        vm.adminListLiveData.observe(this, Observer {
            // A null result shows the empty state but leaves the previous rows in the adapter,
            // while any non-null list, even an empty one, replaces them.
            if (it == null) {
                showEmpty()
            } else {
                // An empty result shows the empty state.
                if (it.isEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                }
                listHelper.setData(it, true)
                // The whole list arrives in one call, so paging is turned off.
                baseAdapter.setEnableLoadMore(false)
            }
        })
    }

    override fun showLoading(show: Boolean) {
        if (show) requireActivity().let { LoadingDialogs.show(it) }
        else LoadingDialogs.dismiss()
    }

    override fun getLayoutId() = R.layout.fragment_refresh_list

    /**
     * The page number is ignored, and every load fetches the full list.
     */
    override val dataLoader: (Int) -> Unit = {
        vm.getAdminList()
    }
}
