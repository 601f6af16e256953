/*
 * Bottom-anchored waiting dialog for a pending PK invite. It shows the two avatars from the
 * PkInviteMsg passed in its arguments, plus an animated loading image. It closes itself when one
 * of three group events arrives or after a 60-second timer, whichever comes first. Event handlers
 * are registered when observeViewModel runs and unregistered in onDestroyView, so they only react
 * while the view exists. Build it through newInstance so that the argument key matches what
 * observeViewModel reads.
 */
package com.quararen.living.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.meldenix.vm.ActivityVmFac
import com.my.base.BaseDialogFragment
import com.my.base.been.im.CustomGroupMsgBeen
import com.my.base.been.im.PkError
import com.my.base.been.im.PkInviteMsg
import com.my.base.been.im.PkStart
import com.quararen.living.R
import com.quararen.living.vm.PkVm
import app.message.*
import app.chat.dispatch.EventHandler
import app.imageload.ImageLoader
import kotlinx.android.synthetic.main.dialog_pk_loading.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * pk 邀请中弹窗
 */
class PkLoadingDialog : BaseDialogFragment() {
    private var pkInviteMsg: PkInviteMsg? = null
    /**
     * Holds the handlers added in subscribeEvents. register is called before they are added, and
     * unregister in onDestroyView pairs with it.
     */
    private val subscriptions = EventHandler()
    // 与宿主 Activity 共享的 PkVm
    private val pkVm: PkVm by createViewModelLazy(PkVm::class, { requireActivity().viewModelStore }, {
        val act = requireActivity()
        ActivityVmFac(act.application, act.intent.extras, act)
    })
    override fun getLayoutId(): Int {
        return R.layout.dialog_pk_loading
    }
    init {
        // This runs at construction, so the 60-second count starts when the object is built, not
        // when it is shown. The coroutine is bound to the fragment lifecycle and is cancelled if
        // the fragment is destroyed first.
        startTimeOutRun()
        setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
    }
    override fun observeViewModel() {
        subscriptions.register()
        subscribeEvents()
        val arguments = arguments
        if (arguments != null) {
            // Without arguments pkInviteMsg stays null, and both avatar loads below are skipped.
            pkInviteMsg = arguments.getParcelable("pkInviteMsg")
        }
        llWaitingAvatar.setVisibility(View.GONE)
        pkInviteMsg?.let {
            ImageLoader.requestBuilder(context)
                .setUrl(it.receiverAvatar)
                .intoView(ivSelfAvatar)

            ImageLoader.requestBuilder(context)
                .setUrl(it.senderAvatar)
                .intoView(ivPeerAvatar)
        }
        ivWebp.loadResource(R.drawable.pk_loading);
        ivWebp.setAutoPlay(true);
    }
    private fun subscribeEvents() {
        subscriptions.addHandler(
            pkInvite
        ) { data: CustomGroupMsgBeen<PkInviteMsg> ->
            val logMsg = "pk邀请流程 PKAcceptDialog receiverId " + data.data.receiverId + "  subType " + data.data.subType
            // Only subType "5" closes the dialog; any other invite update leaves it open.
            when (data.data.subType) {
                "5" -> {
                    dismiss()
                }
            }
        }
        subscriptions.addHandler(
            pkError
        ) { data: CustomGroupMsgBeen<PkError> ->
            dismiss()
        }
        subscriptions.addHandler(
            pkStart
        ) { data: CustomGroupMsgBeen<PkStart> ->
            dismiss()
        }

    }
    /**
     * 启动超时定时器，60秒后关闭弹窗
     */
    private fun startTimeOutRun() {
        lifecycleScope.launch {
            delay(60000L) // 60秒
            // The state-loss variant avoids an exception if the timer fires after the host has
            // saved its instance state.
            dismissAllowingStateLoss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.unregister()
    }
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Committing with state loss lets show be called after onSaveInstanceState without
        // throwing, though the added dialog is not kept if that state is later restored.
        ft.commitAllowingStateLoss()
    }
    companion object {
        fun newInstance(pkInviteMsg: PkInviteMsg): PkLoadingDialog {
            val dialog = PkLoadingDialog()
            val bundle = Bundle()
            bundle.putParcelable("pkInviteMsg", pkInviteMsg)
            dialog.arguments = bundle
            return dialog
        }

    }

}
