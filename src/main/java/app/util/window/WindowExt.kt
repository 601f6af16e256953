package app.util.window

import android.view.Window
import android.view.WindowManager

/** Places a dialog's window: full width at the given gravity, with styleRes as its animations. */
fun applyGravityStyle(window: Window, gravity: Int, styleRes: Int?) {
    window.setGravity(gravity)
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    styleRes?.let { window.setWindowAnimations(it) }
}
