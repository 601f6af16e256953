/*
 * Adapts a lazily inflated GiftShowView to TrackView and forwards every call to it.
 */
package app.live.info

import android.view.ViewStub
import app.room.trackGift.TrackView
import com.my.base.been.im.ImGroupGiftModel
import com.quararen.living.widget.GiftShowView

/**直播间礼物**/
class GiftWidget(val viewStub: ViewStub, trackId: Int) : TrackView<ImGroupGiftModel> {

    /**
     * First access inflates the stub and applies trackId once. Every method, including isIdle,
     * triggers that access, and the stub cannot be inflated a second time.
     */
    val giftView: GiftShowView by lazy {
        (viewStub.inflate() as GiftShowView).apply {
            setTrackId(trackId)
        }
    }

    override fun setPaused(paused: Boolean) {
        giftView.setPaused()
    }

    override fun isIdle(): Boolean {
        return giftView.isIdle()
    }

    override fun consume(mode: ImGroupGiftModel) {
        giftView.consume(mode)
    }

    override fun canTrack(imGiftTrackMode: ImGroupGiftModel): Boolean {
        return giftView.canTrack(imGiftTrackMode)
    }
}
