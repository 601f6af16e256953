/*
 * Receives room instant-messaging events through the inherited channeMsgMonitor, checks them
 * against the current room, the current user and an active flag, and turns them into UI output.
 * Output goes four ways: single-slot callbacks the screen installs with the setters, LiveData
 * fields it observes, lazily built queues for tracks, danmaku and big animations, and dialogs or
 * toasts shown here. monitorImAction registers one observer per message key, and most keys come in
 * pairs that share a handler and differ only in the compatibility flag stamped on the payload.
 * Callbacks and roomActive should be set before messages arrive, since an unset callback drops its
 * event without error.
 */
package com.quararen.living.vm

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrinor.asbroom.audiolive.AbsChannelVm
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.my.base.been.im.ActionBlack
import com.my.base.been.im.ActionForbidden
import com.my.base.been.im.AnchorClosedMsg
import com.my.base.been.im.AnchorIncome
import com.my.base.been.im.ChangeGameMsg
import com.my.base.been.im.ChatEenterRoom
import com.my.base.been.im.ChatLeftRoom
import com.my.base.been.im.ChatRoomLineMsg
import com.my.base.been.im.ChatSendGiftModel
import com.my.base.been.im.ChatSendWinGiftModel
import com.my.base.been.im.CustomGroupMsgBeen
import com.my.base.been.im.Danmuke
import com.my.base.been.im.EmptyRoomMsg
import com.my.base.been.im.ImGroupGiftModel
import com.my.base.been.im.Room1314Broadcast
import com.my.base.been.im.RoomBigGiftBroadcast
import com.my.base.been.im.RoomBigSvgPlayable
import com.my.base.been.im.RoomBigWebPlayable
import com.my.base.been.im.RoomBroadcast
import com.my.base.been.im.RoomChatTextMsg
import com.my.base.been.im.RoomGameBroadcast
import com.my.base.been.im.RoomLuckBroadcast
import com.my.base.been.im.RoomNotice
import com.my.base.been.im.RoomRocketBroadcast
import com.my.base.been.im.RoomXiannvBroadcast
import com.my.base.been.im.WarnMessage
import com.quararen.biz_gift.R
import app.room.bigGift.BigGiftQueue
import app.room.trackGift.TrackManager
import app.room.session.RoomController
import app.room.model.RoomType
import app.message.*
import app.live.info.DanmukQueue
import live.room.RoomSessionBase
import com.my.base.widget.CommonTipDialogBuilder
import app.util.AppContext
import app.settings.AppConfig
import user.session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * extras is passed straight to AbsChannelVm; nothing here reads it.
 */
class ChannelMsgVm(application: Application, extras: Bundle?) : AbsChannelVm(application, extras) {
    /**
     * Built on first access, which also calls register(). Entries come from onGroupGift and
     * onGiftPrize, and only while roomActive is true and the room id matches.
     */
    val groupGiftCache by lazy {
        TrackManager<ImGroupGiftModel>().apply { register() }
    }
    /**
     * Created and registered on the first danmaku message or the first outside read. Danmaku are
     * shown with no room-id or roomActive check.
     */
    val danmukeCache by lazy {
        DanmukQueue<Danmuke>().apply { register() }
    }
    /**
     * Shared track for the xiannv, rocket, 1314, big-gift, luck and game broadcasts. None of these
     * pushes compares room ids, so broadcasts sent for other rooms also appear.
     */
    val roomBroadcastCache by lazy {
        TrackManager<RoomBroadcast>().apply { register() }
    }
    /**
     * Unlike the track caches, the two big-gift queues are not registered. Entry animations with a
     * non-empty webpUrl are queued here by onEnterRoom.
     */
    val webPlayableCache by lazy {
        BigGiftQueue<RoomBigWebPlayable>()
    }
    /**
     * Holds SVGA animations from the xiannv, rocket, 1314 and big-gift handlers. A payload is
     * enqueued only when its svga is non-empty and its room id matches.
     */
    val svgPlayableCache by lazy {
        BigGiftQueue<RoomBigSvgPlayable>()
    }

    /**
     * Single receiver for every chat-line item: room text, enter and leave notices, mute notices,
     * and gift and prize lines. While it is null, those lines are dropped.
     */
    private var lineListener: ((ChatRoomLineMsg) -> Unit)? = null

    /**
     * Runs only when the current user's own room is closed with a non-empty localized message, and
     * before the dialog is built.
     */
    private var closeCallback: (() -> Unit)? = null

    /**
     * Receives close notices for the current room whose userId is not the current user.
     */
    private var anchorClosedListener: ((AnchorClosedMsg) -> Unit)? = null

    /**
     * Fired when the current user sends a gift whose multiple is at least 500.
     */
    private var bigGiftCallback: (() -> Unit)? = null

    /**
     * Gate for most handlers. It starts false, so until setRoomActive(true) is called, gift,
     * prize, enter and leave events are ignored. Chat text, danmaku, mute, block, warning, notice,
     * close and income messages bypass it.
     */
    private var roomActive = false

    override fun monitorImAction() {
        // Room ids are compared as strings, with a missing room mapped to an empty string. For the
        // current user, the close path ends with return@observe even when the message is null or
        // empty. Because of this, anchorClosedListener never sees the user's own close.
        channeMsgMonitor.observe<AnchorClosedMsg>(anchorClosed) {
            // 当前房间id为一致
            val roomId = RoomController.currentRoom?.roomId ?: ""
            if (it.data.roomId == roomId) {
                if (it.data.userId == UserSession.currentUid) {
                    it.data.message?.let { msg ->
                        if (msg.suitLocal().isNotEmpty()) {
                            // Called before the FragmentManager is fetched, so the screen is
                            // notified even when no FragmentManager is available and the dialog is
                            // skipped.
                            closeCallback?.invoke()
                            getFragmentManagrCall?.invoke()?.let { fm ->
                                CommonTipDialogBuilder().apply {
                                    setTitle(AppContext.getApplication().resources.getString(R.string.protocol_tip))
                                    setContent(msg.suitLocal())
                                    setConfirmText(AppContext.getApplication().resources.getString(R.string.btn_ok))

                                    setCancelable(false)
                                    setCallback(object : BaseDialogFragment.DialogCallback() {
                                        override fun onCancel(
                                            dialogFragment: DialogFragment,
                                            any: Any
                                        ) {
                                            // Leaving the room and finishing the screen happen
                                            // only here, after the user acts on the dialog, not
                                            // when the message arrives.
                                            dialogFragment.dismiss()
                                            RoomController.exitRoom()
                                            // 退出当前页面
                                            finishedActivityCall?.invoke()
                                        }

                                    })
                                }.build().show(fm, "closeDialogFragment")
                            }
                        }
                    }
                    return@observe
                }
                // Reached only for a matching room closed by someone other than the current user.
                anchorClosedListener?.invoke(it.data)
            }
        }

        // 切换游戏
        channeMsgMonitor.observe<ChangeGameMsg>(changeGame) {
            // 进入房间的房间id == 当前活动房间的房间id时
            val roomId = RoomController.currentRoom?.roomId ?: ""
            // The URL is stored on the session (the host's or a viewer's) before the LiveData is
            // set, so observers read the new game URL.
            if (it.data.roomId == roomId) {
                (RoomController.currentRoom as RoomSessionBase).liverEnterModel?.gameUrl =
                    it.data.gameURL
                changeGameLiveData.value = it.data
            }
        }

        // 主播收益
        channeMsgMonitor.observe<AnchorIncome>(anchorIncome) {
            // 进入房间的房间id == 当前活动房间的房间id时
            val roomId = RoomController.currentRoom?.roomId ?: ""
            if (it.data.roomId == roomId) {
                // incomeCount is passed on as text. The gift handlers also write this LiveData
                // when the receiver is the room's user. Assigning value on a MutableLiveData
                // throws if done off the main thread.
                incomeLiveData.value = it.data.incomeCount.toString()
            }
        }

        // 空房间
        channeMsgMonitor.observe<EmptyRoomMsg>(emptyRoom) {
            // There is no room-id check here. Each assignment of Unit notifies observers, because
            // LiveData dispatches on every setValue even when the value repeats.
            emptyRoomLiveData.value = Unit
        }

        // 警告弹窗
        channeMsgMonitor.observe<WarnMessage>(warnMsg) {
            // 进入房间的房间id == 当前活动房间的房间id时
            val roomId = RoomController.currentRoom?.roomId ?: ""
            // 接受到的房间id是当前活动房间
            if (it.data.roomId == roomId) {
                // 接受到的用户id是当前用户
                if (it.data.receiverId == UserSession.currentUid) {
                    // Without a FragmentManager the warning is dropped. The dialog uses the same
                    // tag as the close dialog, but its callback only dismisses it, so the user
                    // stays in the room.
                    getFragmentManagrCall?.invoke()?.let { fm ->
                        CommonTipDialogBuilder().apply {
                            setTitle(AppContext.getApplication().resources.getString(R.string.protocol_tip))
                            // A null warning shows an empty body rather than skipping the dialog.
                            setContent(it.data.warningMessage ?: "")
                            setConfirmText(AppContext.getApplication().resources.getString(R.string.btn_ok))

                            setCancelable(false)
                            setCallback(object : BaseDialogFragment.DialogCallback() {
                                override fun onCancel(
                                    dialogFragment: DialogFragment,
                                    any: Any
                                ) {
                                    dialogFragment.dismiss()
                                }

                            })
                        }.build().show(fm, "closeDialogFragment")
                    }
                }
            }

        }

        // 禁言
        channeMsgMonitor.observe<ActionForbidden>(actionForbidden) {
            // 当前房间id为一致
            val roomId = RoomController.currentRoom?.roomId ?: ""
            // 接受到的房间id是当前活动房间
            if (it.data.roomId == roomId) {
                // 接受到的用户id是当前用户
                if (it.data.receiverId == UserSession.currentUid) {
                    // The ActionForbidden payload itself is passed on as a chat line, and only the
                    // targeted user in this room receives it.
                    lineListener?.invoke(it.data)
                }
            }
        }

        // 拉黑
        channeMsgMonitor.observe<ActionBlack>(actionBlack) {
            // 接受到的用户id是当前用户
            if (it.data.receiverId == UserSession.currentUid) {
                // Unlike the other handlers, this one has no room-id check: a block aimed at the
                // current user exits whatever room is open.
                toast(it.data.message?.suitLocal())
                // 退出房间
                viewModelScope.launch(Dispatchers.Main) {
                    // exitRoom is posted to the main dispatcher through viewModelScope. It
                    // therefore runs after this callback returns, and is dropped if the ViewModel
                    // is cleared first.
                    RoomController.exitRoom()
                }
            }
        }

        // group 文本
        channeMsgMonitor.observe<RoomChatTextMsg>(roomChatText) {
            // Key pairs share a handler, and the second key of each pair passes true as the
            // compatibility flag.
            onChatText(it, false)
        }
        channeMsgMonitor.observe<RoomChatTextMsg>(roomChatTextAlt) {
            onChatText(it, true)
        }

        // group 退出房间
        channeMsgMonitor.observe<ChatLeftRoom>(leaveRoom) {
            onLeftRoom(it, false)
        }
        channeMsgMonitor.observe<ChatLeftRoom>(leaveRoomExt) {
            onLeftRoom(it, true)
        }

        // group 进入房间
        channeMsgMonitor.observe<ChatEenterRoom>(enterRoom) {
            onEnterRoom(it, false)
        }
        channeMsgMonitor.observe<ChatEenterRoom>(enterRoomExt) {
            onEnterRoom(it, true)
        }

        // group 礼物
        channeMsgMonitor.observe<ImGroupGiftModel>(giftMsgB) {
            onGroupGift(it, false)
        }
        channeMsgMonitor.observe<ImGroupGiftModel>(giftMsgD) {
            onGroupGift(it, true)
        }

        // group 中奖
        channeMsgMonitor.observe<ImGroupGiftModel>(minCustomType) {
            onGiftPrize(it, false)
        }
        channeMsgMonitor.observe<ImGroupGiftModel>(giftMsgF) {
            onGiftPrize(it, true)
        }

        // group 弹幕(弹幕)
        channeMsgMonitor.observe<Danmuke>(danmukeMsg) {
            // Reading danmukeCache here creates and registers it when the first danmaku arrives.
            danmukeCache.show(it.data)
        }

        // room 公告 房间将要关闭
        channeMsgMonitor.observe<RoomNotice>(roomNoticeStart) {
            // 当前房间id为一致
            val roomId = RoomController.currentRoom?.roomId ?: ""
            // 接受到的房间id是当前活动房间
            if (it.data.roomId == roomId) {
                // Exit happens immediately, with no dialog. The roomNoticeMid handler below does
                // exactly the same.
                toast(it.data.message?.suitLocal())
                RoomController.exitRoom()
                // 退出当前页面
                finishedActivityCall?.invoke()
            }
        }


        // room 公告 房间将要关闭
        channeMsgMonitor.observe<RoomNotice>(roomNoticeMid) {
            // 当前房间id为一致
            val roomId = RoomController.currentRoom?.roomId ?: ""
            // 接受到的房间id是当前活动房间
            if (it.data.roomId == roomId) {
                toast(it.data.message?.suitLocal())
                RoomController.exitRoom()
                // 退出当前页面
                finishedActivityCall?.invoke()
            }
        }

        // group 大额送礼物广播
        channeMsgMonitor.observe<ImGroupGiftModel>(giftMsgE) {
            // The big-gift, 1314, xiannv and rocket handlers share one shape: broadcast push, chat
            // line, SVGA enqueue, then an income update outside the roomActive gate.
            onBigGift(it, false)
        }
        channeMsgMonitor.observe<ImGroupGiftModel>(giftMsgC) {
            onBigGift(it, true)
        }

        // group 赠送1314礼物广播
        channeMsgMonitor.observe<ImGroupGiftModel>(anchorMsg) {
            on1314Broadcast(it, false)
        }

        channeMsgMonitor.observe<ImGroupGiftModel>(giftMsgA) {
            on1314Broadcast(it, true)
        }

        // group 赠送仙女礼物广播
        channeMsgMonitor.observe<ImGroupGiftModel>(kickMsg) {
            onXiannvBroadcast(it, false)
        }

        channeMsgMonitor.observe<ImGroupGiftModel>(giftMsgG) {
           onXiannvBroadcast(it, true)
        }

        // group 火箭礼物广播
        channeMsgMonitor.observe<ImGroupGiftModel>(luckyGiftMsg) {
            onRocketGift(it, false)
        }
        channeMsgMonitor.observe<ImGroupGiftModel>(roomStatusMsg) {
            onRocketGift(it, true)
        }

        // 房间游戏广播
        channeMsgMonitor.observe<RoomGameBroadcast>(roomGameBroadcast) {
            // Game broadcasts are pushed only while active and when AppConfig.cachedValue equals
            // 1; any other value drops them.
            if (roomActive && AppConfig.cachedValue == 1) {
                roomBroadcastCache.push(it.data)
            }
        }
    }

    /**
     * The broadcast is pushed for any room, while the chat line and SVGA need a matching room id.
     * Example: while active in room A, a message for room B pushes the broadcast but sends no line
     * and queues no animation.
     */
    private fun onXiannvBroadcast(
        it: CustomGroupMsgBeen<ImGroupGiftModel>,
        isCompatibility: Boolean
    ) {
                // The SVGA enqueue below checks roomActive on its own, like the rocket,
                // 1314 and big gift handlers.
                it.data.compatibility = isCompatibility
                // 广播推送到房间的
                if (roomActive) {
                    roomBroadcastCache.push(RoomXiannvBroadcast(it.data))

                    // 房间有效的状态下才执行
                    val roomId = RoomController.currentRoom?.roomId ?: ""
                    // 接受到的房间id是当前活动房间
                    if (it.data.roomId == roomId) {
                        // 公聊文本消息
                        if (!TextUtils.isEmpty(it.data.chatSendMessage.en)) {
                            // Emptiness is judged by chatSendMessage.en alone.
                            lineListener?.invoke(ChatSendGiftModel(it.data))
                        }
                    }
                }
                // 赠送svga礼物
                val roomId = RoomController.currentRoom?.roomId ?: ""
                // 接受到的礼物房间id是当前活动房间
                if (roomActive && it.data.roomId == roomId) {
                    // 礼物支持svg
                    if (!TextUtils.isEmpty(it.data.svga)) {
                        svgPlayableCache.enqueue(it.data)
                    }
                }
                //主播收益单独赋值
                if (RoomController.currentRoom?.userId.toString() == it.data.receiverUserId.toString()) {
                    // Both ids go through toString(), so they are compared as text, and with no
                    // current room the left side is the text "null". This runs whether or not
                    // roomActive is set.
                    incomeLiveData.value = it.data.incomeCount.toString()
                }
    }

    // 火箭礼物广播消息接收
    private fun onRocketGift(
        it: CustomGroupMsgBeen<ImGroupGiftModel>,
        isCompatibility: Boolean
    ) {
                // Unlike onXiannvBroadcast, the SVGA step sits inside the roomActive block and
                // re-reads the room id as roomId2, which gives the same gate.
                it.data.compatibility = isCompatibility
                // 广播推送到房间的
                if (roomActive) {
                    roomBroadcastCache.push(RoomRocketBroadcast(it.data))

                    // 房间有效的状态下才执行
                    val roomId = RoomController.currentRoom?.roomId ?: ""
                    // 接受到的房间id是当前活动房间
                    if (it.data.roomId == roomId) {
                        // 公聊文本消息
                        if (!TextUtils.isEmpty(it.data.chatSendMessage.en)) {
                            lineListener?.invoke(ChatSendGiftModel(it.data))
                        }
                    }

                    // 赠送svga礼物
                    val roomId2 = RoomController.currentRoom?.roomId ?: ""
                    // 接受到的礼物房间id是当前活动房间
                    if (it.data.roomId == roomId2) {
                        // 礼物支持svg
                        if (!TextUtils.isEmpty(it.data.svga)) {
                            svgPlayableCache.enqueue(it.data)
                        }
                    }
                }

                //主播收益单独赋值
                if (RoomController.currentRoom?.userId.toString() == it.data.receiverUserId.toString()) {
                    // The income update sits outside the roomActive gate, as in the other
                    // broadcast handlers.
                    incomeLiveData.value = it.data.incomeCount.toString()
                }
      
    }

    //1314 广播消息接收
    private fun on1314Broadcast(
        it: CustomGroupMsgBeen<ImGroupGiftModel>,
        isCompatibility: Boolean
    ) {
                // Same flow as onRocketGift, except that it pushes a Room1314Broadcast.
                it.data.compatibility = isCompatibility
                // 广播推送到房间的
                if (roomActive) {
                    roomBroadcastCache.push(Room1314Broadcast(it.data))

                    // 房间有效的状态下才执行
                    val roomId = RoomController.currentRoom?.roomId ?: ""
                    // 接受到的房间id是当前活动房间
                    if (it.data.roomId == roomId) {
                        // 公聊文本消息
                        if (!TextUtils.isEmpty(it.data.chatSendMessage.en)) {
                            lineListener?.invoke(ChatSendGiftModel(it.data))
                        }
                    }

                    // 赠送svga礼物
                    val roomId2 = RoomController.currentRoom?.roomId ?: ""
                    // 接受到的礼物房间id是当前活动房间
                    if (it.data.roomId == roomId2) {
                        // 礼物支持svg
                        if (!TextUtils.isEmpty(it.data.svga)) {
                            svgPlayableCache.enqueue(it.data)
                        }
                    }
                }

                //主播收益单独赋值
                if (RoomController.currentRoom?.userId.toString() == it.data.receiverUserId.toString()) {
                    incomeLiveData.value = it.data.incomeCount.toString()
                }
    }

    //大额礼物广播消息接收
    private fun onBigGift(
        it: CustomGroupMsgBeen<ImGroupGiftModel>,
        isCompatibility: Boolean
    ) {
                // Differs from onRocketGift only in the track push, which also needs
                // flutterMessage.en to be non-empty. A null en counts as empty because of the ==
                // true check.
                it.data.compatibility = isCompatibility
                // 广播推送到房间的
                if (roomActive) {
                    // 大额礼物广播
                    if (it.data.flutterMessage.en?.isNotEmpty() == true) {
                        roomBroadcastCache.push(RoomBigGiftBroadcast(it.data))
                    }

                    // 房间有效的状态下才执行
                    val roomId = RoomController.currentRoom?.roomId ?: ""
                    // 接受到的房间id是当前活动房间
                    if (it.data.roomId == roomId) {
                        // 公聊文本消息
                        if (!TextUtils.isEmpty(it.data.chatSendMessage.en)) {
                            lineListener?.invoke(ChatSendGiftModel(it.data))
                        }
                    }

                    // 赠送svga礼物
                    val roomId2 = RoomController.currentRoom?.roomId ?: ""
                    // 接受到的礼物房间id是当前活动房间
                    if (it.data.roomId == roomId2) {
                        // 礼物支持svg
                        if (!TextUtils.isEmpty(it.data.svga)) {
                            svgPlayableCache.enqueue(it.data)
                        }
                    }
                }

                //主播收益单独赋值
                if (RoomController.currentRoom?.userId.toString() == it.data.receiverUserId.toString()) {
                    incomeLiveData.value = it.data.incomeCount.toString()
                }
    }

    // 中奖广播消息接收
    private fun onGiftPrize(
        it: CustomGroupMsgBeen<ImGroupGiftModel>,
        isCompatibility: Boolean
    ) {
                // Prize messages stay entirely inside the active and room-id checks, including the
                // income update, unlike onGroupGift.
                it.data.compatibility = isCompatibility
                // 房间有效的状态下才执行
                if (roomActive) {
                    // 接受到的房间id是当前活动房间
                    val roomId = RoomController.currentRoom?.roomId ?: ""
                    if (it.data.roomId == roomId) {
                        // The track entry is pushed before the chat lines, and the prize line goes
                        // out before the send line, so listeners see the win first.
                        groupGiftCache.push(it.data)

                        if (it.data.chatPrizeMessage.en?.isNotEmpty() == true) {
                            if (!TextUtils.isEmpty(it.data.chatPrizeMessage.en)) {
                                lineListener?.invoke(ChatSendWinGiftModel(it.data))
                            }
                        }

                        // 公聊文本消息
                        if (it.data.chatSendMessage.en?.isNotEmpty() == true) {
                            if (!TextUtils.isEmpty(it.data.chatSendMessage.en)) {
                                lineListener?.invoke(ChatSendGiftModel(it.data))
                            }
                        }

                        //主播收益单独赋值
                        if (RoomController.currentRoom?.userId.toString() == it.data.receiverUserId.toString()) {
                            incomeLiveData.value = it.data.incomeCount.toString()
                        }
                    }
                }
    }

    // 礼物广播消息接收
    private fun onGroupGift(
        it: CustomGroupMsgBeen<ImGroupGiftModel>,
        isCompatibility: Boolean
    ) {
            // The flag is stamped before any check, so it is set even on messages that are then
            // dropped.
            it.data.compatibility = isCompatibility
                // 房间有效的状态下才执行
                if (roomActive) { // 接受到的房间id是当前活动房间
                    val roomId = RoomController.currentRoom?.roomId ?: ""
                    if (it.data.roomId == roomId) {
                        groupGiftCache.push(it.data)
                        //送礼物时，若中奖，则发出中奖弹幕
                        if (it.data.chatPrizeMessage.en?.isNotEmpty() == true) {
                            if (!TextUtils.isEmpty(it.data.chatPrizeMessage.en)) {
                                lineListener?.invoke(ChatSendWinGiftModel(it.data))
                            }
                        }
                        if (it.data.chatSendMessage.en?.isNotEmpty() == true) {
                            if (!TextUtils.isEmpty(it.data.chatSendMessage.en)) {
                                lineListener?.invoke(ChatSendGiftModel(it.data))
                            }
                        }
                    }
                }
                //主播收益单独赋值
                if (RoomController.currentRoom?.userId.toString() == it.data.receiverUserId.toString()) {
                    // Income is updated for a message from any room when the receiver matches the
                    // current room's user, even while inactive.
                    incomeLiveData.value = it.data.incomeCount.toString()
                }

            // 系统消息不为空时推送房间广播
            if (it.data.systemMessage.en?.isNotEmpty() == true) {
                // The luck broadcast is pushed with no roomActive or room-id check, so a message
                // from any room produces it.
                roomBroadcastCache.push(RoomLuckBroadcast(it.data))
            }

            if (roomActive) {
                if (it.data.senderId == UserSession.currentUid) {
                    // 是当前用户
                    val num = it.data.multiple
                    // The threshold is inclusive: a multiple of 500 fires bigGiftCallback, while
                    // 499 does not. Only the current user's own gifts count, and only while
                    // active; the room id is not checked.
                    if (num >= 500) {
                        bigGiftCallback?.invoke()
                    }
                }
            }
    }

    // 热值更新
    private fun onLeftRoom(
        it: CustomGroupMsgBeen<ChatLeftRoom>,
        isCompatibility: Boolean
    ) {
                // 房间有效的状态下才执行
                if (roomActive) {
                    // 当前房间id为一致
                    val roomId = RoomController.currentRoom?.roomId ?: ""
                    // 接受到的房间id是当前活动房间
                    if (it.data.roomId == roomId) {
                        // Here the compatibility flag is set only after the room checks, unlike in
                        // the gift handlers.
                        it.data.isCompatibility = isCompatibility
                        lineListener?.invoke(it.data)

                        // A leave also fires emptyRoomLiveData, the same signal an EmptyRoomMsg
                        // raises.
                        emptyRoomLiveData.value = Unit
                        hotValueLiveData.value = it.data.hotValue.toString()
                    }
                }
    }

    /**
     * Chat text skips the roomActive gate; only the room id is checked.
     */
    private fun onChatText(
        it: CustomGroupMsgBeen<RoomChatTextMsg>,
        isCompatibility: Boolean
    ) {
        it.data.isCompatibility = isCompatibility
        // 当前房间id为一致
        val roomId = RoomController.currentRoom?.roomId ?: ""
        // 接受到的房间id是当前活动房间
        if (it.data.roomId == roomId) {
            lineListener?.invoke(it.data)
        }
    }

    private fun onEnterRoom(
        it: CustomGroupMsgBeen<ChatEenterRoom>,
        isCompatibility: Boolean
    ) {
                // 房间有效的状态下才执行
                if (roomActive) {
                    // 当前房间id为一致
                    val roomId = RoomController.currentRoom?.roomId ?: ""
                    // 接受到的房间id是当前活动房间
                    if (it.data.roomId == roomId) {
                        it.data.isCompatibility = isCompatibility
                        // 进入房间消息推送
                        if (!(it.data.senderId == UserSession.currentUid && RoomController.roomType == RoomType.type_room_owner)) {
                            lineListener?.invoke(it.data)

                            // webp 为空时不加入队列
                            if (!TextUtils.isEmpty(it.data.webpUrl)) {
                                webPlayableCache.enqueue(it.data)
                            }
                        }

                        // Runs for every matching entry, including the owner's own.
                        hotValueLiveData.value = it.data.hotValue.toString()
                        emptyRoomLiveData.value = Unit
                    }
                }
    }
    /**
     * These LiveData fields are lazy, so each is built on first use by a handler or an observer,
     * wherever it is declared.
     */
    val emptyRoomLiveData: MutableLiveData<Unit> by lazy { MutableLiveData<Unit>() }
    val changeGameLiveData: MutableLiveData<ChangeGameMsg> by lazy { MutableLiveData() }
    val hotValueLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val incomeLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    fun clearPending() {
    }


    /**
     * Each setter replaces the single stored callback, and passing null turns that output off.
     */
    fun setLineListener(listener: ((ChatRoomLineMsg) -> Unit)?) {
        this.lineListener = listener
    }

    fun setCloseCallback(callback: (() -> Unit)?) {
        this.closeCallback = callback
    }

    fun setAnchorClosedListener(listener: ((AnchorClosedMsg) -> Unit)?) {
        this.anchorClosedListener = listener
    }

    /**
     * See roomActive for which handlers this flag gates.
     */
    fun setRoomActive(value: Boolean) {
        this.roomActive = value
    }

    fun setBigGiftCallback(callback: (() -> Unit)?) {
        this.bigGiftCallback = callback
    }

    /**
     * The getters return whatever the matching setter stored, or null if nothing was set.
     */
    fun getLineListener(): ((ChatRoomLineMsg) -> Unit)? = lineListener

    fun getCloseCallback(): (() -> Unit)? = closeCallback

    fun getAnchorClosedListener(): ((AnchorClosedMsg) -> Unit)? = anchorClosedListener

    fun isRoomActive(): Boolean = roomActive
}
