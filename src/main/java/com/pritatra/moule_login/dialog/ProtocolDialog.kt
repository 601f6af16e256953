/*
 * Shows a centered dialog with the protocol text, whose link spans can be tapped, and that cannot
 * be closed by touching outside it. The views are wired in observeViewModel through requireView(),
 * so this must run after the view exists. Confirming notifies dismissListener and then dismisses.
 * Cancelling only dismisses.
 */
package com.pritatra.moule_login.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import com.my.base.BaseDialogFragment
import com.pritatra.moule_login.R

class ProtocolDialog() : BaseDialogFragment() {

    init {
        setCanceledOnTouchOutside(false)
        setGravity(Gravity.CENTER)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_protocol
    }

    override fun observeViewModel() {
        // Show the protocol text with clickable links
        val spannableString = SpannableString(getString(R.string.protocol_content))
        // LinkMovementMethod is what lets link spans in the text receive taps; without it they
        // show but do nothing.
        requireView().findViewById<TextView>(R.id.tvContent).apply {
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight keeps a tapped link from leaving a colored background
            // behind.
            highlightColor = Color.TRANSPARENT
        }

        // Set click listeners
        requireView().findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            // Only the confirm path calls the listener, passing a new Any() as the argument, so
            // cancelling is never reported.
            dismissListener?.onCancel(this, Any())
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
