/*
 * Handles a tap on btCancelPk2. It dismisses when the PK is finished or nothing was requested;
 * otherwise it first sends pkInviteConfirm with 2 for targetUid, closing in the first callback and
 * re-enabling outside-touch cancel in the second.
 */
package com.quararen.living.dialog

import android.view.View
import com.meldenix.vm.LifeCircleCallBack

class PkCancelClickListener(val sendDialog: PKSendDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (sendDialog.pkFinished) {
            sendDialog.dismiss()
            return
        }
        if (sendDialog.pkRequested) {
            sendDialog.viewModel.pkInviteConfirm(
                2, sendDialog.targetUid,
                LifeCircleCallBack(
                    sendDialog.lifecycle,
                    { sendDialog.dismiss() },
                    { sendDialog.dialog?.setCanceledOnTouchOutside(true) })
            )
        } else {
            sendDialog.dismiss()
        }
    }
}
