/*
 * Wires a SmartRecyclerView for list screens when BaseVmActivity calls setupRecycler. It applies
 * the subclass layout manager and refresh header, then hands the adapter, decoration view, page
 * size, flags and page callback to setUp. Last, it starts a refresh unless isAutoRefresh is
 * overridden to return false.
 */
package com.fenrinor.base_mvvm.mvvm

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quararen.refresh.SmartRecyclerView
import app.paging.ErrorStateView
import kit.vendor.refresh.layout.api.PullHeader

abstract class BaseRecyclerActivity<T>:BaseVmActivity() {
    val pageSize = 1

    override fun setupRecycler() {
        getSmartRecycler()
            .recyclerView.layoutManager = getLayoutManager()
        getSmartRecycler()
            .setReFreshHearfer(getRefreshHeader())
        getSmartRecycler()
            .setUp<T>(
                getAdapter() ,
                getItemDecoration(),
                pageSize,
                isRefreshEnabled(),
                isLoadMoreEnabled(),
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

    abstract fun getSmartRecycler():SmartRecyclerView

    abstract fun getLayoutManager(): RecyclerView.LayoutManager

    abstract fun getRefreshHeader(): PullHeader?

    abstract fun getItemDecoration():ErrorStateView?

    abstract fun getPageChangeCallback():((page:Int)->Unit)

}
