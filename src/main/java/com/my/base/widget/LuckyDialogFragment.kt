/*
 * Centered dialog on layout_dialog_common that stays open when touched outside.
 */
package com.my.base.widget

import android.view.Gravity
import com.my.base.BaseDialogFragment
import com.my.base.R

class LuckyDialogFragment : BaseDialogFragment() {

    init{
        setCanceledOnTouchOutside(false)
        setGravity(Gravity.CENTER)
    }
    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_common
    }

    override fun observeViewModel() {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
