/*
 * Shows a vertical list of users from the follow list held by PkVm, with an empty view that
 * reflects the load result. initData requests the list once through a callback tied to this
 * fragment's lifecycle. On success, the callback fills the adapter and picks the empty-view type
 * from the list size; on failure, it sets another type. Tapping an item's send action opens
 * PKSendDialog for that user as a child dialog.
 */
package com.quararen.living.pk

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.BaseFragment
import com.quararen.living.R
import com.quararen.living.adapter.PKAdapter
import com.quararen.living.dialog.PKSendDialog
import com.quararen.living.vm.PkVm
import kotlinx.android.synthetic.main.fragment_pk_follow.*

class PkFollowFragment : BaseFragment() {

    // shared with the host activity: activity's store, factory built from the activity's extras
    private val viewModel by createViewModelLazy(PkVm::class, { requireActivity().viewModelStore }, {
        val act = requireActivity()
        ActivityVmFac(act.application, act.intent.extras, act)
    })

    override fun getLayoutId(): Int {
        return R.layout.fragment_pk_follow
    }

    override fun setupViews() {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    override fun initData() {
        // The first lambda receives the loaded list and the second handles a failure; both are
        // wrapped with this fragment's lifecycle.
        viewModel.pkFollowList(LifeCircleCallBack(lifecycle, {
            adapter.setNewData(it)
            // empty list shows the empty state, otherwise the empty view is hidden
            if (it.isEmpty()) {
                emptyView.setErrorType(2)
            } else {
                emptyView.setErrorType(3)
            }
        }, {
            emptyView.setErrorType(1)
        }))
    }

    override fun onDestroyView() {
        // A LayoutManager can be attached to only one RecyclerView. Detaching this fragment-held
        // instance lets it be set on the new RecyclerView when the view is recreated, instead of
        // being rejected as already attached.
        recyclerView.layoutManager = null
        super.onDestroyView()
    }

    // Created on first use and kept for the fragment's lifetime, so it outlives view recreation.
    // The listener receives the tapped item and passes its avatar, id and name to the dialog.
    private val adapter by lazy {
        PKAdapter()
            .apply {
                setSendPkListener {
                    PKSendDialog.newInstance(it.userAvatar, it.userId, it.userName)
                        .show(childFragmentManager, "PKSendDialog")
                }
            }
    }

    private val layoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
