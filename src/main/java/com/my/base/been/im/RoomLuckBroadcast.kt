/*
 * Turns a luck-gift model into an HTML broadcast line for track B. It fills the system message
 * template with escaped names, the gift name, an icon image tag and the multiple.
 */
package com.my.base.been.im

import android.text.TextUtils

class RoomLuckBroadcast(val giftModel: ImGroupGiftModel) : RoomBroadcast {
    override fun getTrackType(): BroadcastTrackTag {
        return BroadcastTrackTag.B
    }

    override fun getMsg(): String {
        val txt =
            giftModel.systemMessage.suitLocal().replace("<nick>", "<font color='#ffffff'> " + TextUtils.htmlEncode(giftModel.senderName.toString()) + "</font> <font color='#FFE854'>")
                .replace("<name>", giftModel.giftName.suitLocal().toString())
                .replace("<gift>", "<img src='" + giftModel.giftIcon + "'>")
                .replace("<count>", giftModel.multiple.toString())
                .replace("<rnick>", TextUtils.htmlEncode(giftModel.receiverName.toString()))
        // The appended tag closes the yellow font opened by the <nick> replacement, and empty text
        // stays empty.
        return if (TextUtils.isEmpty(txt)) txt else txt + "</font>"

    }


}
