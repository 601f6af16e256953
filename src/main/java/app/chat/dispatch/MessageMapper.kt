/*
 * Declares a contract whose map call returns a nullable ChatEvent for one TIMMessage.
 */
package app.chat.dispatch

import app.chat.event.ChatEvent
import com.tencent.imsdk.TIMMessage

interface MessageMapper {
    /**
     * 从 [message] 提取聊天事件
     */
    fun map( message: TIMMessage):ChatEvent?
}
