/*
 * Holds one process-wide flag that can be changed only through updateFlag.
 */
package live.room.state

object RoomFlags {
    var enabled = false
        private set

    fun updateFlag(flag: Boolean) {
        this.enabled = flag
    }

    fun applyFlag(flag: Boolean) {

    }
}
