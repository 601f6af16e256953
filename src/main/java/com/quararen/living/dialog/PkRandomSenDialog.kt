/*
 * Bottom dialog that requests a random PK match as soon as observeViewModel runs. It shows the
 * current user's avatar, with a waiting placeholder in place of the peer. It stays open until the
 * request fails, a matching result or start event arrives, or an invite from the current user has
 * a subType other than "1"; tapping outside also cancels it. Handlers only react between
 * observeViewModel and onDestroyView.
 */
package com.quararen.living.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.BaseDialogFragment
import com.my.base.been.im.CustomGroupMsgBeen
import com.my.base.been.im.PkInviteMsg
import com.my.base.been.im.PkMatchingResult
import com.my.base.been.im.PkStart
import com.quararen.living.R
import com.quararen.living.vm.PkVm
import user.session.UserSession
import app.message.*
import app.chat.dispatch.EventHandler
import app.imageload.ImageLoader
import kotlinx.android.synthetic.main.dialog_pk_loading.*

/**
 * pk 邀请流程弹窗
 */
class PkRandomSenDialog : BaseDialogFragment() {

    private val subscriptions = EventHandler()
    override fun getLayoutId(): Int {
        return R.layout.dialog_pk_loading
    }

    init {
        setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
    }

    override fun observeViewModel() {
        subscriptions.register()
        subscribeEvents()
        // 发起随机 pk，失败时关闭弹窗
        vm.randomPk(LifeCircleCallBack(lifecycle, {
        }, {
            dismiss()
        }))
        ImageLoader.requestBuilder(context)
            .setUrl(UserSession.userInfo?.avatar)
            .intoView(ivSelfAvatar)
        // Uses the same layout as PkLoadingDialog, but here the waiting placeholder is shown and
        // the peer avatar stays hidden while matching.
        llWaitingAvatar.setVisibility(View.VISIBLE)
        ivPeerAvatar.setVisibility(View.GONE)
        ivWebp.loadResource(R.drawable.pk_loading);
        ivWebp.setAutoPlay(true);
    }

    private fun subscribeEvents() {
        subscriptions.addHandler(
            pkInvite
        ) { data: CustomGroupMsgBeen<PkInviteMsg> ->
            val logMsg = "pk邀请流程 PKAcceptDialog receiverId " + data.data.receiverId + "  subType " + data.data.subType
            // Invites sent by other users are ignored, so unrelated PK messages in the group
            // cannot close this dialog.
            if (data.data.senderId != UserSession.currentUid) return@addHandler
            // subType "1" keeps the dialog open; every other value closes it.
            when (data.data.subType) {
                "1" -> {
                }
                else -> {
                    dismiss()
                }
            }
        }

        subscriptions.addHandler(
            pkMatching
        ) { data: CustomGroupMsgBeen<PkMatchingResult> ->

            if (data.data.receiverId == UserSession.currentUid) {
                dismiss()
            }
        }
        subscriptions.addHandler(
            pkStart
        ) { data: CustomGroupMsgBeen<PkStart> ->
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.unregister()
    }

    // Because this is a lazy delegate, declaring it after observeViewModel is fine. It resolves on
    // first use from the activity's ViewModelStore, so it gets the same PkVm instance as other
    // users of that store.
    private val vm: PkVm by createViewModelLazy(PkVm::class, { requireActivity().viewModelStore }, {
        val act = requireActivity()
        ActivityVmFac(act.application, act.intent.extras, act)
    })
    companion object {
        fun newInstance(): PkRandomSenDialog = PkRandomSenDialog()

    }

}
