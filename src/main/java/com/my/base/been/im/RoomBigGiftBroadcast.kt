/*
 * Builds the track-A broadcast text for a big gift from the localized flutter template, like the
 * 1314 broadcast but with no count placeholder.
 */
package com.my.base.been.im

import android.text.TextUtils

/**
 *  @Desc 大礼物 轨道A 显示
 */
class RoomBigGiftBroadcast(val giftModel: ImGroupGiftModel) : RoomBroadcast {

    override fun getMsg(): String {
        val msg = giftModel.flutterMessage.suitLocal()
        val userMsg = "<font color='#ffffff'> ${TextUtils.htmlEncode("${giftModel.senderName}")}</font> <font color='#FFE854'>"
        val rNickMsg = TextUtils.htmlEncode("${giftModel.receiverName}")
        val giftMsg = "${giftModel.giftName.suitLocal()}"
        val giftIconUrl =  "<img src='${giftModel.giftIcon}'>"
        // With the template "<nick> gave <gift>", the result ends "<font color='#FFE854'> gave
        // <img src='...'></font>", closing the tag that the sender markup opened.
        var m = msg.replace("<nick>", userMsg, false)
            .replace("<name>", giftMsg, false)
            .replace("<gift>", giftIconUrl, false)
            .replace("<rnick>", rNickMsg, false)
        if (!TextUtils.isEmpty(m)) m += "</font>"
        return m
    }

    override fun getTrackType() = BroadcastTrackTag.A

}
