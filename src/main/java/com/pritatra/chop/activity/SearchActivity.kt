/*
 * Searches for anchors and pages through the results in the list from BaseRecycleViewActivity. The
 * search button saves the keyword, clears the list the first time a search starts, and calls
 * searchUser with an empty cursor. Results arrive through recommendAnchors, whose last userId
 * becomes the cursor that loadPageCallback sends for the next page. The isRefreshing flag chooses
 * whether loadPageCallback keeps searching or calls refreshHome. Tapping a follow button sends the
 * follow or unfollow request and remembers that view, and followResult then flips the view's
 * state.
 */
package com.pritatra.chop.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.smart.smartpack.base.activity.BaseRecycleViewActivity
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.LoadingObserverView
import com.honey.live.R
import com.my.base.been.AnchorModel
import com.pritatra.chop.adapter.HomeSearchAdapter
import com.pritatra.chop.viewmodel.WelComeViewModel
import com.pritatra.lksmall.baseyu.dcoration.Decoration.SearchItemDecoration
import app.toast.ToastMaker
import app.live.util.KeyboardUtils
import com.common.router.NavigationUtils
import app.ui.kit.util.LoadingPlaceholder
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseRecycleViewActivity<AnchorModel>(), LoadingObserverView {

    private val viewModel: WelComeViewModel by viewModels { ActivityVmFac(application, intent.extras, this) }
    override val baseAdapter: BaseQuickAdapter<AnchorModel, BaseViewHolder> by lazy {
        HomeSearchAdapter().apply {
            // If isFollow is 1 the request sends 0, otherwise 1, so a followed anchor is
            // unfollowed. The button view is stored so the followResult observer knows which view
            // to update.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.item_search_follow -> {
                        if (baseAdapter.data[position].isFollow == 1) {
                            viewModel.setfollowOrUnFollow(baseAdapter.data[position].userId, 0)
                        } else {
                            viewModel.setfollowOrUnFollow(baseAdapter.data[position].userId, 1)
                        }
                        this@SearchActivity.followButton = baseAdapter.getViewByPosition(this@SearchActivity.getRecyclerView(), position, R.id.item_search_follow) as TextView
                    }

                    else -> {
                        NavigationUtils.navigate(this@SearchActivity, ARouter.getInstance().build("/userCenter/userInformation").withString("userId", baseAdapter.data[position].userId))
                    }
                }
            }
        }
    }
    // In search state, page 0 clears the cursor, so the search starts again from the first result.
    // A non-empty list continues the search with the cursor and the first item's queryByUserCode.
    // An empty list is passed back to the refresh helper unchanged.
    override val loadPageCallback: ((page: Int) -> Unit) = {
        if (isRefreshing()) {
            if (it == 0) {
                lastUserId = ""
            }
            if (baseAdapter.data.size != 0) {
                viewModel.searchUser(keyword, lastUserId, baseAdapter.data[0].queryByUserCode)
            } else {
                getRefreshHelper().setData(baseAdapter.data, true)
            }
        } else {
            viewModel.refreshHome()
        }
    }

    // Marks search state, not a pull-to-refresh; it is set true on the first search.
    private var isRefreshing: Boolean = false
    private var followButton: TextView? = null
    private var keyword = ""
    private var lastUserId = ""
    override fun showLoading(isLoading: Boolean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initView() {
        LoadingPlaceholder.fitStatusBar(ccc)

    }

    override fun initObserver() {
        viewModel.recommendAnchors.observe(this, Observer<List<AnchorModel>?> {
            // The search button was disabled when the request was sent and is enabled again here.
            img_search.isEnabled = true
            tv_noeffect.visibility = View.GONE
            if (it != null) {
                // The empty view is shown only when the new page and the current list are both
                // empty.
                if (it.isEmpty() && baseAdapter.data.size == 0) {
                    showEmptyView()
                } else {
                    hideEmptyView()
                }
                if (it.isNotEmpty()) lastUserId = it.last().userId
                getRefreshHelper().setData(it, true)
                // An empty page ends paging: with lastUserId unchanged, another load would ask for
                // the same page.
                if (it.isEmpty()) {
                    baseAdapter.setEnableLoadMore(false)
                }
            } else {
                getRefreshHelper().setData(it, true)
                showEmptyView()
            }
        })
        viewModel.followAnchors.observe(this, Observer<List<AnchorModel>?> {
            img_search.isEnabled = true
            if (it != null) {
                if (it.isEmpty() && baseAdapter.data.size == 0) {
                    showEmptyView()
                } else {
                    hideEmptyView()
                }
                getRefreshHelper().setData(it, true)
                // Follow results are treated as a single page, so load-more is always turned off.
                baseAdapter.setEnableLoadMore(false)
            } else {
                showEmptyView()
            }
        })
        viewModel.followResult.observe(this, Observer<Any> {
            followButton?.apply {
                // The button's enabled state is flipped. For example, a button that was enabled
                // becomes disabled and shows the followed text.
                this.isEnabled = !this.isEnabled
                if (this.isEnabled) {
                    this.isSelected = true
                    this.text = this@SearchActivity.resources.getString(R.string.follow)
                } else {
                    this.isSelected = false
                    this.text = this@SearchActivity.resources.getString(R.string.followed)
                }
            }

        })

    }


    override fun initListener() {
        super.initListener()
        getRecyclerView().addItemDecoration(SearchItemDecoration())
        imgback.setOnClickListener {
            this@SearchActivity.finish()
        }
        img_search.setOnClickListener { _ ->
            KeyboardUtils.showKeyboard(ed_search, this)
            keyword = ed_search.text.toString()
            // A keyword made only of whitespace counts as empty and shows a toast instead of
            // searching.
            if (TextUtils.isEmpty(keyword.trim())) {
                ToastMaker.makeText(this, getString(R.string.input_search_content))
            } else {
                // The list is cleared only when search state starts. Later searches keep the old
                // rows until their results arrive.
                if (!isRefreshing()) {
                    setRefreshing(true)
                    baseAdapter.data.clear()
                    baseAdapter.notifyDataSetChanged()
                }
                // Disabled to block repeat taps until a recommendAnchors or followAnchors result
                // enables it again.
                img_search.isEnabled = false
                // An empty cursor and 0 start the search from the first page.
                viewModel.searchUser(keyword, "", 0)
            }
        }
    }


    /**
     * 是否处于搜索状态
     */
    fun isRefreshing(): Boolean {
        return isRefreshing
    }

    /**
     * 设置搜索状态
     */
    fun setRefreshing(isRefreshing: Boolean) {
        this.isRefreshing = isRefreshing
    }
}
