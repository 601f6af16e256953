package app.conversation

/**
 * One row of the conversation list: the peer (conversationId), the last message's time in
 * seconds, the unread count and the last message's text (extra).
 */
class ConversationInfo(
    val conversationId: String,
    val lastMessageTime: Long,
    val unreadCount: Long,
    val extra: String?
)
