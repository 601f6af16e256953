/*
 * Describes a user's room event as a chat tip row that can also be played through
 * RoomBigWebPlayable from webpUrl. The sender fields feed the row getters, and the value "1" turns
 * the matching beauty or upstart flag on. getTipMsg splices senderName into the localized message.
 */
package com.my.base.been.im

import android.text.TextUtils

class ChatEenterRoom : ChatRoomTipMsg, RoomBigWebPlayable {
    var roomId: String = String()
    var hotValue: Int = 0
    var svgaUrl: String = String()
    var svgaName: String = String()
    var pngName: String = String()
    var webpUrl: String = String()
    var senderLevel: String = "0"
    var senderId: String = "0"
    var senderName: String = String()
    var senderIsBeauty: String = "0"
    var senderCode: String = String()
    var senderIsUpstart: String = "0"

    var message: FormatMessageBean? = null


    override fun getItemType(): Int {
        // Delegates to the ChatRoomTipMsg default, so the row type is pub_chat_tip.
        return super.getItemType()
    }

    override fun getTipMsg(): String {
        val temp = message?.suitLocal() ?: ""
        // "<nick>" becomes the sender name in its own font tag, and a highlight font opens for the
        // rest. So "<nick> came" with the name "Ann" gives "<font > Ann</font> <font
        // color='#FFE854'> came".
        val replace = temp.replace("<nick>", "<font > $senderName</font> <font color='#FFE854'>")
        // The closing tag is added only to non-empty text, so a null or empty message returns ""
        // with no stray tag.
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
        // Only the exact string "1" counts as true; "0", "" and "true" all give false.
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


    override fun getWebPUrl(): String {
        return webpUrl
    }

    var isCompatibility = false
    override fun getIsisCompatibility(): Boolean {
        return isCompatibility
    }
}
