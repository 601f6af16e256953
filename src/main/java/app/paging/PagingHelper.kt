/*
 * Drives page-by-page loading for a BaseQuickAdapter list with pull-to-refresh. refresh() and
 * loadNextPage() ask fetcherFuc for a page index, and the caller must then pass the result back
 * through applyData or setData. The isRefreshing and isLoading flags decide whether that data
 * replaces or extends the list, and applyData clears both flags. The size of the first refreshed
 * page becomes the expected page size, and any shorter page ends load-more.
 */
package app.paging

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import k.d.a.a.a.d.b

open class PagingHelper<T>(
    private val adapter: BaseQuickAdapter<T, *>,
    private val recycler_view: RecyclerView,
    private val refresh_layout: SmartRefreshLayout,
    private val errorView: ErrorStateView?,
    private val preLoadCount: Int,
    private val enableLoadMore: Boolean,
    private val enableRefresh: Boolean,
    private val fetcherFuc: (pageIndex: Int) -> Unit
) {
    private var pageIndex = 0
    private var pageSize = 0
    private var isRefreshing = false
    private var isLoading = false

    init {
        adapter.setEnableLoadMore(enableLoadMore)
        if (enableLoadMore) {
            adapter.setPreLoadNumber(preLoadCount)
            val loadMoreView = b()
            adapter.setLoadMoreView(loadMoreView)
            loadMoreView.h(true)
            adapter.setOnLoadMoreListener({ loadNextPage() }, recycler_view)
        }

        refresh_layout.F(false)

        if (enableRefresh) {
            refresh_layout.K {
                refresh()
            }
        }
    }

    fun setData(data: List<T>?, hideLoadMoreEnd: Boolean) {
        applyData(data, hideLoadMoreEnd, false)
    }

    /**
     * Calls made while a refresh or load is running are dropped.
     */
    fun loadNextPage() {
        if (isRefreshing || isLoading) {
            return
        }

        isLoading = true
        // pageIndex advances only in applyData, after the page arrives. isLoading stays set until
        // applyData is called.
        fetcherFuc.invoke(pageIndex + 1)
    }

    fun applyData(data: List<T>?, hideLoadMoreEnd: Boolean, forceLoadMoreEnd: Boolean) {
        refresh_layout.r(true)
        if (data != null) {
            // the first page after a refresh sets the expected page size
            if (pageIndex == 0 && isRefreshing) pageSize = data.size

            // While a next page is loading, the index moves up and the data is appended. A refresh
            // or a setData call replaces the whole list.
            if (isLoading) {
                pageIndex++
                adapter.addData(data)
            } else {
                adapter.setNewData(data)
            }

            // For example, with pageSize 20, a page of 12 items ends load-more and a page of 20
            // marks it complete. pageSize is 0 until a refresh has loaded, so before that no page
            // counts as short.
            if (forceLoadMoreEnd) adapter.loadMoreEnd(hideLoadMoreEnd)
            else if (data.size < pageSize) adapter.loadMoreEnd(hideLoadMoreEnd)
            else adapter.loadMoreComplete()
        }
        updateErrorState(2)
        isLoading = false
        isRefreshing = false
    }

    fun updateErrorState(errorState: Int) {
        // The given state applies only when both the adapter data and the visible rows are empty.
        // Any other case sets 3.
        if (adapter.data.isEmpty() && recycler_view.childCount == 0) errorView?.errorType = errorState
        else errorView?.errorType = 3
    }

    fun refresh() {
        if (isRefreshing || isLoading) {
            // A second refresh during a refresh clears the flag instead of fetching again. The
            // reply still in flight then replaces the list as plain data.
            if (isRefreshing) isRefreshing = false
            refresh_layout.r(true)
            return
        }
        isRefreshing = true

        pageIndex = 0
        fetcherFuc.invoke(pageIndex)
    }
}
