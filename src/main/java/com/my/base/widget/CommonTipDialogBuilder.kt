package com.my.base.widget

import android.os.Bundle
import com.fenrinor.happy_dialog.BaseDialogFragment.DialogCallback
import com.my.base.BaseDialogFragment

/**
 * Builds the common tip dialog (TipDialog): title (hidden when empty), content, the two button
 * texts (null keeps the layout's), and whether the cancel button shows. TipDialog hands the
 * confirm button to the callback's onCancel and the cancel button to its onShow.
 */
class CommonTipDialogBuilder {
    private val args = Bundle()
    private var callback: DialogCallback? = null

    fun setTitle(title: String) = apply { args.putString("title", title) }

    fun setContent(content: String) = apply { args.putString("content", content) }

    fun setConfirmText(text: String) = apply { args.putString("positiveText", text) }

    fun setCancelText(text: String) = apply { args.putString("cancelText", text) }

    fun setCancelable(cancelable: Boolean) = apply { args.putBoolean("isNeedCancelBtn", cancelable) }

    fun setCallback(callback: DialogCallback) = apply { this.callback = callback }

    fun build(): BaseDialogFragment = TipDialog().also { dialog ->
        dialog.arguments = Bundle(args)
        callback?.let { dialog.setDismissListener(it) }
    }
}
