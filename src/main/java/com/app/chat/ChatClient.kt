package com.app.chat

import app.chat2.ResultCallback
import app.chat2.ValueCallbackWrapper
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage

/**
 * Sends IM messages to a user (C2C) or a group; the callback gets the result.
 */
object ChatClient {
    fun sendPeerMessage(peer: String, timMessage: TIMMessage, callback: ResultCallback) {
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer)
            .sendMessage(timMessage, ValueCallbackWrapper(callback))
    }

    fun sendGroupMessage(groupId: String, timMessage: TIMMessage, callback: ResultCallback) {
        TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId)
            .sendMessage(timMessage, ValueCallbackWrapper(callback))
    }
}
