/*
 * Shows an incoming PK invitation with both avatars and the sender's name, and lets the user
 * refuse or accept it through PkVm. The invite comes in through newInstance's arguments and is
 * read in observeViewModel, which also registers the event handlers. Those handlers close the
 * dialog on certain group messages and are unregistered in onDestroyView. If the user doesn't
 * respond, a 30-second timer started at construction presses the refuse button.
 */
package com.quararen.living.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.chat.dispatch.EventHandler
import app.imageload.ImageLoader
import app.message.*
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.BaseDialogFragment
import com.my.base.been.im.CustomGroupMsgBeen
import com.my.base.been.im.PkInviteMsg
import com.my.base.been.im.PkStart
import com.quararen.living.R
import com.quararen.living.vm.PkVm
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import user.session.UserSession

class PKAcceptDialog : BaseDialogFragment() {

    private val viewModel: PkVm by createViewModelLazy(PkVm::class, { requireActivity().viewModelStore }, {
        val act = requireActivity()
        ActivityVmFac(act.application, act.intent.extras, act)
    })

    /**
     * Registered in observeViewModel and unregistered in onDestroyView, so its handlers are tied
     * to the view's lifetime.
     */
    private val taskManager = EventHandler()

    private var pkInviteMsg: PkInviteMsg? = null

    /**
     * The timeout starts when the dialog object is created, not when it is shown. Outside taps are
     * ignored, so the user must choose or wait out the timer.
     */
    init {
        startTimeOutRun()
        setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
    }

    override fun getLayoutId(): Int = R.layout.dialog_pk_accept

    override fun observeViewModel() {

        taskManager.register()
        subscribeEvents()
        arguments?.let {
            pkInviteMsg = it.getParcelable("pkInviteMsg")
        }
        pkInviteMsg?.let {
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // logged-in user's own avatar.
            val avatar = if (TextUtils.isEmpty(it.receiverAvatar)) {
                UserSession.userInfo?.avatar
            } else {
                it.receiverAvatar
            }
            ImageLoader.requestBuilder(context).setUrl(avatar)
                .intoView(requireView().findViewById<CircleImageView>(R.id.ivSelfAvatar))
            ImageLoader.requestBuilder(context).setUrl(it.senderAvatar)
                .intoView(requireView().findViewById<CircleImageView>(R.id.ivPeerAvatar))
        }

        // Sends 4 with the sender's id and no callback. dismissAllowingStateLoss lets this path
        // also run from the timeout after the state may have been saved.
        requireView().findViewById<Button>(R.id.btRefusePk).setOnClickListener {
            viewModel.pkInviteConfirm(4, pkInviteMsg!!.senderId, null)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<Button>(R.id.btAcceptPk).setOnClickListener {
            // Sends 3 with a callback tied to this fragment's lifecycle. The first lambda asks the
            // view model to show a PkLoadingDialog built from the same invite, passing "desc", and
            // then dismisses. The second lambda only dismisses.
            viewModel.pkInviteConfirm(3,
                pkInviteMsg!!.senderId, back = LifeCircleCallBack(this.lifecycle,
                    {
                        viewModel.showDialog("desc") {
                            PkLoadingDialog.newInstance(pkInviteMsg!!)
                        }
                        dismiss()
                    }
                ) { dismiss() })
        }
        requireView().findViewById<TextView>(R.id.tvTip).text =
            java.lang.String.format(getString(R.string.tip_pk_invited), pkInviteMsg?.senderName)
    }

    /**
     * A pkInvite event with subType "2" or "5" closes the dialog, and other subTypes are ignored.
     * Any pkStart event closes it.
     */
    private fun subscribeEvents() {
        taskManager.addHandler(
            pkInvite,
            object : Function1<CustomGroupMsgBeen<PkInviteMsg>, Unit> {
                override fun invoke(been: CustomGroupMsgBeen<PkInviteMsg>) {

                    when (been.data.subType) {
                        "2" -> {
                            dismiss()
                        }
                        "5" -> {
                            dismiss()
                        }
                    }
                }
            })
        taskManager.addHandler(
            pkStart,
            object : Function1<CustomGroupMsgBeen<PkStart>, Unit> {
                override fun invoke(been: CustomGroupMsgBeen<PkStart>) {
                    dismiss()
                }
            })
    }

    private fun startTimeOutRun() {
        lifecycleScope.launch {
            // 5000 * 6 = 30000 ms, so the invite is refused through the same click path 30 seconds
            // after construction.
            delay(5000 * 6)
            requireView().findViewById<Button>(R.id.btRefusePk).performClick()
        }
    }

    companion object {
        /**
         * Stores the invite under "pkInviteMsg", the same key observeViewModel reads, because the
         * buttons need it to be present.
         */
        fun newInstance(pkInviteMsg: PkInviteMsg): PKAcceptDialog {
            return PKAcceptDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable("pkInviteMsg", pkInviteMsg)
                this.arguments = bundle
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        taskManager.unregister()
    }
}
