/*
 * Implements the chat room tip interface for plain system text. Only the message and the
 * compatibility flag carry data, while the user-related getters return empty strings or false.
 */
package com.my.base.been.im

class SystemTip() : ChatRoomTipMsg {
    var isCompatibility = false
    var message: String = ""

    override fun getIsisCompatibility(): Boolean {
        return isCompatibility
    }

    override fun getBeautyNum(): String {
        return ""
    }

    override fun getTipIsLiang(): Boolean {
        return false
    }

    override fun getTipIsUpstart(): Boolean {
        return false
    }

    override fun getTipNikeName(): String {
        return ""
    }

    override fun getTipUserId(): String {
        return ""
    }

    override fun getTipUserLevel(): String {
        return ""
    }

    override fun getTipMsg(): String {
        return message
    }
}
