/*
 * Holds the chat screen's observable state as LiveData and fills it by running repository calls
 * through BaseViewModel's launch, each call with a success block that publishes its result and a
 * failure block. The conversation list is paged through a ConversationListManager using the cursor
 * field, while gift lists, system announcements, system messages and gift sending go through
 * repositories obtained from getRepo. The failure blocks differ: some publish null to their
 * LiveData, some show the exception message as a toast, and some do both.
 */
package com.valdator.module_chat.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.toast.ToastMaker
import app.util.AppContext
import app.live.api.LiveApiRepository
import app.remote.message.SystemMessageService
import app.executor.getRepo
import app.chat.ConversationListManager
import app.conversation.ConversationInfo
import com.meldenix.vm.BaseViewModel
import com.my.base.been.CoinGiftModel
import com.my.base.been.MessageHeaderInfoModel
import com.my.base.been.SendResultModel
import com.my.base.been.SystemInfoModel
import com.my.base.been.SystemMessageModel

class ConversationVm(application: Application, bundle: Bundle?) :
    BaseViewModel(application, bundle) {

    // Paging cursor for the conversation list; reset when the first page is requested.
    var cursor: Long = 0L

    val conversationList: MutableLiveData<List<ConversationInfo>> by lazy { MutableLiveData() }
    val messageHeader: MutableLiveData<MessageHeaderInfoModel> by lazy { MutableLiveData() }
    val sendResult: MutableLiveData<SendResultModel> by lazy { MutableLiveData() }
    val giftList: MutableLiveData<List<CoinGiftModel>> by lazy { MutableLiveData() }
    val systemInfoList: MutableLiveData<List<SystemInfoModel>> by lazy { MutableLiveData() }
    val systemMessageList: MutableLiveData<List<SystemMessageModel>> by lazy { MutableLiveData() }

    fun loadConversationList(timConverManager: ConversationListManager, page: Int) {
        launch(
            {
                val data = conversationList
                // Page 0 always starts from cursor 0, while any other page value, whether 1 or 7,
                // continues from the stored cursor, so pages must be requested in order.
                val currentCursor = if (page == 0) {
                    0L
                } else {
                    cursor
                }

                val result = timConverManager.loadConversations(currentCursor)
                // The next timestamp is stored before the list is published, so after a load from
                // 0 returns nextTs 500, the following nonzero page loads from 500; a load that
                // throws leaves cursor unchanged.
                cursor = result.nextTs
                data.value = result.conversations
            },
            {
                // On failure observers receive null rather than keeping the previous list.
                conversationList.value = null
            }
        )
    }

    /**
     * Failures only show a toast, so giftList keeps its last value.
     */
    fun loadGiftList(type: Int = 4) {
        launch(
            {
                val service = getRepo(LiveApiRepository::class.java)
                val list = service.getCoinGiftList(type)
                giftList.value = list
            },
            { ex ->
                ToastMaker.makeText(AppContext.getApplication(), ex.message)
            })
    }

    /**
     * A failure clears systemInfoList to null and also shows the exception message as a toast.
     */
    fun loadSystemAnnouncement(lastId: Int) {
        launch(
            {
                val service = getRepo(SystemMessageService::class.java)
                val list = service.fetchSystemAnnouncements(lastId)
                systemInfoList.value = list
            },
            { ex ->
                systemInfoList.value = null
                ToastMaker.makeText(AppContext.getApplication(), ex.message)
            })
    }

    fun loadSystemMessage(lastId: Int) {
        launch(
            {
                val service = getRepo(SystemMessageService::class.java)
                val list = service.fetchSystemMessages(lastId)
                systemMessageList.value = list
            },
            { ex ->
                systemMessageList.value = null
                ToastMaker.makeText(AppContext.getApplication(), ex.message)
            })
    }

    fun sendPrivateGift(
        receiverImId: String,
        giftId: String,
        giftNum: String,
        random: String,
        giftBatch: Int
    ) {

        // The arguments are passed to sendGift unchanged, and on failure sendResult is not
        // updated.
        launch(
            {
                val service = getRepo(SystemMessageService::class.java)
                val model = service.sendGift(receiverImId, giftId, giftNum, random, giftBatch)
                sendResult.value = model
            },
            { ex ->
                ToastMaker.makeText(AppContext.getApplication(), ex.message)
            })
    }
}
