package live.room.view

/**
 * Only the two Boolean hooks carry state; the others are plain signals.
 */
interface RoomControlListener {
    fun onFlagChanged(livingOrWatching: Boolean)
    fun onLiveChanged(living: Boolean)
    fun onHideControl()
    fun onOpenControl()
    fun onCloseControl()
    fun onStartControl()
}
