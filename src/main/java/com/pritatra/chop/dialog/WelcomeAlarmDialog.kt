/*
 * Shows a small centred confirmation dialog that also closes when the user touches outside it. Yes
 * passes a new Any to dismissListener.onCancel and leaves the closing to that listener, while no
 * only dismisses this dialog.
 */
package com.pritatra.chop.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.my.base.BaseDialogFragment
import com.pritatra.chop.R

class WelcomeAlarmDialog : BaseDialogFragment() {

    init {
        setCanceledOnTouchOutside(true)
        setGravity(Gravity.CENTER)
    }

    override fun getLayoutId() = com.honey.live.R.layout.dialog_welcomealarm_follow

    override fun observeViewModel() {
        requireView().findViewById<TextView>(R.id.tv_guide_alarm_yes)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(p0: View?) {
                    // With no listener set, the ?. makes yes do nothing.
                    dismissListener?.onCancel(this@WelcomeAlarmDialog, Any())
                }
            })
        requireView().findViewById<TextView>(R.id.tv_guide_alarm_no)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    dismiss()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
