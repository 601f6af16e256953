package live.room.view

/**
 * What a viewer's footer reports: onGameToggled carries whether the game is now open; the other
 * hooks are plain taps.
 */
interface RoomPanelListener {
    fun onInputClick()
    fun onGiftClick()
    fun onGameToggled(open: Boolean)
    fun onTaskClick()
    fun onShareClick()
    fun onMessageClick()
}
