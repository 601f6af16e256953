/*
 * Collects a six-character password in a centered dialog that a tap outside does not close. An
 * EditText holds the typed text while six TextViews each show one character, and the confirm
 * button is enabled only when exactly six characters are present. A password passed to the factory
 * is pre-filled. Both buttons go through deliverResult, which hides the keyboard, hands the text
 * (or an empty string on cancel) to the target fragment as an activity result and closes the
 * dialog; the dismissListener is then notified as well.
 */
package com.quararen.living.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.live.util.KeyboardUtils
import com.my.base.BaseDialogFragment
import com.quararen.living.R

/**
 *    describe: 密码 dialog
 */
class SecretDialogFragment : BaseDialogFragment() {

    /**
     * Latest text of the input field, copied on every change.
     */
    private var password = ""

    init {
        setCanceledOnTouchOutside(false)
        setGravity(Gravity.CENTER)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_secret_input
    }

    override fun observeViewModel() {
        // The six boxes in display order: box i shows character i of the input.
        val tvArray = arrayOf(
            requireView().findViewById<TextView >( R.id.tvNumOne),
            requireView().findViewById<TextView >( R.id.tvNumTwo),
            requireView().findViewById<TextView >( R.id.tvNumThree),
            requireView().findViewById<TextView >( R.id.tvNumFour),
            requireView().findViewById<TextView >( R.id.tvNumFive),
            requireView().findViewById<TextView >( R.id.tvNumSix))
        requireView().findViewById<Button >( R.id.btnConfirm).setOnClickListener {
            // Sends the typed text to the target fragment and closes; the listener then gets the
            // same text through onCancel.
            deliverResult(requireView().findViewById<EditText>(R.id.etInput).text.toString())
            val cancelListener = dismissListener
            cancelListener?.onCancel(this@SecretDialogFragment,
                    requireView().findViewById<EditText>(R.id.etInput).text.toString())
        }
        requireView().findViewById<Button >( R.id.btnCancel).setOnClickListener {
            // Cancel still reports RESULT_OK, but with an empty password; the listener hears of it
            // through onShow with the same empty string.
            deliverResult("")
            val cancelListener = dismissListener
            cancelListener?.onShow(this@SecretDialogFragment, "")
            dismiss()
        }
        // Pre-fill runs before the watcher is attached, so setText here does not reach
        // afterTextChanged; the boxes and the button state are therefore set by hand.
        requestData()?.let {
            if (it.isNotEmpty()) {
                for (i in 0 until it.length) {
                    tvArray[i].text = it[i] + ""
                }
                // For example, a pre-filled "1234" fills four boxes and leaves confirm disabled.
                requireView().findViewById<Button >( R.id.btnConfirm).isEnabled = it.length == 6
                requireView().findViewById<EditText>(R.id.etInput).setText(it, TextView.BufferType.EDITABLE)
            }
        }
        requireView().findViewById<EditText>(R.id.etInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    password = editable.toString()
                    // Clearing every box first makes a deleted character blank its box: going from
                    // "123" to "12" empties the third box.
                    tvArray.forEach { it.text = "" }
                    for (i in 0 until password.length) {
                        tvArray[i].text = password[i] + ""
                    }
                    requireView().findViewById<Button >( R.id.btnConfirm).isEnabled = password.length == 6
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * 传递结果到上个页面
     *
     */
    fun deliverResult(result: String) {
        KeyboardUtils.hideKeyboard(requireView().findViewById<EditText>(R.id.etInput), requireContext())
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("password", result)
        intent.putExtras(bundle)
        // With no target fragment set, nothing is delivered, but the dialog still closes; the
        // result uses the same "password" key the factory uses for input.
        targetFragment?.onActivityResult(1001, Activity.RESULT_OK, intent)
        dismiss()
    }

    /**
     * 请求 password
     */
    private fun requestData(): String? {
        // Null when the dialog has no arguments; the caller skips pre-fill both for null and for
        // an empty string.
        return arguments?.getString("password")
    }

    companion object {

        /**
         * Stores the initial password under "password", where requestData reads it; pass an empty
         * string for a blank field.
         */
        fun create(password: String): SecretDialogFragment {
            val dialog = SecretDialogFragment()
            val bundle = Bundle()
            bundle.putString("password", password)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
