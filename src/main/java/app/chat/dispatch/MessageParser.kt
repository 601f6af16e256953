/*
 * Has the same shape as MessageMapper, but its single method is named convert.
 */
package app.chat.dispatch

import app.chat.event.ChatEvent
import com.tencent.imsdk.TIMMessage

interface MessageParser {
    /**
     * 从 [message] 提取聊天事件
     */
    fun convert( message: TIMMessage): ChatEvent?
}
