package live.room.view

import player.config.VideoQuality

/**
 * What the host's room screen is told: the quality and link-mic hooks carry the new state; reset
 * and cover-ready carry nothing.
 */
interface RoomActionListener {
    fun onRoomReset()
    fun onCoverReady()
    fun onVideoQualityChanged(videoQualityType: VideoQuality)
    fun onLinkMicChanged(isLinkMic: Boolean)
}
