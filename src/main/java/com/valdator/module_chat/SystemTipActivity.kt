/*
 * Shows a paged list of system announcements from ConversationVm under the official-message title.
 * Each page request from the base RecyclerActivity calls loadSystemAnnouncement with the lastId
 * cursor. The observer on systemInfoList stores the next cursor and feeds the list into the
 * SmartRecyclerView.
 */
package com.valdator.module_chat

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meldenix.vm.ActivityVmFac
import com.valdator.module_chat.adapter.SystemAdapter
import com.valdator.module_chat.vm.ConversationVm
import com.my.base.RecyclerActivity
import com.my.base.been.SystemInfoModel
import com.quararen.module_chat.R
import com.quararen.refresh.SmartRecyclerView

@Route(path = "/message/system_tip")
class SystemTipActivity : RecyclerActivity<SystemInfoModel>() {
    private val viewModel by ViewModelLazy(ConversationVm::class, { viewModelStore }, { ActivityVmFac(application, intent.extras, this) })

    // Paging cursor; reset to 0 when the list is reloaded from the start
    private var lastId = 0
    private val listAdapter: BaseQuickAdapter<SystemInfoModel, *> by lazy { SystemAdapter() }
    override fun getAdapter() = listAdapter
    /**
     * A request for index 0 resets lastId to 0 so loading restarts from the beginning; later
     * indexes continue from the stored cursor.
     */
    override fun getIndexCallback(): (Int) -> Unit = {
        if (it == 0) {
            lastId = 0
        }
        viewModel.loadSystemAnnouncement(lastId)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun setupRecycler() {
        super.setupRecycler()
    }

    private val recyclerView: SmartRecyclerView by lazy { findViewById<SmartRecyclerView>(R.id.smartRecycler) }

    override fun getSmartRecycler() = recyclerView

    override fun initData() {
        viewModel.systemInfoList.observe(this, Observer {
            // A null result marks the fetch as failed, showing the recycler's error state and
            // disabling load-more.
            if (it == null) {
                recyclerView.onFetchDataError()
                listAdapter.setEnableLoadMore(false)
            } else {
                if (it.isNotEmpty()) {
                    // The cursor comes from the first item, so ids 7, 6, 5 give lastId 7; empty
                    // pages keep the old cursor.
                    lastId = it.first().id
                }
                recyclerView.onFetchDataFinish(it, true)
            }
        })
    }

    override fun showLoading(loading: Boolean) {

    }

    override fun getLayoutId(): Int = R.layout.activity_system_tip

    override fun getTitleString(): String {
        return getString(R.string.official_message)
    }
}
