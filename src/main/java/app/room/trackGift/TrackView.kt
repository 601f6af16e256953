/*
 * Contract for a track display that TrackManager feeds gifts into.
 */
package app.room.trackGift

interface TrackView<T> {
    fun consume(gift: T)
    fun canTrack(gift: T): Boolean
    fun isIdle(): Boolean
    fun setPaused(paused: Boolean = false)
}
