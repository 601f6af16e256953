/*
 * Centered confirmation dialog that shows the signed-in user's avatar beside a peer's avatar, with
 * a prompt built from the peer's nickname. newInstance stores both values in the fragment
 * arguments, and observeViewModel reads them back and binds the views. The confirm button runs the
 * stored callback and then closes the dialog, while cancel only closes it.
 */
package com.my.base.widget

import android.os.Bundle
import android.view.Gravity
import com.bumptech.glide.request.RequestOptions
import com.my.base.BaseDialogFragment
import com.my.base.R
import user.session.UserSession
import kotlinx.android.synthetic.main.dialog_follow.*

class FollowDialog : BaseDialogFragment() {

    // Held only in this instance, not in the arguments; the three accessors read or replace it.
    private var confirmListener: (() -> Unit)? = null

    fun getConfirmListener(): (() -> Unit)? {
        return confirmListener
    }

    fun setConfirmListener(listener: (() -> Unit)?) {
        this.confirmListener = listener
    }

    fun setOnConfirmListener(listener: (() -> Unit)) {
        this.confirmListener = listener
    }
    // Touching outside does not close the dialog.
    init {
        setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_follow
    }

    override fun observeViewModel() {
        arguments?.let {
            val avatar = it.getString("avatar")
            val nickName = it.getString("nickName")
            // dialog_follow is used as a format string whose placeholder takes the nickname; with
            // no nickname the label keeps its layout text.
            nickName?.let {
                tvUnFollow.text =
                    getString(R.string.dialog_follow).format(nickName)
            }
            val mine = UserSession.loginModel
            // Without a logged-in model, the own avatar stays as laid out.
            mine?.let {
                ivSelfAvatar.loadCircleUrl(
                    it.avatar,
                    RequestOptions().placeholder(R.drawable.default_circle_small)
                        .error(R.drawable.default_circle_small)
                )
            }
            avatar?.let {
                ivPeerAvatar.loadCircleUrl(
                    it,
                    RequestOptions().placeholder(R.drawable.default_circle_small)
                        .error(R.drawable.default_circle_small)
                )
            }
        }
        //确认
        tv_sure.setOnClickListener {
            // The callback runs before dismiss; with no listener set, the button just closes the
            // dialog.
            confirmListener?.invoke()
            dismiss()
        }
        //取消
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(avatar: String, nickName: String): FollowDialog {
            return FollowDialog().also {
                val args = Bundle()
                args.putString("avatar", avatar)
                args.putString("nickName", nickName)
                it.arguments = args
            }
        }
    }
}
