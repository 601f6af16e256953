package com.example.smart.smartpack.base.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.core.base.util.BaseContextWrapper
import app.ui.loadmore.LoadMoreHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.smart.smartpack.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * A screen with a paged list: the layout's refresh layout (smartRefreshLayout_fans) holds the list
 * (recycleview_fans), and an empty view lies under it in frameLayout. The subclass gives the adapter
 * and the loader of a page (0 = first); getRefreshHelper() takes each page's result. The first page
 * loads once the screen is set up (initView, initObserver, initListener).
 */
abstract class BaseRecycleViewActivity<T> : AppCompatActivity() {
    abstract val baseAdapter: BaseQuickAdapter<T, BaseViewHolder>
    abstract val loadPageCallback: (page: Int) -> Unit
    open val layoutManager: RecyclerView.LayoutManager by lazy { LinearLayoutManager(this) }

    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshHelper: LoadMoreHelper<T>
    private val emptyView by lazy { LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null) }

    open fun getLayoutId(): Int = R.layout.activity_recycle_list

    /** Shown in the layout's toolbar_title_tv, when it has one. */
    open fun getToolbarTitle(): String = ""

    open fun isRefreshEnabled() = true

    open fun isLoadMoreEnabled() = true

    /** Called when the empty view is shown. */
    open fun onEmptyData() {}

    fun getRecyclerView() = recyclerView

    fun getRefreshHelper() = refreshHelper

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(BaseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        recyclerView = findViewById(R.id.recycleview_fans)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = baseAdapter
        refreshHelper = LoadMoreHelper(baseAdapter, recyclerView, findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout_fans), isLoadMoreEnabled(), isRefreshEnabled(), 1, loadPageCallback)
        findViewById<android.widget.TextView>(R.id.toolbar_title_tv)?.text = getToolbarTitle()
        findViewById<FrameLayout>(R.id.frameLayout).addView(emptyView, 0)
        hideEmptyView()
        initView()
        initObserver()
        initListener()
        refreshHelper.refresh()
    }

    open fun initView() {}

    open fun initObserver() {}

    open fun initListener() {}

    fun showEmptyView() {
        emptyView.visibility = View.VISIBLE
        onEmptyData()
    }

    fun hideEmptyView() {
        emptyView.visibility = View.GONE
    }
}
