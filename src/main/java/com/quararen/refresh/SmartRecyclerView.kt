/*
 * Inflates a layout holding a SmartRefreshLayout around a RecyclerView and hands both to a
 * LoadMoreHelper built in setUp. startRefresh, onFetchDataFinish and onFetchDataError all go
 * through that helper and do nothing before setUp has run.
 */
package com.quararen.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.loadmore.LoadMoreHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honey.live.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * A pull-to-refresh list that pages: setUp gives it the adapter and the loader of a page (0 = first),
 * startRefresh loads the first page, and each page's result comes back through onFetchDataFinish
 * (or onFetchDataError when the request failed).
 */
class SmartRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val recyclerView: RecyclerView
    private val refreshLayout: SmartRefreshLayout
    private var helper: LoadMoreHelper<Any?>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_smart_recycler, this, true)
        recyclerView = findViewById(R.id.recycleview_fans)
        refreshLayout = findViewById(R.id.smartRefreshLayout_fans)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setUp(
        layoutManager: RecyclerView.LayoutManager,
        adapter: BaseQuickAdapter<T, *>,
        onPage: (Int) -> Unit,
        refreshEnabled: Boolean = true,
        loadMoreEnabled: Boolean = true
    ) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // The adapter is cast to an Any? element type so one helper field serves every T, and
        // lists passed to onFetchDataFinish must hold that adapter's T; the helper takes
        // loadMoreEnabled before refreshEnabled, the reverse of setUp's order.
        helper = LoadMoreHelper(adapter as BaseQuickAdapter<Any?, BaseViewHolder>, recyclerView, refreshLayout,
            loadMoreEnabled, refreshEnabled, 1, onPage)
    }

    fun startRefresh() {
        helper?.refresh()
    }

    fun onFetchDataFinish(list: List<*>?, isReset: Boolean) {
        @Suppress("UNCHECKED_CAST")
        helper?.setData(list as List<Any?>?, isReset)
    }

    fun onFetchDataError() {
        // A failed request is handed over as a null list with isReset true.
        helper?.setData(null, true)
    }
}
