/*
 * Adapts a received gift event into a chat-room line. Sender identity, level and flags come
 * straight from the gift model, and getTipMsg turns the localized send template into an HTML line.
 */
package com.my.base.been.im

import android.text.TextUtils

/**
 * @Desc 送礼
 */
class ChatSendGiftModel(val giftModel: ImGroupGiftModel) : ChatRoomLineMsg {

    override fun getItemType() = pub_chat_send_gift

    override fun getTipUserId() = giftModel.senderId
    override fun getTipUserLevel() = giftModel.senderLevel.toString()

    override fun getTipMsg(): String {
        val chatMessage = giftModel.chatSendMessage
        val msg = chatMessage.suitLocal()
        val userMsg = "<font > ${TextUtils.htmlEncode("${giftModel.senderName}")}</font> <font color='#64FFF8'>"
        val rNickMsg = TextUtils.htmlEncode("${giftModel.receiverName}")
        val giftMsg = "${giftModel.giftName.suitLocal()}"
        val giftIconUrl =  "<img src='${giftModel.giftIcon}'>"
        // Placeholders are replaced case-sensitively. The sender markup leaves a colored font tag
        // open, so for example "<nick> sent <gift>" ends as "...<font color='#64FFF8'> sent <img
        // ...></font>".
        var m = msg.replace("<nick>", userMsg, false)
            .replace("<name>", giftMsg, false)
            .replace("<gift>", giftIconUrl, false)
            .replace("<rnick>", rNickMsg, false)
        if (!TextUtils.isEmpty(m)) m += "</font>"
        return m
    }

    override fun getBeautyNum() = giftModel.senderCode
    override fun getTipIsLiang() = giftModel.senderIsBeauty == 1
    override fun getIsisCompatibility() = giftModel.compatibility == true
    override fun getTipIsUpstart() = giftModel.senderIsUpstart == 1

    override fun getTipNikeName() = giftModel.senderName
}
