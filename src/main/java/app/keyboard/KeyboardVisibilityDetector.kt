package app.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.util.DimensionUtils

/**
 * Watches a window's root view for the soft keyboard: when the visible part of the window shrinks
 * by more than a keyboard's worth, the keyboard is shown; when it grows back, hidden. Every
 * registered listener hears each change.
 */
class KeyboardVisibilityDetector(private val rootView: View) {

    interface KeyboardListener {
        fun onShown(height: Int)
        fun onHidden()
    }

    private var shown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val keyboardHeight = rootView.rootView.height - visible.bottom
        val nowShown = keyboardHeight > DimensionUtils.dpToPx(150f)
        if (nowShown != shown) {
            shown = nowShown
            listeners.toList().forEach { if (nowShown) it.onShown(keyboardHeight) else it.onHidden() }
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun detach() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    companion object {
        private val listeners = arrayListOf<KeyboardListener>()

        fun addListener(listener: KeyboardListener) {
            listeners.add(listener)
        }

        fun removeListener(listener: KeyboardListener) {
            listeners.remove(listener)
        }
    }
}
