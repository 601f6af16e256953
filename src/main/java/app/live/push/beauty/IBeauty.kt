package app.live.push.beauty

import player.config.VideoQuality

/**
 * The camera controls of the prepare page, as the pusher carries them out: quality, camera,
 * mirror and the beauty panel.
 */
interface IBeauty {
    fun setVideoQuality(videoQualityType: VideoQuality)
    fun switchCamera()
    fun setMirror(mirror: Boolean)
    fun showBeauty()
}
