/*
 * Declares a callback contract that receives each group ChatEvent through onGroup.
 */
package app.chat.dispatch

import app.chat.event.ChatEvent

interface GroupCallback {
    fun onGroup(chatEvent: ChatEvent)
}
