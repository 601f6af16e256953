package live.room.view

/**
 * What a room header reports: a user's card asked for (the user, then the room's host), the income
 * and hot-list taps, and a follow of the host.
 */
interface RoomChatListener {
    fun onIncomeClick()
    fun showUserCard(lookToUserId: String, roomOwnerId: String)
    fun follow(userId: String)
    fun onHotListClick()
}
