package live.room.view

/**
 * onPanelToggled carries the resulting visibility; the other hooks carry no state.
 */
interface RoomPanelListener {
    fun onShowPanel()
    fun onHidePanel()
    fun onPanelToggled(visible: Boolean)
    fun onPanelRefresh()
    fun onPanelOpen()
    fun onPanelClose()
}
