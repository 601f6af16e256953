/*
 * Game broadcast on track B. Its fields are filled before use, and getMsg fills the localized
 * template with the sender, game name and coin amount.
 */
package com.my.base.been.im

import android.text.TextUtils

/**
 * @Desc 游戏广播，B轨道
 */
class RoomGameBroadcast() : RoomBroadcast {
    var senderId: String = ""
    var senderName: String = ""
    var coin: String = ""
    var gameName: String = ""
    var message: FormatMessageBean? = null

    override fun getMsg(): String {
        // message must be set before this call, or the non-null assertion throws.
        var m = message!!.suitLocal()
        m = m.replace("<nick>", "<font color='#ffffff'> ${TextUtils.htmlEncode(senderName)}</font> <font color='#FFE854'>", false)
            .replace("<name>", gameName, false)
            .replace("<coin>", coin, false)
        if (!TextUtils.isEmpty(m)) m += "</font>"
        return m
    }

    override fun getTrackType() = BroadcastTrackTag.B
}
