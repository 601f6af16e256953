/*
 * Routes each incoming Tencent IM message by its conversation type through one list of converters
 * and then to one list of receivers. System messages go through parsers to msgListeners, Group
 * messages through asyncHandlers to observers, and C2C messages through syncHandlers to the
 * listeners filled by addImMsgListener. Each route has its own nullable filter that can stop
 * delivery. onNewMsg starts one main-dispatcher coroutine per message and returns without waiting
 * for it.
 */
package app.chat2

import app.chat.dispatch.GroupCallback
import app.chat.dispatch.GroupFilter
import app.chat.dispatch.GroupInfoCallback
import app.chat.dispatch.MessageMapper
import app.chat.dispatch.MessageParser
import app.chat.dispatch.SuspendMessageParser
import app.chat.event.ChatEvent
import app.chat.event.GroupInfo
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object ImMsgDispatcher {

    /**
     * When a filter's accept returns true, the event is dropped before any receiver sees it; a
     * null filter lets every event through.
     */
    var systemFilter: GroupFilter? = null
    var groupFilter: GroupFilter? = null
    var c2cFilter: GroupFilter? = null

    val parsers = arrayListOf<MessageMapper>()
    val asyncHandlers = arrayListOf<SuspendMessageParser>()
    val syncHandlers = arrayListOf<MessageParser>()
    val observers = arrayListOf<GroupInfoCallback>()
    /**
     * C2C events are the only ones delivered here. Duplicates are kept, and removal drops one
     * occurrence.
     */
    private val listeners = arrayListOf<GroupCallback>()
    val msgListeners = arrayListOf<GroupCallback>()

    fun addImMsgListener(imMsgListener: GroupCallback) {
        listeners.add(imMsgListener)
    }

    fun removeImMsgListener(imMsgListener: GroupCallback) {
        listeners.remove(imMsgListener)
    }

    fun onNewMsg(msg: TIMMessage) {
        // The nested async inherits this scope's Main dispatcher, so converters and callbacks all
        // run on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            // A null conversation or any other type falls to the empty else branch, and the
            // message is ignored.
            when (msg.conversation?.type) {
                TIMConversationType.System -> {
                    var asyncBeen: ChatEvent? = null
                    // every parser overwrites the result, the last one wins
                    val job = async {
                        for (parser in parsers) {
                            asyncBeen = parser.map(msg)
                        }
                        asyncBeen
                    }
                    // The result is null when parsers is empty or the last parser returns null; in
                    // that case no listener is called.
                    job.await()?.let {
                        if (systemFilter != null && systemFilter!!.accept(it)) {
                            // Ends the whole coroutine, so no listener gets this message.
                            return@launch
                        }
                        msgListeners.forEach { l ->
                            l.onGroup(it)
                        }
                    }
                }

                TIMConversationType.Group -> {
                    var asyncBeen: GroupInfo? = null
                    val job = async {
                        // Suspending converters run in list order on the same message, and only
                        // the last GroupInfo is kept.
                        for (handler in asyncHandlers) {
                            asyncBeen = handler.convertSuspend(msg)
                        }
                        asyncBeen
                    }
                    job.await()?.let {
                        if (groupFilter != null && groupFilter!!.accept(it)) {
                            return@launch
                        }
                        observers.forEach { observer ->
                            observer.onGroupInfo(it)
                        }
                    }
                }

                TIMConversationType.C2C -> {
                    val job = async {
                        var result: ChatEvent? = null
                        // The result variable lives inside the async block here, but the outcome
                        // is the same last-wins value as in the other branches.
                        for (handler in syncHandlers) {
                            result = handler.convert(msg)
                        }
                        result
                    }
                    job.await()?.let {
                        if (c2cFilter != null && c2cFilter!!.accept(it)) {
                            return@launch
                        }
                        listeners.forEach { l ->
                            l.onGroup(it)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }


}
