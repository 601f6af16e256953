/*
 * Fetches a page of instant-messaging history for one conversation as a suspending call,
 * converting each SDK message through the dispatcher's sync handlers. Results go into the items
 * list, which this class never empties, so every call appends to that same list and returns it.
 * Unread conversations are also marked read, and the outcome of that call is ignored.
 */
package app.chat

import app.chat.message.BaseMessage
import app.chat2.ImMsgDispatcher
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ConversationMessageLoader {
    val items = arrayListOf<BaseMessage>()

    suspend fun loadMessages(
        type: TIMConversationType?,
        conversationId: String?,
        message: TIMMessage?,
    ): List<BaseMessage> = suspendCoroutine { continuation ->
        val conversation = TIMManager.getInstance().getConversation(type, conversationId)
        // Requests 10 messages anchored at message; each callback path resumes the coroutine
        // exactly once.
        conversation.getMessage(10, message, object : TIMValueCallBack<List<TIMMessage>> {
            override fun onSuccess(msg: List<TIMMessage>?) {

                // The SDK list is reversed before conversion. A message converted by several
                // handlers adds one entry per handler.
                msg?.reversed()?.forEach { message ->
                    ImMsgDispatcher.syncHandlers.forEach { parser ->
                        parser.convert(message)?.also { info ->
                            if (info is BaseMessage)
                                items.add(info)
                        }
                    }

                }
                if (conversation.unreadMessageNum > 0) {
                        conversation.setReadMessage(null, object : TIMCallBack {
                            override fun onSuccess() {

                            }
                            override fun onError(code: Int, desc: String?) {

                            }
                        })
                }
                continuation.resume(items)
            }

            override fun onError(code: Int, desc: String?) {
                // On error it still resumes, with whatever items already holds.
                continuation.resume(items)
            }
        })
    }
}
