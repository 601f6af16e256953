package app.room.model

/**
 * What the room controller tells its monitors about room transitions; every hook is optional.
 */
interface RoomCallback {
    /** The room being replaced (left) by a switch. */
    fun onRoomLeave(roomSession: RoomSession) {}

    /** A new session is about to become current. */
    fun onRoomSessionChange(roomSession: RoomSession) {}

    /** The session became current (entered). */
    fun onRoomChecked(roomSession: RoomSession) {}

    fun onRoomJoined(roomSession: RoomSession) {}

    fun onRoomJoinFail(roomSession: RoomSession) {}

    fun onResumeFromMin(roomSession: RoomSession) {}

    fun onCloseRoom() {}
}
