/*
 * Holds process-wide room state. isFlagEnabled reads RoomFlags on every access, and reset() sets
 * both isLiving and isMuted to false.
 */
package live.room

import live.room.state.RoomFlags

object RoomState {

    val isFlagEnabled: Boolean
        get() = RoomFlags.enabled
    var isLiving = false
    var isMuted = true
    /** This screen is the host's (LiverRoomActivity). */
    var isLiver = false

    fun reset() {
        isLiving = false
        setRoomFlag(false)
        isMuted = false
    }

    fun setRoomFlag(flag: Boolean) {

    }
}
