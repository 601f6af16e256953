/*
 * Plays one SVGA gift at a time in a lazily inflated SVGAImageView. accepts() refuses while a gift
 * is in progress; otherwise it starts loading the URL and marks the widget busy. The a() override
 * of either callback clears the busy flag, hides the view and fires finishedCallback, which
 * setFinishedCall stores.
 */
package app.live.info

import android.view.View
import android.view.ViewStub
import app.room.bigGift.BigGiftView
import com.my.base.been.im.RoomBigSvgPlayable
import com.opensource.svgaplayer.SVGAImageView
import java.net.URL

class SvgaGiftWidget(val viewStub: ViewStub) : BigGiftView<RoomBigSvgPlayable> {

    /**
     * Reading this inflates the stub, because it needs svgaImageView.context.
     */
    private val svgaDrawer by lazy {
        k.r.a.d(svgaImageView.context)
    }

    private val svgaImageView: SVGAImageView by lazy {
        viewStub.inflate() as SVGAImageView
    }
    private var isPlaying = false

    override fun accepts(gigGiftMode: RoomBigSvgPlayable): Boolean {
        if (isPlaying) {
            return false
        }
        // The URL is built before isPlaying is set, so a malformed URL throws
        // MalformedURLException without leaving the widget busy.
        val svgUrl = URL(gigGiftMode.getSvgUrl())
        isPlaying = true
        svgaDrawer.v(
                svgUrl, object : k.r.a.d.b {
            override fun a() {
                isPlaying = false
                svgaImageView.visibility = View.GONE
                finishedCallback?.invoke()
            }

            // Makes the view visible with the built drawable, sets it to one loop, attaches
            // svgaCallback and then calls e().
            override fun b(videoItem: k.r.a.f) {
                val drawable = k.r.a.b(videoItem)
                svgaImageView.visibility = View.VISIBLE
                svgaImageView.setImageDrawable(drawable)
                svgaImageView.setLoops(1)
                svgaImageView.setCallback(svgaCallback)
                svgaImageView.e()
            }

        })
        return true
    }

    private val svgaCallback = object : k.r.a.a {
        override fun a() {
            isPlaying = false
            svgaImageView.visibility = View.GONE
            finishedCallback?.invoke()
        }

        override fun b(frame: Int, percentage: Double) {

        }

        override fun c() {

        }
    }

    override fun clear() {

    }

    var finishedCallback: ((() -> Unit)?) = null
    override fun setFinishedCall(finishedCall: (() -> Unit)?) {
        finishedCallback = finishedCall
    }
}
