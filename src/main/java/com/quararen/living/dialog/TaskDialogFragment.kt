/*
 * Shows a bottom-anchored dialog that lists tasks and acts on a click of a task item's button
 * according to that task's status. The task list is requested from a fragment-scoped RoomVm and
 * comes back through the taskList observer into the adapter. A status-2 click is routed by the
 * prefix of protocolAddress to a listener callback, a share dialog or a recharge flow, and a
 * status-3 click asks RoomVm to receive the bonus. The receive result then marks the remembered
 * button as finished and, for type 2, pushes the new coin total into the activity-shared CoinVm.
 */
package com.quararen.living.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.util.RechargeHelper
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.FragmentVmFac
import com.my.base.BaseDialogFragment
import com.my.base.commonbz.CoinVm
import com.my.base.recharge.PayMoneyDialogFragment
import com.quararen.biz_gift.R.style
import com.quararen.living.R
import com.quararen.living.adapter.TaskAdapter
import com.quararen.living.vm.RoomVm

/**
 * Description:任务弹窗
 */
class TaskDialogFragment : BaseDialogFragment() {

    private val taskAdapter by lazy {
        TaskAdapter()
    }

    // Shared with the hosting activity
    private val coinVm: CoinVm by createViewModelLazy(
        CoinVm::class,
        { requireActivity().viewModelStore },
        {
            val act = requireActivity()
            ActivityVmFac(act.application, act.intent.extras, act)
        })

    // Button of the most recently clicked task item
    private var taskButton: Button? = null

    /**
     * Scoped to this fragment's own viewModelStore, so the task list and bonus results are not
     * shared with the activity; activity!! throws if the fragment is detached when this is first
     * read.
     */
    private val roomVm: RoomVm by createViewModelLazy(
        RoomVm::class, { viewModelStore }, { FragmentVmFac(activity!!.application, arguments, this) })

    init {
        setGravity(Gravity.BOTTOM)
        isCancelable = true
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_task
    }

    override fun observeViewModel() {
        activity?.let { act ->
            val layoutManager =
                LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = taskAdapter

            // Only requested while attached to an activity; the list arrives later through the
            // taskList observer in initView.
            roomVm.getTaskList()
        }
        taskAdapter.setOnItemChildClickListener { _, _, position ->
            taskButton = taskAdapter.getViewByPosition(
                requireView().findViewById(R.id.recyclerView),
                position,
                R.id.btnTask
            ) as Button
            // The button is captured before the status check, so a later receive result can update
            // it.
            val taskModel = taskAdapter.data.get(position)
            // Only statuses 2 and 3 react; any other value leaves the dialog open and does
            // nothing.
            if (taskModel.status == 2) {
                // For "LiveShare//x" the key is "LiveShare"; without "//" the whole address is
                // compared, and an unmatched key only dismisses.
                when (taskModel.protocolAddress.substringBefore("//")) {
                    "LiveGift" -> {
                        listener?.onGiftClicked()
                    }

                    "LiveGame" -> {
                        listener?.onGameClicked()
                    }

                    "LiveShare" -> {
                        val shareDialogFragment = ShareDialogFragment.newInstance()
                        // Request code 2000 with this fragment as target lets the share dialog
                        // report back here.
                        shareDialogFragment.setTargetFragment(this, 2000)
                        shareDialogFragment.show(
                            parentFragmentManager,
                            "shareDialogFragment"
                        )
                        return@setOnItemChildClickListener
                    }
                    "LiveRecharge" -> {
                        // With no context the recharge step is skipped, but the dialog is still
                        // dismissed.
                        context?.let {
                            RechargeHelper.goRecharge(
                                needReceive = true,
                                useCallback = true,
                                context = it,
                                fragmentManager = parentFragmentManager
                            ) {
                                PayMoneyDialogFragment.newInstance()
                                    .show(parentFragmentManager, "payMoneyDialogFragment")
                            }
                        }
                    }
                }
                // Status-2 clicks close this dialog, except the share route, which keeps it as the share dialog's target.
                this.dismiss()
            } else if (taskModel.status == 3) {
                // The result comes back through receiveTaskResult, not as a return value.
                roomVm.receiveTaskBonus(taskModel.id)
            }


        }
    }

    override fun initView() {
        roomVm.taskList.observe(this, Observer {
            taskAdapter.setNewData(it)
        })

        roomVm.receiveTaskResult.observe(this, Observer {
            // Only the button from the latest click is marked, whichever request this result
            // belongs to.
            taskButton?.isEnabled = false
            taskButton?.text = resources.getString(R.string.finished)
            // Only type 2 results carry a coin total that is pushed to the activity-shared
            // balance.
            if (it.type == 2) {
                coinVm.postRemainCoin(it.coin)
            }
        })
    }

    interface OnTaskActionListener {
        fun onGiftClicked()
        fun onGameClicked()
    }

    /**
     * While unset, gift and game clicks only dismiss the dialog.
     */
    private var listener: OnTaskActionListener? = null

    fun setOnTaskActionListener(listener: OnTaskActionListener) {
        this.listener = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the dialog or its window is absent; zero dim leaves the screen behind
        // undarkened, and the width spans the screen.
        val window = dialog!!.window!!
        val params = window.attributes
        window.setDimAmount(0.0f)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.windowAnimations = style.BottomDialogAnimation
        window.attributes = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
