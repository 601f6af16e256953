package app.chat

import app.conversation.ConversationInfo
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMTextElem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages through the one-to-one conversations, newest first: each page holds those whose last
 * message is older than the cursor (0 = from the newest); nextTs is the cursor of the next page.
 */
class ConversationListManager {
    class Page(val conversations: List<ConversationInfo>, val nextTs: Long)

    suspend fun loadConversations(cursor: Long, count: Int = 20): Page = withContext(Dispatchers.IO) {
        val list = TIMManager.getInstance().conversationList
            .filter { cursor == 0L || it.lastMsg.timestamp() < cursor }.take(count)
        val infos = list.map {
            val elem = if (it.lastMsg.elementCount > 0) it.lastMsg.getElement(0) else null
            ConversationInfo(it.peer, it.lastMsg.timestamp(), it.unreadMessageNum, (elem as? TIMTextElem)?.text)
        }
        Page(infos, infos.lastOrNull()?.lastMessageTime ?: cursor)
    }
}
