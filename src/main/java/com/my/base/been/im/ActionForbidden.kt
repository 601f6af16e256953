/*
 * Renders a room action as a chat tip row: the localized message with its time placeholder filled
 * in, shown in one highlight color. It has no sender, so the user getters return empty strings or
 * false.
 */
package com.my.base.been.im

class ActionForbidden : ChatRoomTipMsg {
    var roomId: String = String()

    var time: String = String()
    var receiverId: String = String()

    override fun getItemType(): Int {
        return pub_chat_tip
    }

    override fun getTipMsg(): String {
        // "<time>" is replaced before wrapping, so "for <time>" with time "5" gives "<font
        // color='#FFE854'>for 5</font>". A null message still yields the empty wrapper tags.
        return ("<font color='#FFE854'>" + (message?.suitLocal()?.replace("<time>", time) ?: "")) + "</font>"
    }

    override fun getTipNikeName(): String = String()

    override fun getTipIsLiang(): Boolean {
        return false
    }

    override fun getTipIsUpstart(): Boolean {
        return false
    }

    override fun getTipUserId(): String {
        return String()
    }

    override fun getTipUserLevel(): String {
        return String()
    }

    override fun getBeautyNum(): String {
        return String()
    }

    var message: FormatMessageBean? = null

    var isCompatibility = false
    override fun getIsisCompatibility(): Boolean {
        return isCompatibility
    }
}
