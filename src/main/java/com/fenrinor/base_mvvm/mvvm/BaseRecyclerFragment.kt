/*
 * Wires a SmartRecyclerView for list fragments in setupViews, which BaseVmFragment calls from
 * onActivityCreated after initData. It sets the layout manager and refresh header, hands adapter,
 * decoration view, page size, flags and page callback to setUp, then starts a refresh unless
 * isAutoRefresh returns false.
 */
package com.fenrinor.base_mvvm.mvvm

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quararen.refresh.SmartRecyclerView
import java.util.HashMap
import app.paging.ErrorStateView
import kit.vendor.refresh.layout.api.PullHeader

abstract class BaseRecyclerFragment<T>:BaseVmFragment() {

    val pageSize = 1

    /**
     * view cache for fragment
     */
    private var recyclerCache: HashMap<*, *>? = null


    /**
     * This override replaces the parent's version, so only recyclerCache is cleared through it.
     */
    override fun clearViewCache() {
        if (recyclerCache != null) {
            recyclerCache!!.clear()
        }
    }

    override fun setupViews() {


        getSmartRecycler().recyclerView
            .layoutManager = getLayoutManager()
        getSmartRecycler().setReFreshHearfer(getRefreshHeader())
        getSmartRecycler().setUp<T>(
            getAdapter() ,
            getItemDecoration(),
            pageSize,
            isRefreshEnabled(),
            isLoadMoreEnabled() ,
            getPageChangeCallback()
        )
        // Runs after setUp, so the refresh starts on the fully configured recycler.
        if (isAutoRefresh()) {
            getSmartRecycler().startRefresh()
        }

    }

    open fun isAutoRefresh():Boolean{
        return true
    }

    open fun isRefreshEnabled():Boolean{
        return true
    }

    open fun isLoadMoreEnabled():Boolean{
        return true
    }

    abstract fun getAdapter(): BaseQuickAdapter<T, *>

    abstract fun getSmartRecycler(): SmartRecyclerView

    abstract fun getLayoutManager():RecyclerView.LayoutManager

    abstract fun getRefreshHeader():PullHeader?

    abstract fun getItemDecoration():ErrorStateView?

    abstract fun getPageChangeCallback():((page:Int)->Unit)

    override fun onDestroyView() {

        super.onDestroyView()
        clearViewCache()
    }

}
