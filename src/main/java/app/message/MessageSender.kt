/*
 * Both functions pass the id, the message and the callback unchanged to ChatClient, so any result
 * delivered to the callback comes from ChatClient.
 */
package app.message

import com.app.chat.ChatClient
import app.chat2.ResultCallback
import com.tencent.imsdk.TIMMessage

object MessageSender {
    fun sendPeerMessage(peer: String,
                        timMessage: TIMMessage,
                        callback: ResultCallback) {
        ChatClient.sendPeerMessage(peer, timMessage,callback)
    }
    fun sendGroupMessage(
        groupId: String,
        timMessage: TIMMessage,
        callback: ResultCallback
    ) {
        ChatClient.sendGroupMessage(groupId, timMessage,callback)
    }
}
