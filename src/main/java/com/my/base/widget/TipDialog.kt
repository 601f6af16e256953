/*
 * Shows a centered tip dialog that touching outside does not close, filled from a Bundle that
 * newInstance builds. newInstance stores the title, content, cancel-button flag and both button
 * labels under string keys, and observeViewModel reads the same keys back once the view exists, so
 * the key names in the two places must stay identical. The Cancel button calls
 * dismissListener.onShow and then dismisses, while the Confirm button dismisses first and then
 * calls dismissListener.onCancel.
 */
package com.my.base.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.my.base.BaseDialogFragment
import com.my.base.R

class TipDialog :
    BaseDialogFragment() {
    init {
        setCanceledOnTouchOutside(false)
        setGravity(Gravity.CENTER)
    }

    override fun getLayoutId() = R.layout.dialog_common_tip

    override fun observeViewModel() {
        arguments?.let {
            val title = it.getString("title")
            // A null or empty title hides the title view entirely instead of leaving a blank line.
            if (TextUtils.isEmpty(title)) {
                requireView().findViewById<TextView>(R.id.tvTitle).visibility=View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tvTitle).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvTitle).text=title
            }
            val content = it.getString("content")
            requireView().findViewById<TextView>(R.id.secret_pwd).text=content
            // The flag defaults to true when the key is absent, so both buttons show unless the
            // caller turns the cancel button off.
            val isNeedCancelBtn = it.getBoolean("isNeedCancelBtn", true)
            if (!isNeedCancelBtn) {
                requireView().findViewById<Button>(R.id.btnCancel).visibility=View.GONE
                // With the cancel button gone, Confirm gets this background instead of keeping its
                // paired-button look.
                requireView().findViewById<Button>(R.id.btnConfirm).setBackgroundResource(R.drawable.shape_purple_7243ff_ac5dff_radius10_2)
            }
            val positiveText = it.getString("positiveText")
            // A null label leaves the layout's own button text in place.
            positiveText?.let { text ->
                requireView().findViewById<Button>(R.id.btnConfirm).text=text
            }
            val cancelText = it.getString("cancelText")
            cancelText?.let { text ->
                requireView().findViewById<Button>(R.id.btnCancel).text=text
            }
        }
        // The listeners are set outside the arguments block, so the buttons still dismiss the
        // dialog when no arguments were given.
        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener { dismissListener?.onShow(this, Any());dismiss()}
        requireView().findViewById<Button>(R.id.btnConfirm).setOnClickListener { dismiss();dismissListener?.onCancel(this, Any())}
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            title: String,
            content: String,
            isNeedCancelBtn: Boolean,
            positiveText: String,
            cancelText: String
        ): BaseDialogFragment {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putBoolean("isNeedCancelBtn", isNeedCancelBtn)
            bundle.putString("positiveText", positiveText)
            bundle.putString("cancelText", cancelText)
            val dialogFragment = TipDialog()
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
