/*
 * Builds the HTML text for a track-A gift broadcast, filling the flutter template with the sender,
 * receiver, localized gift name, icon and gift count.
 */
package com.my.base.been.im

import android.text.TextUtils

/**
 * @Desc 1314礼物 轨道A 显示
 */
class Room1314Broadcast(val giftModel: ImGroupGiftModel) : RoomBroadcast {

    override fun getMsg(): String {
        val msg = giftModel.flutterMessage.suitLocal() ?: ""
        val userMsg = "<font color='#ffffff'> ${TextUtils.htmlEncode("${giftModel.senderName}")}</font> <font color='#FFE854'>"
        val rNickMsg = TextUtils.htmlEncode("${giftModel.receiverName}")
        val giftMsg = "${giftModel.giftName.suitLocal()}"
        val giftIconUrl =  "<img src='${giftModel.giftIcon}'>"
        val winCountMsg = "${giftModel.giftNum}"
        // The sender markup opens a yellow font tag; the appended closing tag ends it, unless the
        // filled template is empty.
        var m = msg.replace("<nick>", userMsg, false)
            .replace("<name>", giftMsg, false)
            .replace("<gift>", giftIconUrl, false)
            .replace("<rnick>", rNickMsg, false)
            .replace("<count>", winCountMsg, false)
        if (!TextUtils.isEmpty(m)) m += "</font>"
        return m
    }

    override fun getTrackType() = BroadcastTrackTag.A

}
