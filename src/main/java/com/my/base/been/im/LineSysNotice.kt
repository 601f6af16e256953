/*
 * Wraps a plain system notice as a chat tip line shown in yellow; it has no sender, so every
 * user-related getter returns empty or false.
 */
package com.my.base.been.im

class LineSysNotice(val sysNotice: String) : ChatRoomTipMsg {

    var isCompatibility = false
    override fun getItemType() = pub_chat_tip
    override fun getTipMsg(): String {
        val m = sysNotice
        return "<font color='#FFE854'>${m}</font>"
    }

    override fun getIsisCompatibility() = isCompatibility

    override fun getTipUserId() = ""
    override fun getTipUserLevel() = ""
    override fun getBeautyNum() = ""
    override fun getTipIsLiang() = false
    override fun getTipIsUpstart() = false
    override fun getTipNikeName() = ""
}
