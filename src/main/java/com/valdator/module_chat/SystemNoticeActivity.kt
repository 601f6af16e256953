/*
 * Shows a paged list of system messages from ConversationVm. The index callback sends the lastId
 * cursor to loadSystemMessage. The observer in initData receives systemMessageList results,
 * updates the cursor and passes the list to the SmartRecyclerView, so each response sets the
 * cursor for the next request.
 */
package com.valdator.module_chat

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meldenix.vm.ActivityVmFac
import com.valdator.module_chat.adapter.SystemNoticeAdapter
import com.valdator.module_chat.vm.ConversationVm
import com.my.base.RecyclerActivity
import com.my.base.been.SystemMessageModel
import com.quararen.module_chat.R
import com.quararen.refresh.SmartRecyclerView

@Route(path = "/message/system_notice")
class SystemNoticeActivity : RecyclerActivity<SystemMessageModel>() {
    private val viewModel by ViewModelLazy(ConversationVm::class, { viewModelStore }, { ActivityVmFac(application, intent.extras, this) })

    // Paging cursor; reset to 0 when the list is reloaded from the start
    private var lastId = 0
    private val listAdapter: BaseQuickAdapter<SystemMessageModel, *> by lazy { SystemNoticeAdapter() }
    override fun getAdapter() = listAdapter
    /**
     * Index 0 clears the cursor so the list reloads from the start; other indexes reuse the id
     * left by the last response.
     */
    override fun getIndexCallback(): (Int) -> Unit = {
        if (it == 0) {
            lastId = 0
        }
        viewModel.loadSystemMessage(lastId)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun setupRecycler() {
        super.setupRecycler()
    }

    private val recyclerView: SmartRecyclerView by lazy { findViewById<SmartRecyclerView>(R.id.smartRecycler) }

    override fun getSmartRecycler() = recyclerView

    override fun initData() {
        viewModel.systemMessageList.observe(this, Observer {
            // A null list counts as a failed fetch: the recycler shows its error state and
            // load-more is switched off.
            if (it == null) {
                recyclerView.onFetchDataError()
                listAdapter.setEnableLoadMore(false)
            } else {
                if (it.isNotEmpty()) {
                    // A page with ids 42, 41, 40 sets lastId to 42 for the next request; an empty
                    // page leaves the cursor unchanged.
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
        return getString(R.string.system_notice)
    }
}
