package live.room.view

/**
 * onChatMessage passes the sender name and the text as separate strings.
 */
interface RoomChatListener {
    fun onClearChat()
    fun onChatMessage(name: String, text: String)
    fun onSendMessage(text: String)
    fun onScrollBottom()
}
