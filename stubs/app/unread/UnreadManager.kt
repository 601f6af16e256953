// Stand-in for the hosted customer-service chat SDK (a support chat served by its vendor): its entry,
// set up with the app's keys, and opening the chat for a visitor. This build has no such SDK: it
// keeps the keys and the last visitor, and no chat opens.
package app.unread

import android.content.Context
import chat.sdk.model.ChatServiceInfo

class UnreadManager private constructor() {
    var appKey: String? = null
        private set
    var lastVisitor: ChatServiceInfo? = null
        private set

    fun init(context: Context, appKey: String?, skillSetId: String?) {
        this.appKey = appKey
    }

    fun addUnreadListener(context: Context, info: ChatServiceInfo?) {
        lastVisitor = info
    }

    companion object {
        private val instance = UnreadManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
