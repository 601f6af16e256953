package com.example.smart.smartpack.base.fragme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.loadmore.LoadMoreHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.smart.smartpack.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * A paged list page: the layout's refresh layout (smartRefreshLayout_fans) holds the list
 * (recycleview_fans), and an empty view lies under it in frameLayout. The subclass gives the adapter,
 * the layout manager and the loader of a page (0 = first); listHelper takes each page's result. The
 * first page loads when the page is first shown.
 */
abstract class BaseRecycleViewFragment<T> : BaseVmMeFragment() {
    abstract val baseAdapter: BaseQuickAdapter<T, BaseViewHolder>
    abstract val dataLoader: (Int) -> Unit
    abstract val layoutManager: RecyclerView.LayoutManager

    lateinit var recyclerView: RecyclerView
    lateinit var listHelper: LoadMoreHelper<T>
    private var loaded = false
    private val emptyView by lazy { LayoutInflater.from(requireContext()).inflate(R.layout.layout_emptyview, null) }

    override fun initData() {}

    override fun initViews() {
        initView()
        initObserver()
    }

    open fun initView() {
        recyclerView = requireView().findViewById(R.id.recycleview_fans)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = baseAdapter
        listHelper = LoadMoreHelper(baseAdapter, recyclerView, requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout_fans), true, true, 1, dataLoader)
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        requireView().findViewById<FrameLayout>(R.id.frameLayout).addView(emptyView, 0)
        showContent()
    }

    open fun initObserver() {}

    fun showEmpty() {
        emptyView.visibility = View.VISIBLE
    }

    fun showContent() {
        emptyView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            listHelper.refresh()
        }
    }
}
