/*
 * Runs a one-to-one chat screen: a ChatAdapter-backed RecyclerView shows messages, and a
 * GroupCallback registered on ImMsgDispatcher appends incoming messages whose text matches the
 * peer id taken from the "peer" argument. Outgoing images, voice clips, gifts and seat messages
 * all take the same path: build the message, append it, scroll to the bottom, then sendMessage,
 * which records the send result with setCount and redraws the row. Tapping a message rebuilds
 * mPopActions and shows them in an ActionPopup; the menu icon opens a two-level report dialog
 * whose choice goes to ChatVm. setupViews must run first, because it sets peerId, wires the views
 * and registers the IM listener that onDestroyView and onDestroy remove.
 */
package com.valdator.module_chat.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.chat.ConversationMessageLoader
import app.chat.GiftAnimPlayer
import app.chat.StringHolder
import app.clicklistener.ItemClickListener
import com.chat.common.popup.ActionClickListener
import com.chat.common.popup.ActionPopup
import com.chat.common.popup.PopupAction
import app.chat.message.ContentMessage
import app.chat2.ResultCallback
import app.chat2.ImMsgDispatcher
import app.chat.event.ChatEvent
import app.chat.dispatch.GroupCallback
import app.media.picker.MediaPicker
import app.util.storage.PermissionRequest
import app.storage.PermissionCallback
import com.common.router.NavigationUtils
import app.toast.ToastMaker
import app.util.AppContext
import com.meldenix.vm.FragmentVmFac
import app.playback.PlaybackCallback
import com.valdator.module_chat.adapter.ChatAdapter
import com.valdator.module_chat.dialog.gift.DirectGiftDialog
import com.valdator.module_chat.vm.ChatVm
import com.my.base.BaseFragment
import com.my.base.been.CoinGiftModel
import app.message.MessageSender
import app.chat.message.BaseMessage
import app.chat.message.TipMessage
import app.chat.codec.GiftType
import app.chat.codec.MessageFactory
import app.chat.codec.checkIsMsgInfo
import app.storage.IntPair
import com.quararen.module_chat.R
import com.quararen.module_user.dialog.CommonBottomDialogFragment
import com.tencent.imsdk.TIMCallBack
import app.listener.RoomStateListener
import lib.media.audio.player.AudioPlayer
import app.audio.AudioRecorder
import kotlinx.android.synthetic.main.fragment_chat.*

abstract class BaseChatFragment : BaseFragment(), PlaybackCallback, RoomStateListener {

    // The factory gets the application, this fragment's arguments and the fragment itself; because
    // of activity!!, first access must happen while the fragment is attached.
    val chatVm by viewModels<ChatVm> {
        FragmentVmFac(activity!!.application, arguments, this)
    }

    /**
     * 二级弹窗
     */
    private var listDialog: CommonBottomDialogFragment? = null

    /**
     * 三级弹窗
     */
    private var reportDialog: CommonBottomDialogFragment? = null

    /**
     * 举报理由
     */
    private val reportList by lazy {
        // Order matters: the report dialog is built from this list, and the position it reports
        // indexes back into it to pick the reason string passed to chatVm.report.
        arrayListOf(
            resources.getString(R.string.insult),
            resources.getString(R.string.political_violation),
            resources.getString(R.string.inappropriate_nickname),
            resources.getString(R.string.porngraphy)
        )
    }

    // A single-entry list for the first-level menu; its listener ignores the position, so picking
    // the row always opens the report dialog.
    private val reportLabels by lazy {
        arrayListOf(
            resources.getString(R.string.report)
        )
    }

    // Subclasses decide what the refresh gesture does; setupViews disables refreshLayout, so a
    // subclass must re-enable it for this to fire.
    abstract fun onRefreshRequested()

    // Created fresh in every setupViews call; left public for subclasses.
    var messageHelper: ConversationMessageLoader? = null
    // Set from the "peer" argument; while null, sendMessage, reporting and the gift dialog all do
    // nothing.
    private var peerId: String? = null

    private val svgaPlayer by lazy {
        GiftAnimPlayer()
    }

    // Lazy so the same instance is passed to addImMsgListener and both removeImMsgListener calls.
    private val messageListener by lazy {
        object : GroupCallback {
            override fun onGroup(msg: ChatEvent) {
                msg.checkIsMsgInfo { messageInfo ->
                    if (messageInfo.text == peerId) {
                        // Messages not sent by this user are marked read on their conversation;
                        // both callbacks are empty, so a failure is silently dropped.
                        if (!messageInfo.timMessage.isSelf) {
                            messageInfo.timMessage.conversation.setReadMessage(
                                messageInfo.timMessage,
                                object : TIMCallBack {
                                    override fun onError(code: Int, desc: String?) {}

                                    override fun onSuccess() {}
                                })
                        }
                        chatAdapter.appendMessage(messageInfo)
                        // 礼物消息
                        if (messageInfo.type == 64) {
                            // Relies on every message of type 64 being a ContentMessage; the cast
                            // throws otherwise.
                            val giftMessageInfo = messageInfo as ContentMessage
                            context?.let {
                                // Skipped when the fragment has no context, so a gift arriving
                                // after detach still lands in the adapter but plays no animation.
                                svgaPlayer.enqueue(it, svgaBigGift, giftMessageInfo.label)
                            }
                        }
                        scrollToBottom()
                    }
                }
            }
        }
    }

    private val recorder by lazy {
        AudioRecorder()
    }

    val chatAdapter by lazy {
        ChatAdapter()
    }

    // Each read creates a new LinearLayoutManager, or null when detached; setupViews reads it once
    // into a local so the layout listener changes the same manager messageRv uses.
    private val layoutManager: LinearLayoutManager?
        get() = activity?.let {
            LinearLayoutManager(it)
        }

    override fun getLayoutId(): Int = R.layout.fragment_chat

    // Holds the actions for the popup currently shown; the popup's item position indexes straight
    // into this list, so names and actions must stay in the same order.
    val mPopActions = ArrayList<PopupAction>()

    override fun setupViews() {

        messageHelper = ConversationMessageLoader()

        StringHolder.currentValue = ""

        // A missing argument leaves peerId unchanged.
        arguments?.getString("peer")?.let {
            peerId = it
        }

        // inputView gets the child fragment manager and this fragment as both its voice-record and
        // input listener, which is how startRecord, setPlaying, openCamera and the rest are
        // reached.
        inputView.setFragmentManager(childFragmentManager)

        inputView.setIVoiceRecord(this)

        /**
         * 回调
         */
        inputView.setInputViewListener(this)

        refreshLayout.K {
            onRefreshRequested()
        }

        // Both dialogs are created once and reused; picking the single list row creates the report
        // dialog if needed, shows it and dismisses the list dialog.
        ivMenu.setOnClickListener {
            if (listDialog == null) {
                listDialog = CommonBottomDialogFragment.newInstance(reportLabels)
                listDialog?.addListener { _, _, _ ->
                    if (reportDialog == null) {
                        reportDialog = CommonBottomDialogFragment.newInstance(reportList)
                        reportDialog?.addListener { _, _, position ->
                            peerId?.let {
                                chatVm.report(
                                    it,
                                    reportList[position]
                                )
                            }
                        }
                    }
                    // The isAdded check keeps a dialog that is already on screen from being shown
                    // a second time.
                    reportDialog?.takeIf { !it.isAdded }
                        ?.show(parentFragmentManager, "reportDialogFragment")
                    listDialog?.dismiss()
                }
            }
            listDialog?.takeIf { !it.isAdded }?.show(parentFragmentManager, "listDialogFragment")
        }

        // Starts with stackFromEnd false; the global layout listener below switches it once
        // content overflows.
        val layoutManager = layoutManager?.apply {
            stackFromEnd = false
        }

        // Pull-to-refresh is off by default here.
        refreshLayout.isEnabled = false
        messageRv.layoutManager = layoutManager
        messageRv.adapter = chatAdapter

        ivCancel.setOnClickListener {
            voiceRecordView.visibility = View.GONE
        }

        // Runs on every layout pass. Example: scroll range 1800 against extent 1200 means
        // overflow, so stackFromEnd becomes true and the list anchors at the bottom; if messages
        // are deleted until range is 900, it flips back to false and items sit at the top.
        messageRv.viewTreeObserver.addOnGlobalLayoutListener {
            val isOverflow = messageRv.computeVerticalScrollRange() >
                messageRv.computeVerticalScrollExtent()
            layoutManager?.let {
                val isScrollToEnd = it.stackFromEnd
                if (isOverflow && !isScrollToEnd) {
                    it.stackFromEnd = true
                } else if (!isOverflow && isScrollToEnd) {
                    it.stackFromEnd = false
                }
            }
        }

        ImMsgDispatcher.addImMsgListener(messageListener)

        // Tap opens the message menu, long tap opens the sender's profile, child tap replays a
        // gift animation and child long tap resends the message.
        chatAdapter.itemClickListener = (object : ItemClickListener {
            override fun onItemClick(
                view: View,
                i: Int,
                messageInfo: BaseMessage
            ) {
                showMessageMenu(
                    i,
                    messageInfo,
                    view
                )
            }

            override fun onItemLongClick(view: View, i: Int, messageInfo: BaseMessage) {
                // The profile route receives messageInfo.text as userId, the same field the
                // incoming listener compares with peerId.
                val destination = "/userCenter/userInformation"
                val postcard: Postcard = ARouter.getInstance()
                    .build(destination)
                    .withString("userId", messageInfo.text)
                NavigationUtils.navigate(context, postcard)
            }

            override fun onItemChildClick(view: View, i: Int, messageInfo: BaseMessage) {
                val giftMessageInfo = messageInfo as ContentMessage
                context?.let {
                    svgaPlayer.enqueue(it, svgaBigGift, giftMessageInfo.label)
                }
            }

            override fun onItemChildLongClick(view: View, i: Int, messageInfo: BaseMessage) {
                // Marks the message with count 1 and redraws it before resending; sendMessage
                // later overwrites this with 2 on success or 3 on error.
                messageInfo.setCount(1)
                refreshMessage(messageInfo)
                sendMessage(messageInfo)
            }
        })

        back.setOnClickListener {
            activity?.finish()
        }
    }

    fun scrollToBottom() {
        // Example: with 5 items it scrolls to position 4; with 0 items the -1 is raised to 0.
        messageRv.smoothScrollToPosition(0.coerceAtLeast(chatAdapter.itemCount - 1))
    }

    private fun showMessageMenu(
        position: Int,
        messageInfo: BaseMessage,
        anchor: View
    ) {
        // Rebuilds mPopActions for this message before the popup reads it.
        buildMessageActions(position, messageInfo)
        if (mPopActions.size == 0) {
            return
        }
        with(ActionPopup(context)) {
            // Names are added in mPopActions order so the popup position maps back to the right
            // action.
            val list = mutableListOf<String>().apply {
                mPopActions.forEach {
                    add(it.actionName)
                }
            }
            this.show(anchor, list, object : ActionPopup.PopupListener {
                override fun onItemLongClick(
                    view: View,
                    itemView: View,
                    position: Int
                ): Boolean {
                    // Returning true consumes long taps on popup items without acting on them.
                    return true
                }

                override fun onItemClick(view: View, index: Int, position: Int) {
                    val action = mPopActions[position]
                    // The action closures already capture messageInfo, so the index and payload
                    // passed here are not needed for them to work.
                    action.actionClickListener?.onActionClick(position, messageInfo)
                }

                override fun onDismiss() {
                    // 文本消息
                    if (messageInfo.type == 0 && anchor is TextView) {
                        anchor.setBackgroundResource(R.drawable.shape_game_unselected)
                    }
                }
            })
        }
    }

    // Text messages (type 0) get a copy action, then every message gets delete; mPopActions is
    // replaced only at the end, and a null message returns before touching it, leaving the
    // previous actions in place.
    protected fun buildMessageActions(position: Int, messageInfo: BaseMessage?) {
        if (messageInfo == null) return
        val actions = mutableListOf<PopupAction>()

        if (messageInfo.type == 0) {
            val copyAction = PopupAction().apply {
                actionName = getString(R.string.copy)
                actionClickListener = object : ActionClickListener {
                    override fun onActionClick(
                        index: Int,
                        payload: Any?
                    ) {
                        // Copying relies on a type 0 message being a TipMessage and copies its
                        // title, then shows a toast.
                        val textAction = messageInfo as TipMessage
                        val clipboard =
                            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        val clip = ClipData.newPlainText("Label", textAction.title)
                        clipboard?.setPrimaryClip(clip)
                        ToastMaker.makeText(
                            AppContext.getApplication(),
                            getString(R.string.copy_success)
                        )
                    }
                }

            }
            actions.add(copyAction)
        }

        val delete = PopupAction()
        delete.actionName = getString(R.string.delete)
        delete.actionClickListener = object : ActionClickListener {
            override fun onActionClick(index: Int, payload: Any?) {
                // Removes the message from IM storage first, then from the adapter data. Example
                // for the refresh below: removing position 2 from 6 items leaves 5, so rows 2 to 4
                // (count 3) are rebound to update their positions.
                messageInfo.timMessage.remove()
                chatAdapter.dataSource.remove(messageInfo)
                // 局部刷新
                chatAdapter.notifyItemRemoved(position)
                // 刷新position之后的数据
                chatAdapter.notifyItemRangeChanged(
                    position,
                    chatAdapter.dataSource.size - position
                )
            }

        }
        actions.add(delete)

        // Clear then addAll keeps the same list object that showMessageMenu reads.
        mPopActions.clear()
        mPopActions.addAll(actions)
    }

    override fun onDestroy() {
        // Also removed in onDestroyView; this covers destruction that happens without a view
        // teardown first, and releases the shared AudioPlayer.
        ImMsgDispatcher.removeImMsgListener(messageListener)
        chatAdapter.itemClickListener = null
        AudioPlayer.release()
        super.onDestroy()
    }

    override fun initData() {
        // Tied to the fragment's lifecycle; each report result closes the report dialog and shows
        // the reported toast.
        chatVm.reportResultLiveData.observe(this, Observer {
            reportDialog?.dismiss()
            ToastMaker.makeText(AppContext.getApplication(), resources.getString(R.string.reported))
        })
    }

    // A seat message is shown and scrolled to before it is sent, like every other outgoing
    // message.
    override fun onSeatMessage(messageInfo: BaseMessage) {
        chatAdapter.appendMessage(messageInfo)
        scrollToBottom()
        sendMessage(messageInfo)
    }

    override fun onMuteChanged(muted: Boolean) {
        scrollToBottom()
    }

    private fun refreshMessage(messageInfo: BaseMessage) {
        // indexOf uses equality on the adapter's data; when the message is not found, the adapter
        // refreshes its last message instead.
        val index = chatAdapter.dataSource.indexOf(messageInfo)
        if (index >= 0) chatAdapter.notifyItemChanged(index) else chatAdapter.refreshLastMessage()
    }

    // Nothing is sent, and no status is set, while peerId is null; a successful gift send also
    // plays its animation locally.
    private fun sendMessage(messageInfo: BaseMessage) {
        peerId?.let {
            MessageSender.sendPeerMessage(it, messageInfo.timMessage,
                object : ResultCallback {
                    override fun onSuccess() {
                        messageInfo.setCount(2)
                        refreshMessage(messageInfo)
                        // 礼物消息
                        if (messageInfo.type == 64) {
                            val giftMessageInfo = messageInfo as ContentMessage
                            context?.let {
                                svgaPlayer.enqueue(it, svgaBigGift, giftMessageInfo.label)
                            }
                        }
                    }

                    override fun onError(code: Int, message: String?) {
                        messageInfo.setCount(3)
                        refreshMessage(messageInfo)
                    }
                })
        }
    }

    // Only the first picked path is used from the single-media picker.
    override fun openCamera() {
        activity?.let {
            MediaPicker(it).pickSingleMedia(IntPair(0, 0), object : PermissionCallback {
                override fun onGranted(pathList: List<String>) {
                    val messageInfo = MessageFactory.buildImageMessage(pathList[0])
                    chatAdapter.appendMessage(messageInfo)
                    scrollToBottom()
                    sendMessage(messageInfo)
                }
            })
        }
    }

    // Each picked path becomes its own image message, appended, scrolled to and sent in order.
    override fun openAlbum() {
        activity?.let {
            MediaPicker(it).pickMedia(IntPair(0, 0), object : PermissionCallback {
                override fun onGranted(pathList: List<String>) {
                    for (path in pathList) {
                        val messageInfo = MessageFactory.buildImageMessage(path)
                        chatAdapter.appendMessage(messageInfo)
                        scrollToBottom()
                        sendMessage(messageInfo)
                    }
                }
            })
        }
    }

    // Needs both storage and audio permissions; a denial only shows a toast and recording never
    // starts.
    override fun startRecord() {
        PermissionRequest(requireActivity()).apply { setPermissions(
            arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"
            ))
            setCallback(object : PermissionCallback {
                override fun onDenied(permission: String) {
                    Toast.makeText(AppContext.getApplication(), "请打开相关权限", Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onGranted(pathList: List<String>) {
                    voiceRecordView.visibility = View.VISIBLE
                    inputView.setImageView(ivCancel)
                    recorder.start()
                    voiceAmplitudeView.startAnimation()
                    // Removing before posting keeps at most one pending auto-stop, which fires
                    // after 60000 ms, that is 60 seconds.
                    inputView.removeCallbacks(stopRecordTask)
                    inputView.postDelayed(stopRecordTask, 60000L)
                }
            }) }.execute(emptyArray())
    }

    override fun onPause() {
        super.onPause()
        // Gift animations stop whenever the fragment pauses.
        svgaPlayer.stop()
    }

    override fun onDestroyView() {
        // Detaches the adapter and drops the list dialog and IM listener so a destroyed view is no
        // longer updated.
        messageRv.adapter = null
        listDialog?.addListener(null)
        listDialog = null
        ImMsgDispatcher.removeImMsgListener(messageListener)
        super.onDestroyView()
    }

    // Fired by the 60-second timer; calling setPlaying(true) stops the recording and sends it.
    private var stopRecordTask = Runnable {
        setPlaying(true)
    }

    /**
     * 语音回调
     */
    override fun setPlaying(send: Boolean) {
        // A no-op unless recording, so the timer and a manual stop cannot both send.
        if (!recorder.isRecording) {
            return
        }
        inputView.removeCallbacks(stopRecordTask)
        voiceAmplitudeView.stopAnimation()
        voiceRecordView.visibility = View.GONE
        recorder.stop()
        // With send false the clip is discarded after the recorder stops.
        if (!send) {
            return
        }
        // Example: a duration of 0 shows the too-short toast and nothing is appended or sent.
        if (recorder.getDuration() < 1) {
            Toast.makeText(AppContext.getApplication(), "语音时长太短", Toast.LENGTH_SHORT)
                .show()
            return
        }
        val messageInfo = MessageFactory.buildAudioMessage(
            recorder.filePath,
            recorder.getDuration()
        )
        chatAdapter.appendMessage(messageInfo)
        scrollToBottom()
        sendMessage(messageInfo)
    }

    override fun toggle() {
        // Only cancels the pending auto-stop; the recorder itself keeps running.
        inputView.removeCallbacks(stopRecordTask)
    }

    /**
     * 发送礼物
     */
    override fun onEnterRoom() {
        // Opens the gift dialog for the current peer; each selected gift becomes a private gift
        // message, appended and sent, and its animation plays once sendMessage succeeds.
        peerId?.let {
            val dialog = DirectGiftDialog.newInstance(it)
            dialog.show(childFragmentManager, "directGiftDialog")

            dialog.setOnGiftSelectedListener(object : DirectGiftDialog.OnGiftSelectedListener {
                override fun onGiftSelected(giftModel: CoinGiftModel) {
                    val messageInfo = MessageFactory.buildGiftMessage(
                        GiftType.PRIVATE_GIFT.value,
                        giftModel.id, giftModel.name,
                        giftModel.icon, giftModel.svga
                    )
                    chatAdapter.appendMessage(messageInfo)
                    scrollToBottom()
                    sendMessage(messageInfo)
                }
            })
        }
    }
}
