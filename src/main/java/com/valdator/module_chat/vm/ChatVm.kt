/*
 * Loads a conversation's messages page by page and sends user reports, publishing each result
 * through LiveData. Each getChatList call passes lastMessage as the anchor and then updates it, so
 * repeated calls move through the history in order.
 */
package com.valdator.module_chat.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.chat.ConversationMessageLoader
import app.chat.message.BaseMessage
import app.executor.getRepo
import app.live.api.LiveApiRepository
import app.toast.ToastMaker
import app.util.AppContext
import com.meldenix.vm.BaseViewModel
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMMessage

class ChatVm(application: Application, bundle: Bundle?) :
    BaseViewModel(application, bundle) {
    // Anchor message for loading the next page of the conversation
    var lastMessage: TIMMessage? = null
    /**
     * Set to the loaded page on success and to null when loading fails, so observers must handle
     * null.
     */
    val chatListLiveData by lazy { MutableLiveData<List<BaseMessage>>() }
    val reportResultLiveData by lazy { MutableLiveData<Any>() }
    fun getChatList(
        timChatManager: ConversationMessageLoader, type: TIMConversationType,
        conversationId: String
    ) {
        launch({
            // On the first call lastMessage is null, so the loader gets no anchor.
            val messages = timChatManager.loadMessages(type, conversationId, lastMessage)
            messages.size.toString()
            // The first message becomes the next anchor; an empty page leaves the previous anchor
            // in place.
            if (messages.size > 0) {
                lastMessage = messages[0].timMessage
            }
            chatListLiveData.value=messages
            timChatManager.items.clear()
        }, {
            chatListLiveData.value=null
        })
    }

    fun report(reportToUserId: String, reportDesc: String) {
        launch({
            val repo = getRepo(LiveApiRepository::class.java)
            val result = repo.reportUser(reportToUserId, reportDesc)
            reportResultLiveData.value=result
        }, {
            it.printStackTrace()
            ToastMaker.makeText(AppContext.application, it.message)
        })
    }
}
