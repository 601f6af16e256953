/*
 * Holds at most one MediaPlayer and its callback. play releases the previous pair first, so the
 * old callback gets onStop. release also runs on completion and on failure; each run calls onStop
 * once and clears both.
 */
package lib.media.audio.player

import android.media.MediaPlayer

/**
 * Plays one audio file at a time (voice messages); starting another stops the one playing.
 */
object AudioPlayer {
    interface PlayCallback {
        fun onStart()
        fun onStop()
    }

    private var player: MediaPlayer? = null
    private var callback: PlayCallback? = null

    fun play(path: String, callback: PlayCallback) {
        release()
        this.callback = callback
        try {
            player = MediaPlayer()
            player?.apply {
                setDataSource(path)
                setOnCompletionListener { release() }
                prepare()
                start()
            }
            callback.onStart()
        } catch (e: Exception) {
            // The new callback then gets onStop without ever having had onStart.
            release()
        }
    }

    fun release() {
        player?.release()
        player = null
        callback?.onStop()
        callback = null
    }
}
