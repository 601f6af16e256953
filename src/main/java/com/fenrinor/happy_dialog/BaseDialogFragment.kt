/*
 * Base class for dialog fragments that use the frameless style R.style.dialogFullScreen, inflate a
 * layout chosen by the subclass and place their window with a gravity and style set through
 * chained setters. Subclasses supply getLayoutId and setupDialog, and setupDialog runs once the
 * activity is created. Values stored by the setters reach the live dialog in onStart and onResume.
 * Dismissal is forwarded to an optional DialogCallback.
 */
package com.fenrinor.happy_dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import app.util.window.applyGravityStyle

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * All bodies are empty, so callers override only the events they need; in this code only
     * onDismiss is ever called.
     */
    open class DialogCallback {
        open fun onShow(dialog: DialogFragment, any: Any) {}
        open fun onDismiss(dialog: DialogFragment, any: Any = Any()) {
        }

        open fun onCancel(dialog: DialogFragment, any: Any) {

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the Dialog is built, because DialogFragment reads the
        // style when it creates its Dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFullScreen)
    }

    private var canceledOnTouchOutside = true
    private var styleRes: Int? = null
    private var gravity: Int = Gravity.CENTER

    /**
     * Sentinel compared with getLayoutId(): a subclass returning -1 skips inflation and gets the
     * DialogFragment default view.
     */
    private val layoutId = -1

    // Consumes the back key so the dialog is not closed by it
    object BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returns false for every other key, so those keys still reach the dialog's normal
         * handling.
         */
        override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent) = keyCode == KeyEvent.KEYCODE_BACK
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return if (getLayoutId() != layoutId) {
            return inflater.inflate(getLayoutId(), container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    abstract fun getLayoutId(): Int

    /**
     * Each setter returns this so calls can be chained, and the values take effect on the next
     * onStart and onResume.
     */
    fun setStyleRes(@StyleRes styleRes: Int): BaseDialogFragment {
        this.styleRes = styleRes
        return this
    }


    fun setCanceledOnTouchOutside(canceledOutside: Boolean): BaseDialogFragment {
        this.canceledOnTouchOutside = canceledOutside
        return this
    }

    fun setGravity(gravity: Int): BaseDialogFragment {
        this.gravity = gravity
        return this
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onStart, so this stored flag replaces the true that onStart set.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.setOnKeyListener(BackKeyListener)
    }


    override fun onStart() {
        super.onStart()

        dialog?.run {
            setCanceledOnTouchOutside(true)
        }

        dialog?.run {
            window?.run {

                // This runs on every start, so gravity or style changed through the setters before
                // a restart are applied then.
                applyGravityStyle(
                    window = this,
                    gravity = gravity,
                    styleRes = styleRes
                )
            }
        }
    }


    private var dismissListener: DialogCallback? = null
    fun getDismissListener() = dismissListener
    fun setDismissListener(defaultListener: DialogCallback) = this.also {
        this.dismissListener = defaultListener
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The default second argument, a new Any(), is passed.
        dismissListener?.onDismiss(this)
    }

    abstract fun setupDialog()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view already exists at this point, so subclasses can reach their views in
        // setupDialog.
        setupDialog()
    }


    // View Cache
    private val viewCache: HashMap<Any, Any>? = null
    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()

    }

}
