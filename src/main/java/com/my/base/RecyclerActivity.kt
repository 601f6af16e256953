package com.my.base

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.app.dialog.LoadingDialogs
import com.honey.live.R
import com.meldenix.vm.LoadingObserverView
import com.pritatra.lksmall.baseyu.BaseActivity
import com.quararen.refresh.SmartRecyclerView

/**
 * A screen with a title bar over a paged list (a SmartRecyclerView in its layout). The subclass
 * gives the adapter, the layout manager, the list view and the loader of a page (0 = first) and
 * hands each page to getSmartRecycler(); setupRecycler wires them and loads the first page.
 */
abstract class RecyclerActivity<T> : BaseActivity(), LoadingObserverView {

    abstract fun getAdapter(): BaseQuickAdapter<T, *>

    abstract fun getLayoutManager(): RecyclerView.LayoutManager

    abstract fun getSmartRecycler(): SmartRecyclerView

    abstract fun getIndexCallback(): (Int) -> Unit

    open fun getTitleString(): String = title.toString()

    open fun getHomeAsUpIndicatorRes(): Int = -1

    open fun getToolbarTitleColor(): Int = R.color.color_black

    /** 1: the list starts under the title bar; 0: the title bar lies over it. */
    open fun getToolbarOffsetMode(): Int = 1

    override fun getTitleText(): String = getTitleString()

    override fun getHomeIndicatorRes(): Int = getHomeAsUpIndicatorRes()

    override fun getToolbarColor(): Int = getToolbarTitleColor()

    override fun getLayoutMode(): Int = getToolbarOffsetMode()

    override fun hasToolbar(): Boolean = true

    override fun isCenteredTitle(): Boolean = true

    override fun initViews() {
        setupRecycler()
    }

    override fun bindListeners() {}

    open fun setupRecycler() {
        getSmartRecycler().setUp(getLayoutManager(), getAdapter(), getIndexCallback())
        getSmartRecycler().startRefresh()
    }

    override fun showLoading(isShown: Boolean) {
        if (isShown) LoadingDialogs.show(this) else LoadingDialogs.dismiss()
    }
}
