/*
 * A bottom sheet that searches live anchors by name or code through the activity-scoped PkVm and
 * lists the results. Tapping send on a result opens a PKSendDialog for that user. observeViewModel
 * wires up the list, the back button, the search icon and the keyboard's search action, then runs
 * one search right away. The dialog registers a PK status monitor at that point and removes it in
 * onDestroyView, and it closes itself when a PK starts.
 */
package com.quararen.living.dialog

import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.BaseDialogFragment
import com.my.base.been.PkAbleItem
import com.my.base.been.im.PkOver
import com.my.base.been.im.PkProgress
import com.my.base.been.im.PkSettlement
import com.my.base.been.im.PkStart
import com.quararen.living.R
import com.quararen.living.adapter.PKAdapter
import com.quararen.living.vm.PkVm
import kotlinx.android.synthetic.main.dialog_pk_search.*

class PKSearchDialog : BaseDialogFragment() {
    // Both the store and the factory come from the host activity, so this dialog gets the same
    // PkVm instance that PKSelectDialog and anything else in that activity get.
    private val viewModel: PkVm by createViewModelLazy(
        PkVm::class,
        SearchViewModelStoreProvider(this),
        SearchViewModelFactoryProvider(this)
    )
    override fun getLayoutId(): Int = R.layout.dialog_pk_search

    init {
        setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        setStyleRes(R.style.dialogAnimBottom)
    }

    private val adapter: PKAdapter by lazy {
        PKAdapter().apply {
            // Opens PKSendDialog filled in with the tapped item's avatar, id and name, on the
            // child fragment manager so it belongs to this dialog.
            setSendPkListener {
                PKSendDialog.newInstance(
                    it.getUserAvatar(),
                    it.getUserId(),
                    it.getUserName()
                ).show(childFragmentManager, "PKSendDialog")
            }
        }
    }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }


    // The lazy delegate keeps a single object, so removePkStatusMonitor in onDestroyView receives
    // the same instance that was added.
    private val listener: PkVm.PkStatusMonitor by lazy {
        object : PkVm.PkStatusMonitor {
            override fun onPkProgress(pkProgress: PkProgress) {


            }

            override fun onPkStart(pkStart: PkStart) {
                this@PKSearchDialog.dismiss()

            }

            override fun onPunishmentCountdown(count: Int) {
                super.onPunishmentCountdown(count)

            }

            override fun onPkOver(pkOver: PkOver) {

            }

            override fun onPkSettlement(pkSettlement: PkSettlement) {
            }

        }
    }

    override fun observeViewModel() {
        viewModel.addPkStatusMonitor(listener)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        ivBack.setOnClickListener {
            dismiss()
        }
        // Child-view clicks open an empty PKSendDialog on the activity's fragment manager,
        // separately from the send listener that passes user data.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            activity?.apply {
                supportFragmentManager?.apply {
                    PKSendDialog().show(this, "PKSendDialog")
                }
            }
        }
        ivSearch.setOnClickListener {
            search()
        }
        // Returns true only for the IME search action, so every other editor action keeps its
        // default handling.
        etContent.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        // Fires one search with whatever the field holds, so the list is filled as soon as the
        // dialog opens.
        ivSearch.performClick()
    }

    // Hides tv once the query is non-empty, or when a result list comes back empty. It picks
    // empty-view type 2 for no results, 3 for results and 1 on failure. The callback is tied to
    // lifecycle.
    private fun search() {
        val content = etContent.text.toString()
        if (content != "") {
            tv.visibility = View.GONE
        }
        viewModel.selectLivingAnchorsByUserNameOrCode(content, LifeCircleCallBack<List<PkAbleItem>>(lifecycle, {
            adapter.setNewData(it)
            if (it.isEmpty()) {
                tv.visibility = View.GONE
            }
            if (it.isEmpty()) {
                emptyView.setErrorType(2)
            } else {
                emptyView.setErrorType(3)
            }

        }) {
            emptyView.setErrorType(1)
        })
    }

    // The PkVm outlives this dialog, so the monitor must be removed here or it would keep calling
    // into a destroyed view.
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.removePkStatusMonitor(listener)
    }
}
