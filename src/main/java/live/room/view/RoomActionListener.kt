package live.room.view

import player.config.VideoQuality

/**
 * The quality and playing hooks carry the new state; retry and refresh carry nothing.
 */
interface RoomActionListener {
    fun onRetry()
    fun onRefresh()
    fun onQualityChanged(videoQuality: VideoQuality)
    fun onStateChanged(playing: Boolean)
}
