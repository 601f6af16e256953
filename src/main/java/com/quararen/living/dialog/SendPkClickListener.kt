/*
 * Sends the PK invite for the dialog's targetUid when btSendPk is tapped. The first callback
 * switches the dialog into a waiting state and starts its 30-second timeout; the second closes it.
 */
package com.quararen.living.dialog

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.meldenix.vm.LifeCircleCallBack
import com.quararen.living.R

class SendPkClickListener(val sendDialog: PKSendDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        sendDialog.viewModel.pkInvite(
            sendDialog.targetUid,
            LifeCircleCallBack(
                sendDialog.lifecycle,
                {
                    // Marks the request as pending, so the cancel listeners send a confirm call
                    // instead of dismissing straight away.
                    sendDialog.pkRequested = true
                    sendDialog.requireView().findViewById<TextView>(R.id.btSendPk).also { bt ->
                        bt.visibility = View.GONE
                    }
                    sendDialog.requireView().findViewById<TextView>(R.id.btCancelPk).also { bt ->
                        bt.visibility = View.GONE
                    }
                    sendDialog.context?.run {
                        // The status text is the waiting_for_accept_pk resource formatted with
                        // targetName as its argument.
                        sendDialog.requireView().findViewById<TextView>(R.id.tvPkStatus).also { tv ->
                            tv.text = String.format(
                                resources.getString(R.string.waiting_for_accept_pk),
                                sendDialog.targetName
                            )
                        }
                    }
                    // btCancelPk2 becomes the only button left, so all later cancels go through
                    // PkCancelClickListener.
                    sendDialog.requireView().findViewById<Button>(R.id.btCancelPk2).also { bt ->
                        bt.visibility = View.VISIBLE
                    }
                    // Of the code shown, only this line calls startTimeOutRun, so the timeout
                    // begins only after an invite has gone out.
                    sendDialog.startTimeOutRun()
                },
                {
                    sendDialog.dismiss()
                })
        )
    }
}
