/*
 * Presents a user's room event as a chat tip row built from sender fields. getTipMsg puts
 * senderName into the localized message, and the flags read "1" as true.
 */
package com.my.base.been.im

import android.text.TextUtils

class ChatLeftRoom : ChatRoomTipMsg {


    var roomId: String = String()
    var hotValue: Int = 0
    var svgaUrl: String = String()
    var svgaName: String = String()
    var senderLevel: String = "0"
    var senderId: String = "0"
    var senderName: String = String()
    var senderIsBeauty: String = "0"
    var senderCode: String = String()
    var message: FormatMessageBean? = null
    var senderIsUpstart: String = "0"

    override fun getItemType(): Int {
        // Uses the ChatRoomTipMsg default, so the row type is pub_chat_tip.
        return super.getItemType()
    }

    override fun getTipMsg(): String {
        val temp = message?.suitLocal() ?: ""
        // With the message "<nick> went" and the sender "Bo", this yields "<font > Bo</font> <font
        // color='#FFE854'> went" before the closing tag is added.
        val replace = temp.replace("<nick>", "<font > $senderName</font> <font color='#FFE854'>")
        // A null message gives "", returned without a closing tag.
        return if (!TextUtils.isEmpty(replace)) {
            "$replace</font>"
        } else {
            replace
        }

    }


    override fun getTipNikeName(): String {
        return senderName
    }

    override fun getTipIsLiang(): Boolean {
        // Only "1" counts as true; any other value gives false.
        return senderIsBeauty == "1"
    }

    override fun getTipIsUpstart(): Boolean {
        return senderIsUpstart == "1"
    }

    override fun getTipUserId(): String {
        return senderId
    }

    override fun getTipUserLevel(): String {
        return senderLevel
    }

    override fun getBeautyNum(): String {
        return senderCode
    }

    var isCompatibility = false
    override fun getIsisCompatibility(): Boolean {
        return isCompatibility
    }
}
