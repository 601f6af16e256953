/*
 * Runs a block only when a ChatEvent is actually a BaseMessage.
 */
package app.chat.codec

import app.chat.message.BaseMessage
import app.chat.event.ChatEvent

fun ChatEvent.checkIsMsgInfo(block: (BaseMessage) -> Unit) {
    if (this is BaseMessage) {
        block.invoke(this)
    }
}
