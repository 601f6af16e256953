/*
 * Declares a contract that returns a Boolean deciding, for each ChatEvent, whether it is accepted.
 */
package app.chat.dispatch

import app.chat.event.ChatEvent

interface GroupFilter {
    fun accept(chatEvent: ChatEvent):Boolean
}
