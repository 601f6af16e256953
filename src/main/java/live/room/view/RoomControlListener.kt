package live.room.view

/**
 * What the host's footer reports: PK and game taps carry the new open state; the others are plain
 * taps.
 */
interface RoomControlListener {
    fun onPkClick(open: Boolean)
    fun onGameClick(open: Boolean)
    fun onInputClick()
    fun onMoreClick()
    fun onMessageClick()
    fun onBeautyClick()
}
