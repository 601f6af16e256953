/*
 * Plays queued gift animation URLs one at a time in one view, with the head of giftQueue being the
 * entry in progress. An entry is popped and the next one begun in three cases: the animation
 * callback ends it, its URL is empty or lacks "svga", or 15 seconds pass without a load callback.
 * stop cancels the timeout, hides the view and empties the queue.
 */
package app.chat

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import java.net.URL

class GiftAnimPlayer {
    val giftQueue = ArrayList<String>()
    // Drops the current entry if its animation did not start within the timeout
    private val timeoutHandler = Handler(Handler.Callback { msg: Message ->
        if (msg.what == 1) {
            if (giftQueue.size > 0) {
                imageView?.visibility = View.GONE
                giftQueue.removeAt(0)
                playNext()
            }
        }
        return@Callback false
    })
    var imageView: SVGAImageView? = null
        private set
    private var parser: k.r.a.d? = null
    private val animCallback = AnimCallback()

    fun enqueue(context: Context, svgImageView: SVGAImageView, svga: String) {
        this.imageView = svgImageView
        // Each call replaces the target view and builds a new parser, so the latest caller's view
        // shows all remaining entries.
        parser = k.r.a.d(context)
        giftQueue.add(svga)
        // A size of 1 means the queue was idle; otherwise the running chain reaches this entry
        // later through playNext.
        if (giftQueue.size == 1) {
            playNext()
        }
    }

    /**
     * Completion handler shared by every entry, also reached from the load failure path. It
     * cancels the timeout, hides the view, pops the head and chains to the next URL.
     */
    private inner class AnimCallback : k.r.a.a {
        override fun a() {
            timeoutHandler.removeMessages(1)
            imageView?.h(true)
            imageView?.clearAnimation()
            imageView?.visibility = View.GONE
            if (giftQueue.size > 0) {
                giftQueue.removeAt(0)
            }
            playNext()
        }

        override fun c() {}

        override fun b(frame: Int, percentage: Double) {}
    }

    private fun playUrl(url: String) {
        val animUrl = url
        // An empty URL is removed without touching the view, and playback moves on.
        if (TextUtils.isEmpty(animUrl)) {
            if (giftQueue.size > 0) {
                giftQueue.removeAt(0)
            }
            playNext()
            return
        }
        imageView?.visibility = View.VISIBLE
        // Armed before loading and cancelled in b once the item arrives, or in AnimCallback.a. A
        // load that never reports back is therefore dropped after 15000 ms.
        timeoutHandler.sendEmptyMessageDelayed(1, 15000)
        if (animUrl.contains("svga")) {
            parser?.v(URL(animUrl), object : k.r.a.d.b {
                override fun a() {
                    animCallback.a()
                }

                override fun b(videoItem: k.r.a.f) {
                    timeoutHandler.removeMessages(1)
                    val drawable = k.r.a.b(videoItem)
                    imageView?.setImageDrawable(drawable)
                    imageView?.setLoops(1)
                    imageView?.setCallback(animCallback)
                    imageView?.e()
                }
            })
        } else {
            imageView?.clearAnimation()
            imageView?.visibility = View.GONE
            timeoutHandler.removeMessages(1)
            if (giftQueue.size > 0) {
                giftQueue.removeAt(0)
            }
            playNext()
        }
    }

    private fun playNext() {
        if (giftQueue.size > 0) {
            val url = giftQueue[0]
            playUrl(url)
        }
    }

    fun stop() {
        timeoutHandler.removeMessages(1)
        imageView?.h(true)
        imageView?.clearAnimation()
        imageView?.visibility = View.GONE
        giftQueue.clear()
    }
}
