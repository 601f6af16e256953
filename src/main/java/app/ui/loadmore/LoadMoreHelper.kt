/*
 * Connects a BaseQuickAdapter's load-more and a SmartRefreshLayout's pull action to one page-fetch
 * callback. The refreshing and loadingMore flags let only one fetch run at a time. The owner must
 * call setData after each fetch, even with null, to apply the page and clear both flags. When
 * isAppend is false, the pull gesture loads the next page and setData inserts it at the top.
 */
package app.ui.loadmore

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import k.d.a.a.a.d.b

class LoadMoreHelper<T>(
    private val adapter: BaseQuickAdapter<T, BaseViewHolder>,
    private val recycleView: RecyclerView,
    private val smartRefreshLayout: SmartRefreshLayout,
    enableLoadMore: Boolean,
    enableRefresh: Boolean,
    preLoadNumber: Int,
    private val onFetchListener: (pageIndex: Int) -> Unit,
    val isAppend: Boolean = true
) {
    init {
        // Adapter load-more, including its preload count, listener and view, is set up only when
        // enabled.
        if (enableLoadMore) {
            adapter.setEnableLoadMore(enableLoadMore)
            adapter.setPreLoadNumber(preLoadNumber)
            val loadMoreView = b().also {
                adapter.setLoadMoreView(it)
                it.h(true)
            }

            adapter.setOnLoadMoreListener({
                onLoadMore()
            }, recycleView)
        }
        smartRefreshLayout.F(false)
        if (enableRefresh) {
            smartRefreshLayout.H(enableRefresh)
            smartRefreshLayout.K { it
                if (isAppend) {
                    onRefresh()
                } else {
                    onLoadMore()
                }
            }
        }
    }


    private var refreshing = false

    private var loadingMore = false

    private var pageIndex = 0

    private var pageSize = 0


    private fun onLoadMore() {
        loadNextPage()
    }

    private fun onRefresh() {
        refreshFirstPage()
    }

    fun setData(list: List<T>?, isReset: Boolean) {
        smartRefreshLayout.r(true)
        if (list != null) {
            // The page size is taken only from a page-0 refresh response. Until one arrives,
            // pageSize stays 0, so loadMoreComplete is always chosen.
            if (pageIndex == 0 && refreshing) {
                pageSize = list.size
            }
            if (loadingMore) {
                // The page index moves forward only when a load-more page actually arrives. After
                // a null list, the next loadNextPage asks for the same page again.
                pageIndex++
                if (isAppend) {
                    adapter.addData(list)
                } else {
                    adapter.addData(0, list)
                }
            } else {
                adapter.setNewData(list)
            }
            // With a pageSize of 20, a 12-item page ends load-more, while a 20-item page leaves it
            // open.
            if (list.size < pageSize) {
                adapter.loadMoreEnd(isReset)
            } else {
                adapter.loadMoreComplete()
            }
        }
        loadingMore = false
        refreshing = false
    }

    /**
     * 触发下一页数据获取下一页
     */
    fun loadNextPage() {
        // A call made while a load-more is pending clears the flag instead of fetching, so the
        // following call fetches again.
        if (refreshing || loadingMore) {
            if (loadingMore) {
                loadingMore = false
            }
            return
        }
        loadingMore = true
        onFetchListener(pageIndex + 1)
    }

    /**
     * 触发刷新
     */
    fun refreshFirstPage() {
        if (refreshing || loadingMore) {
            if (refreshing) {
                refreshing = false
            }
            // This stops the refresh indicator, because no new fetch is started.
            smartRefreshLayout.r(true)
            return
        }
        refreshing = true
        // The index resets to 0, so the next load-more requests page 1.
        pageIndex = 0
        onFetchListener(pageIndex)
    }

    /**
     * 刷新操作
     */
    fun refresh() {
        refreshFirstPage()
    }
}
