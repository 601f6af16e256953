/*
 * Shows a bottom-anchored dialog that puts the current user's avatar beside a target's and drives
 * one outgoing PK request through its buttons and incoming IM events. newInstance packs the target
 * into arguments. observeViewModel reads those arguments, loads both avatars, registers IM
 * handlers on disposables and wires the three buttons to separate listener classes, which read and
 * write pkRequested, pkFinished and targetUid here. The pkInvite and pkStart handlers close or
 * relabel the dialog until onDestroyView unregisters them. startTimeOutRun is started after an
 * invite and dismisses the dialog 30 seconds later if the fragment still exists.
 */
package com.quararen.living.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import user.session.UserSession
import app.message.*
import app.chat.dispatch.EventHandler
import com.my.base.been.im.CustomGroupMsgBeen
import com.my.base.been.im.PkInviteMsg
import com.my.base.been.im.PkStart
import app.imageload.ImageLoader
import com.meldenix.vm.ActivityVmFac
import com.my.base.BaseDialogFragment
import com.quararen.living.R
import com.quararen.living.vm.PkVm
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PKSendDialog : BaseDialogFragment() {
    /**
     * Set true by SendPkClickListener in the invite's first callback and reset on subtype "4". The
     * cancel listeners check it to decide whether a confirm call must go out before closing.
     */
    var pkRequested: Boolean = false
    /**
     * Both cancel listeners check this first; when it is true they dismiss at once without any
     * confirm call.
     */
    var pkFinished: Boolean = false

    var targetUid: String = ""
    var targetName: String = ""
    /**
     * Resolved from the activity's ViewModelStore, so the activity owns the instance and it
     * outlives this dialog. The factory receives the activity's application, its intent extras and
     * the activity itself.
     */
    val viewModel: PkVm by createViewModelLazy(PkVm::class, { requireActivity().viewModelStore }, {
        val act = requireActivity()
        ActivityVmFac(act.application, act.intent.extras, act)
    })

    val disposables = EventHandler()

    init {
        setGravity(Gravity.BOTTOM)
        // The dialog starts out not closable by an outside touch; a cancel listener's second
        // callback turns this back on.
        setCanceledOnTouchOutside(false)
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_pk_send
    }

    override fun observeViewModel() {
        // Paired with unregister in onDestroyView. The handlers below call requireView, which
        // throws once the view is gone.
        disposables.register()
        registerImListeners()
        arguments?.let {
            // Missing keys fall back to an empty string. targetAvatar has no default, so it may
            // reach setUrl as null.
            targetUid = it.getString("targetUid", "")
            targetName = it.getString("targetName", "")
            val targetAvatar = it.getString("targetAvatar")
            requireView().findViewById<CircleImageView>(R.id.ivPeerAvatar).also { iv ->
                ImageLoader.requestBuilder(context)
                    .setUrl(targetAvatar)
                    .intoView(iv)
            }
            requireView().findViewById<CircleImageView>(R.id.ivSelfAvatar).also { iv ->
                ImageLoader.requestBuilder(context)
                    .setUrl(UserSession.userInfo?.avatar)
                    .intoView(iv)
            }

            // A uid of "0" switches to the match-failed layout: the send button and btCancelPk are
            // hidden, and only btCancelPk2 is shown.
            if (targetUid == "0") {
                requireView().findViewById<TextView>(R.id.tvPkStatus).also { tv ->
                    tv.text = resources.getString(R.string.match_fail)
                }
                requireView().findViewById<TextView>(R.id.btSendPk).also { bt ->
                    bt.visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.btCancelPk).also { bt ->
                    bt.visibility = View.GONE
                }
                requireView().findViewById<Button>(R.id.btCancelPk2).also { bt ->
                    bt.visibility = View.VISIBLE
                }
            }
        }
        // Listeners are attached in the "0" case too. There pkRequested is still false, so
        // btCancelPk2 only dismisses.
        requireView().findViewById<Button>(R.id.btCancelPk2).also { bt ->
            bt.setOnClickListener(PkCancelClickListener(this))
        }
        requireView().findViewById<TextView>(R.id.btCancelPk).also { bt ->
            bt.setOnClickListener(PkCancelSecondClickListener(this))
        }
        requireView().findViewById<TextView>(R.id.btSendPk).also { bt ->
            bt.setOnClickListener(SendPkClickListener(this))
        }

    }


    private fun registerImListeners() {
        disposables.addHandler(pkInvite) { it: CustomGroupMsgBeen<PkInviteMsg> ->
            it.data.run {
                val logMessage = "pk邀请流程 PKAcceptDialog receiverId $receiverId  subType $subType"
                // Subtypes "3" and "5" close the dialog. Subtype "4" clears pkRequested, so a
                // later cancel just dismisses, and it relabels the status. Any other value is
                // ignored.
                when (subType) {
                    "3" -> {
                        dismiss()
                    }
                    "4" -> {
                        pkRequested = false
                        // The relabel is skipped when the fragment has no context.
                        context?.run {
                            requireView().findViewById<TextView>(R.id.tvPkStatus).also { tv ->
                                tv.text = resources.getString(R.string.waiting_for_berefused_pk)
                            }
                        }
                    }
                    "5" -> {
                        dismiss()
                    }
                }
            }
        }
        // Any pkStart event closes the dialog, whatever its payload.
        disposables.addHandler(pkStart) { _: CustomGroupMsgBeen<PkStart> ->
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.unregister()
    }

    companion object {

        /**
         * The keys written here must match the ones observeViewModel reads. Note that the
         * parameter order is avatar, uid, name.
         */
        fun newInstance(targetAvatar: String, targetUid: String, targetName: String)
                : PKSendDialog {
            val args = Bundle()
            args.putString("targetUid", targetUid)
            args.putString("targetAvatar", targetAvatar)
            args.putString("targetName", targetName)
            val dialog = PKSendDialog()
            dialog.arguments = args
            return dialog
        }

    }

    fun startTimeOutRun() {
        // Runs in the fragment's lifecycleScope, so the wait is cancelled if the fragment is
        // destroyed first. Each call launches another timer.
        lifecycleScope.launch {
            delay(30000L)
            // dismissAllowingStateLoss avoids the exception that dismiss throws after the state
            // has been saved.
            dismissAllowingStateLoss()
        }
    }
}
