/*
 * Shows a pull-to-refresh list of multi-type items on a shared layout and loads pages through a
 * LoadMoreHelper that calls the subclass's page callback. initViews puts a lazily inflated empty
 * view into the frame, then wires the refresh layout, the RecyclerView and the helper. A
 * refreshing flag lets onResume start the first refresh only once, unless autoRefresh is set.
 * Touches on the list pass through a gesture detector, and its down event fires onDownCallback.
 */
package com.example.smart.smartpack.base.fragme

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.smart.smartpack.R
import app.ui.loadmore.LoadMoreHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

abstract class BaseMultiRecycleViewFragment<T : MultiItemEntity>: BaseVmMeFragment(){
    override fun getLayoutId(): Int {
        return R.layout.activity_base_recycleview
    }

    /*数据是否已刷新*/
    private var refreshing = false
    abstract fun createAdapter(): BaseMultiItemQuickAdapter<T, BaseViewHolder>
    abstract fun createLayoutManager():RecyclerView.LayoutManager
    abstract fun createPageCallback(): ((page: Int) -> Unit)
    /*刷新与加载更多的工具类*/
    lateinit var smartRefreshUtil: LoadMoreHelper<T>
    /*列表控件*/
    lateinit var recycleview: RecyclerView
    override fun initViews() {
        val emptyView = getEmptyView()
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        // Index 0 puts the empty view beneath the frame's other children.
        requireView().findViewById<FrameLayout>(R.id.frameLayout).addView(emptyView,0)
        setupRecyclerView()
    }

    fun refreshData() {

        //数据未刷新，则刷新数据
        if (!isRefreshing()) {
            // The flag is set before the helper refreshes, so later resumes skip this branch.
            setRefreshing(true)
            smartRefreshUtil.refresh()
        }
    }
    // 空布局，懒加载
    private val emptyViewLazy = lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_emptyview, null)
    }
    open fun getEmptyView(): View {
        return emptyViewLazy.value
    }
    fun setupRecyclerView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout_fans).apply {
            D(0.6f)

            setRefreshHeader(ClassicsHeader(requireContext()))
        }
        recycleview =  requireView().findViewById(R.id.recycleview_fans)
        //kotlin 设置touch
        recycleview.setOnTouchListener {
                v, event -> gestureDetector.onTouchEvent(event)
        }
        requireView().findViewById<RecyclerView>(R.id.recycleview_fans).layoutManager = createLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.recycleview_fans).adapter = createAdapter()
        // The helper calls the function from createPageCallback with a page number whenever it
        // needs data.
        smartRefreshUtil=LoadMoreHelper(
            createAdapter(),
            requireView().findViewById<RecyclerView>(R.id.recycleview_fans),
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout_fans),
            true,
            true, 1, createPageCallback()
        )
    }
    var onDownCallback : (()->Unit)?=null
    //手势监听
  val  gestureDetector: GestureDetector =GestureDetector(context, object :
      GestureDetector.OnGestureListener {
      override fun onShowPress(event: MotionEvent) {

      }

      override fun onSingleTapUp(event: MotionEvent): Boolean {

          return false
      }

      // Returning false lets the touch listener return false for the down event, so the
      // RecyclerView still handles its own scrolling.
      override fun onDown(event: MotionEvent): Boolean {
          //返回true 消费后续事件
          onDownCallback?.invoke()
          return false
      }

      override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
      }

      override fun onScroll(
          e1: MotionEvent,
          e2: MotionEvent,
          distanceX: Float,
          distanceY: Float
      ): Boolean {

          return false
      }

      override fun onLongPress(event: MotionEvent) {
      }
  })
    open fun isRefreshing(): Boolean {
        return refreshing
    }

    open fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    /**
     * When true, onResume refreshes every time and ignores the refreshing flag.
     */
    protected var autoRefresh: Boolean = false

    open fun isAutoRefresh(): Boolean {
        return autoRefresh
    }

    /**
     * With autoRefresh off, only the first resume refreshes: refreshData sees the flag false, sets
     * it, and later resumes do nothing.
     */
    override fun onResume() {
        super.onResume()

        if (isAutoRefresh()) {
            //如果设置了自动刷新，则不用关心其他状态，刷新数据即可
            smartRefreshUtil.refresh()
        } else {
            //数据未刷新，则刷新数据
            refreshData()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
