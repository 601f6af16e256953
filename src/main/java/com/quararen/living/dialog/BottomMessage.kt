/*
 * Bottom-anchored dialog that hosts a conversation list fragment inside its layout's content
 * frame. The init block sets dismissal on outside touch, gravity and animation style through
 * base-class setters before the dialog is shown. observeViewModel swaps the child fragment in.
 * onStart then adjusts the window once the dialog exists.
 */
package com.quararen.living.dialog

import android.view.Gravity
import com.valdator.module_chat.ConversationListFragment
import com.my.base.BaseDialogFragment
import com.quararen.living.R

class BottomMessage : BaseDialogFragment() {

    init {
        setCanceledOnTouchOutside(true)
        setGravity(Gravity.BOTTOM)
        setStyleRes(R.style.BottomDialogAnimation)
    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_message

    override fun observeViewModel() {
        // A child fragment manager is used so the conversation list lives and dies with this
        // dialog rather than the host activity.
        val beginTransactionFragmentManger = childFragmentManager?.beginTransaction()
        val messageChatFragment = ConversationListFragment("live_bottommessage")
        beginTransactionFragmentManger?.replace(R.id.frameContent, messageChatFragment)
        beginTransactionFragmentManger?.commit()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val wl = window?.attributes
        // A zero dim amount leaves the screen behind the sheet fully visible instead of darkened.
        wl?.dimAmount = 0f
        window?.attributes = wl
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
