/*
 * Plays bullet comments one after another over a FrameLayout, queueing any that arrive while
 * another is still entering. Each message becomes a new DanmukItemView that starts at the screen
 * width. A view leaves the queue only when the running view's nextAvalibeCall marks the view idle
 * and polls the next one. Views remove themselves from the layout when their slide ends, and
 * tapping one opens the sender's user-info dialog.
 */
package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.util.ScreenUtils
import app.keyboard.ActivityStack
import app.live.info.DanmukItem
import com.my.base.been.im.Danmuke
import com.quararen.living.R
import com.quararen.living.dialog.UserInfoDialogFragment
import java.util.LinkedList

class DanmukView : FrameLayout, DanmukItem<Danmuke> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Items inflated and bound but not yet added; they are started in arrival order.
     */
    private val pendingItems = LinkedList<DanmukItemView>()

    /**
     * Exposes the same queue object, not a copy, so changes through it affect the pending items.
     */
    val dmAnimalView: LinkedList<DanmukItemView>
        get() {
            return pendingItems
        }

    /**
     * Only one item starts at a time; this stays false from the moment an item is added until that
     * item's nextAvalibeCall fires.
     */
    private var isIdle: Boolean = true

    /**
     * Only queued items are dropped; items already sliding keep running and still remove
     * themselves.
     */
    override fun clear() {
        dmAnimalView.clear()
    }

    private fun showNextPending() {
        // On an empty queue nothing starts and isIdle stays true, so the next message starts at
        // once.
        dmAnimalView.poll()?.let { showItem(it) }
    }

    override fun showItem(mode: Danmuke) {
        val danmukItemView =
            LayoutInflater.from(context).inflate(R.layout.layout_danmukitemview, this, false)
                    as DanmukItemView
        // Passing the screen width makes each row start just past the right edge and sets its
        // timing divisor.
        danmukItemView.bind(mode, ScreenUtils.getScreenWidth())
        danmukItemView.setOnClickListener {
            val activity = ActivityStack.getInstance().topActivity
            // The dialog is shown only when the top activity is a FragmentActivity; otherwise the
            // tap does nothing.
            if (activity is FragmentActivity) {
                UserInfoDialogFragment.newInstance(mode.senderId)
                    .show(activity.supportFragmentManager, "UserInfoDialogFragment")
            }
        }
        // This fires partway through the slide, so rows can overlap on screen while starting one
        // at a time.
        danmukItemView.nextAvalibeCall = {
            isIdle = true
            showNextPending()
        }
        // reset runs first so that removing the view cannot fire any callback again.
        danmukItemView.endCall = {
            danmukItemView.reset()
            removeView(danmukItemView)
        }
        if (isIdle) {
            showItem(danmukItemView)
        } else {
            // show pending
            dmAnimalView.add(danmukItemView)
        }
    }

    private fun showItem(danmukItemView: DanmukItemView) {
        // isIdle is cleared here, before the animation starts, so a message arriving in between is
        // queued.
        addView(danmukItemView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        isIdle = false
        // Posting delays the start until after layout, so startAnimation sees the real width.
        danmukItemView.post {
            danmukItemView.startAnimation()
        }
    }
}
