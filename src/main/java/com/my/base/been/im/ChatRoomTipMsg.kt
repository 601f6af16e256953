/*
 * Supplies pub_chat_tip as the default row item type for tip messages.
 */
package com.my.base.been.im

// 提示性消息
interface ChatRoomTipMsg : ChatRoomLineMsg {
    override fun getItemType(): Int {
        return pub_chat_tip
    }
}
