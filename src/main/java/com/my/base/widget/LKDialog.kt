/*
 * Centered dialog, closable by an outside touch, that shows a coin amount passed through
 * newInstance in the receive_coin_success message.
 */
package com.my.base.widget

import android.os.Bundle
import android.view.Gravity
import com.my.base.BaseDialogFragment
import com.my.base.R
import kotlinx.android.synthetic.main.dialog_lk.*

class LKDialog : BaseDialogFragment() {
    init {
        setCanceledOnTouchOutside(true)
        setGravity(Gravity.CENTER)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_lk
    }

    override fun observeViewModel() {
        arguments?.let {
            // The coin value fills the string resource's placeholder; it is null when the dialog
            // was built without newInstance.
            val coin = it.getString("coin")
            tvReceive.text =
                String.format(resources.getString(R.string.receive_coin_success, coin))
        }
    }
    companion object {
        fun newInstance(coin: String): LKDialog {
            return LKDialog().also {
                val args = Bundle()
                args.putString("coin", coin)
                it.arguments = args
            }
        }
    }
}
