/*
 * Adapts a prize-win gift event into a chat-room line, like the gift-sending line but built from
 * the prize template, with the win multiple filling the count placeholder.
 */
package com.my.base.been.im

import android.text.TextUtils

/**
 * @Desc 中奖
 */
class ChatSendWinGiftModel(val giftModel: ImGroupGiftModel): ChatRoomLineMsg{

    override fun getItemType() = pub_chat_win

    override fun getTipUserId() = giftModel.senderId
    override fun getTipUserLevel() = giftModel.senderLevel.toString()

    override fun getTipMsg(): String {
        val chatMessage = giftModel.chatPrizeMessage
        val msg = chatMessage.suitLocal()
        val userMsg = "<font > ${TextUtils.htmlEncode("${giftModel.senderName}")}</font> <font color='#64FFF8'>"
        val rNickMsg = TextUtils.htmlEncode("${giftModel.receiverName}")
        val giftMsg = "${giftModel.giftName.suitLocal()}"
        val giftIconUrl =  "<img src='${giftModel.giftIcon}'>"
        val winCountMsg = "${giftModel.multiple}"
        // The HTML-encoded sender name opens a colored font tag that the appended closing tag
        // ends; if the filled template is empty it stays empty and no tag is added.
        var m = msg.replace("<nick>", userMsg, false)
            .replace("<name>", giftMsg, false)
            .replace("<gift>", giftIconUrl, false)
            .replace("<count>", winCountMsg, false)
            .replace("<rnick>", rNickMsg, false)
        if (!TextUtils.isEmpty(m)) m += "</font>"
        return m
    }

    override fun getBeautyNum() = giftModel.senderCode
    override fun getTipIsLiang() = giftModel.senderIsBeauty == 1
    override fun getIsisCompatibility() = giftModel.compatibility == true
    override fun getTipIsUpstart() = giftModel.senderIsUpstart == 1

    /**
     * Falls back to "lucky" when the sender name is null.
     */
    override fun getTipNikeName() = giftModel.senderName ?: "lucky"
}
