/*
 * Declares a chat tip row type that reports pub_chat_tip as its item type, the same value the
 * ChatRoomTipMsg default already returns. It holds no fields, so no room or receiver data travels
 * with it.
 */
package com.my.base.been.im

class ActionUnForbidden : ChatRoomTipMsg {
    override fun getItemType(): Int {
        return pub_chat_tip
    }

    override fun getTipMsg(): String {
        TODO("Not yet implemented")
    }

    override fun getTipNikeName(): String {
        TODO("Not yet implemented")
    }

    override fun getTipIsLiang(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getTipIsUpstart(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getTipUserId(): String {
        TODO("Not yet implemented")
    }

    override fun getTipUserLevel(): String {
        TODO("Not yet implemented")
    }

    override fun getBeautyNum(): String {
        TODO("Not yet implemented")
    }

    override fun getIsisCompatibility(): Boolean {
        TODO("Not yet implemented")
    }
}
