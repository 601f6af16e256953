/*
 * Declares four player callbacks: start, playing-state change, recording start and toggle.
 */
package app.playback

/**
 *player 回调
 */
interface PlaybackCallback {
    fun onStart()
    fun setPlaying(playing: Boolean)
    fun startRecord()
    fun toggle()
}
