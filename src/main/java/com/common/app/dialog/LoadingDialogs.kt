package com.common.app.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/** The one loading spinner on screen: show over an activity, dismiss from anywhere. */
object LoadingDialogs {
    private var dialog: Dialog? = null

    @JvmStatic
    fun show(activity: Activity) {
        if (dialog?.isShowing == true || activity.isFinishing) return
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
