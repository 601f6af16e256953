/*
 * Shows a vertical list of users from the in-live list held by PkVm, plus a button that opens the
 * random PK dialog. initData requests the list through a callback tied to this fragment's
 * lifecycle and passes only a success handler, which loads the result into the adapter. Each
 * item's send action opens PKSendDialog for that user. Both dialogs are shown on the child
 * fragment manager.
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
import com.quararen.living.dialog.PkRandomSenDialog
import com.quararen.living.vm.PkVm
import kotlinx.android.synthetic.main.fragment_pk_online.*

class PkOnlineFragment : BaseFragment() {

    // shared with the host activity: activity's store, factory built from the activity's extras
    private val viewModel by createViewModelLazy(PkVm::class, { requireActivity().viewModelStore }, {
        val act = requireActivity()
        ActivityVmFac(act.application, act.intent.extras, act)
    })



    override fun getLayoutId(): Int {
        return R.layout.fragment_pk_online
    }

    override fun setupViews() {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter


        // Each click builds a new dialog instance and shows it under the same tag.
        ivGoRandomPk.setOnClickListener {
            PkRandomSenDialog.newInstance()
                .show(childFragmentManager, "PkRandomSenDialog")
        }


    }

    override fun initData() {
        // No failure handler is given here, and unlike the follow list, no empty-view state is
        // set.
        viewModel.pkInliveList(LifeCircleCallBack(lifecycle, {
            adapter.setNewData(it)
        }))
    }

    override fun onDestroyView() {
        // Detached before super so the lazily kept manager can be attached again to the
        // RecyclerView of a recreated view.
        recyclerView.layoutManager = null
        super.onDestroyView()
    }


    private val adapter by lazy {
        PKAdapter()
            .apply {
                setSendPkListener {
                    PKSendDialog.newInstance(it.userAvatar, it.userId, it.userName)
                        .show(childFragmentManager, "PKSendDialog")
                }
            }
    }

    // Built once from the context at first access and reused across view recreation, which is why
    // onDestroyView detaches it.
    private val layoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

}
