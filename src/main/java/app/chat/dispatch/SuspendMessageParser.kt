/*
 * Declares a suspending contract that yields a nullable GroupInfo from a TIMMessage, so it must be
 * called from a coroutine.
 */
package app.chat.dispatch

import app.chat.event.GroupInfo
import com.tencent.imsdk.TIMMessage

interface SuspendMessageParser {
    suspend fun convertSuspend(message: TIMMessage):GroupInfo?
}
