/*
 * Callbacks for room entry, seat messages, mute changes and camera or album requests.
 */
package app.listener

import app.chat.message.BaseMessage

interface RoomStateListener {
    fun onEnterRoom()
    fun onSeatMessage(msg: BaseMessage)
    fun onMuteChanged(isMute: Boolean)
    fun openCamera()
    fun openAlbum()
}
