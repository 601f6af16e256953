package app.live.info

import android.view.ViewStub
import app.room.trackGift.TrackView
import com.my.base.been.im.BroadcastTrackTag
import com.my.base.been.im.RoomBroadcast
import com.quararen.living.widget.TopBroadcastView

/**
 * 直播间广播
 * @property viewStub ViewStub
 */
class TrackBroadcastWidget(
        val viewStub: ViewStub,
        trackTagId:BroadcastTrackTag
) : TrackView<RoomBroadcast> {

    /**
     * Inflated on first use; the track tag is applied once, right after inflation.
     */
    private val broadcastView by lazy {
        val v = (viewStub.inflate() as TopBroadcastView)
        v.trackIndex = trackTagId
        v
    }

      override fun setPaused(paused: Boolean) {
        broadcastView.setPaused()
    }

    override fun isIdle(): Boolean {
        return broadcastView.isIdle()
    }

    override fun consume(mode: RoomBroadcast) {
        broadcastView.consume(mode)
    }

    /**
     * Each method touches broadcastView, so the first call of any of them inflates the stub.
     */
    override fun canTrack(imGiftTrackMode:RoomBroadcast): Boolean {
        return broadcastView.canTrack(imGiftTrackMode)
    }
}
