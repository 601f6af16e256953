/*
 * Runs the cover layer over a live room. The fragment binds the chat list, gift, danmaku and
 * broadcast tracks, and the big-gift players to its views, and rearranges its layout between
 * living and non-living modes. The queues and all five view models are scoped to the activity, so
 * setupViews clears the gift, broadcast and danmaku queues, releases the SVGA player and
 * reattaches widgets from the new view. onDestroyView removes the room and PK monitors that
 * setupViews registered. Data arrives through ChannelMsgVm callbacks and LiveData, PkVm monitor
 * events, RoomController room callbacks and soft-keyboard events, and each one edits the chat
 * adapter, the header panel or layout params.
 */
package com.quararen.living

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.fenrinor.base_mvvm.mvvm.BaseVmFragment
import com.meldenix.vm.ActivityVmFac
import com.my.base.been.im.BroadcastTrackTag
import com.my.base.been.im.Danmuke
import com.my.base.been.im.ImGroupGiftModel
import com.my.base.been.im.LineSysNotice
import com.my.base.been.im.PkOver
import com.my.base.been.im.PkProgress
import com.my.base.been.im.PkSettlement
import com.my.base.been.im.PkStart
import com.my.base.been.im.RoomBigSvgPlayable
import com.my.base.been.im.RoomBigWebPlayable
import com.my.base.been.im.RoomBroadcast
import com.quararen.living.adapter.RoomChatAdapter
import com.quararen.living.dialog.RoomChatTranslateDialog
import com.quararen.living.dialog.UserInfoDialogFragment
import com.quararen.living.vm.ChannelMsgVm
import com.quararen.living.vm.LinkMicVm
import com.quararen.living.vm.PkVm
import com.quararen.living.vm.RoomUiVm
import com.quararen.living.vm.RoomVm
import com.quararen.living.widget.AristocratsEnterView
import com.quararen.living.widget.PullView
import live.room.RoomInfoView
import live.room.RoomSessionBase
import live.room.RoomState
import live.room.RoomView
import app.live.info.DanmukQueue
import app.live.info.DanmukWidget
import app.live.info.GiftWidget
import app.live.info.SvgaGiftWidget
import app.live.info.TrackBroadcastWidget
import app.util.DimensionUtils
import app.util.ScreenUtils
import app.keyboard.KeyboardVisibilityDetector
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.bigGift.BigGiftQueue
import app.room.trackGift.TrackManager
import app.room.session.RoomController
import user.session.UserSession
import kotlinx.android.synthetic.main.live_fragment_cover.*

abstract class RoomCoverView :
    BaseVmFragment(),
    RoomCallback {

    // Supplied by the subclass; setupViews adds its view into footerContent, and it is shown again
    // on every non-living refresh and on each PK start and end.
    abstract val footerPanel: RoomView

    // Supplied by the subclass; setupViews adds its view into headerContent, and it receives the
    // hot value and income counts from channelMsgVm.
    abstract val headerPanel: RoomInfoView

    override fun getLayoutId(): Int = R.layout.live_fragment_cover

    // Set in setupViews and used by the chat click dialogs and the game fragment transaction; the
    // dialogs dereference it with !!, so a click before setupViews would throw.
    var activityFragmentManager: FragmentManager? = null

    override fun setupViews() {
        // Registers for room callbacks; onDestroyView removes this registration and the PK monitor
        // added on the next line.
        RoomController.addMonitor(this)
        pkVm.addPkStatusMonitor(pkEventListener)
        this.activityFragmentManager = activity?.supportFragmentManager
        // The queues live in the activity-scoped channelMsgVm and outlive this view, so widgets
        // bound to an earlier view are dropped before new ones are added.
        groupGiftQueue.clearAll()
        groupGiftQueue.setDelay(100L)
        broadcastQueue.clearAll()
        danmakuQueue.clearWidgets()

        svgPlayer.release()

        // The gift widgets must exist before refreshLiveData fires, because its observer toggles
        // gift2Holder.
        gift1Holder = GiftWidget(
            view!!.findViewById(R.id.stubGift1),
            0
        )
        gift2Holder = GiftWidget(
            view!!.findViewById(R.id.stubGift2),
            1
        )
        groupGiftQueue.addTrackView(
            gift1Holder
        )
        groupGiftQueue.addTrackView(gift2Holder)
        danmakuQueue.addWidget(
            DanmukWidget(
                view!!.findViewById(R.id.stubDanmuk1)
            )
        )
        danmakuQueue.addWidget(
            DanmukWidget(
                view!!.findViewById(R.id.stubDanmuk2)
            )
        )
        broadcastQueue.addTrackView(
            TrackBroadcastWidget(
                view!!.findViewById(R.id.stubBroacasta),
                BroadcastTrackTag.A
            )
        )
        broadcastQueue.addTrackView(
            TrackBroadcastWidget(
                view!!.findViewById(R.id.stubBroacastb),
                BroadcastTrackTag.B
            )
        )

        svgPlayer.bindViews(
            rootView,
            mutableListOf<SvgaGiftWidget>().apply { add(SvgaGiftWidget(view!!.findViewById(R.id.ivRoomSvga))) }
        )
        webPlayer.bindViews(
            rootView,
            mutableListOf<AristocratsEnterView>().apply { add(aristocratsEnterView) }
        )
        footerContent.addView(footerPanel.view)
        headerContent.addView(headerPanel.view)
        recyclerChat.apply {
            // chatLayoutManager is one instance per fragment, reused by each new RecyclerView;
            // onDestroyView detaches it so it can be attached again.
            layoutManager = chatLayoutManager
            // Makes the list fill from the bottom, so a short chat sits against the lower edge.
            chatLayoutManager.stackFromEnd = true
            addItemDecoration(ChatItemDecoration())
            adapter = chatAdapter
        }
    }

    override fun initData() {
        channelMsgVm.setLineListener {
            chatAdapter.addData(it)
            // The scroll is posted so that it runs after the adapter has taken the new item. The
            // index is size - 1 of the list that now holds the added line.
            recyclerChat.post {
                recyclerChat.scrollToPosition(chatAdapter.data.size - 1)
            }
        }
        // An empty-room signal makes the room reload through roomVm.
        channelMsgVm.emptyRoomLiveData.observe(this) {
            roomVm.loadRoom()
        }
        channelMsgVm.hotValueLiveData.observe(this) {
            headerPanel.setHotValue(it)
        }
        channelMsgVm.incomeLiveData.observe(this) {
            headerPanel.setIncomeCount(it)
        }
        roomUiVm.refreshLiveData.observe(this) {
            val layoutParams = aristocratsEnterView.layoutParams as ConstraintLayout.LayoutParams
            // When true, the second gift track is marked unusable and the aristocrat entry banner
            // is raised to a bottom margin of dpToPx(299f); when false, the track is usable again
            // and the margin is dpToPx(231f).
            if (it) {
                gift2Holder.giftView.canUse = false
                layoutParams.bottomMargin = DimensionUtils.dpToPx(299f)
            } else {
                gift2Holder.giftView.canUse = true
                layoutParams.bottomMargin = DimensionUtils.dpToPx(231f)
            }
            aristocratsEnterView.layoutParams
            // If activityFragmentManager is null, every transaction call is skipped, but the
            // layout changes below still apply.
            val transaction = this@RoomCoverView.activityFragmentManager?.beginTransaction()
            // 设置自定义动画（需要在 add/show 之前设置）
            transaction?.setCustomAnimations(
                R.anim.dialog_bottom_in,  // show 时的进入动画
                R.anim.dialog_bottom_out  // hide 时的退出动画
            )

            // In living mode the view pager moves to the top start, the game frame takes its
            // aspect ratio and the chat uses the expanded params. The GameFragment is added once
            // and afterwards only shown.
            if (RoomState.isLiving) {
                viewpager.layoutParams = topStartParams
                gameFrameLayout.applyAspectRatio()
                if (gameFragment == null) {
                    gameFragment = GameFragment()
                    transaction?.add(R.id.gameFrameLayout, gameFragment!!)
                } else {
                    transaction?.show(gameFragment!!)
                }
                recyclerChat.layoutParams = expandedBottomParams
            } else {
                // In non-living mode the view pager moves to the top end and the chat drops to the
                // bottom-start params. Any existing GameFragment is hidden, not removed, so it is
                // reused on the next living refresh.
                viewpager.layoutParams = topEndParams
                recyclerChat.layoutParams = bottomStartParams
                gameFrameLayout.applyMatchWidth()
                footerPanel.show()
                gameFragment?.let { transaction?.hide(it) }
            }
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // has been saved, where commit() would throw.
            transaction?.commitAllowingStateLoss()
        }
    }

    // A 60x60 box, 10 from the start and 106 from the top of rootView; it is built lazily once and
    // shared by every assignment.
    private val topStartParams: ConstraintLayout.LayoutParams by lazy {
        ConstraintLayout.LayoutParams(
            DimensionUtils.dpToPx(60f),
            DimensionUtils.dpToPx(60f)
        ).apply {
            topToTop = R.id.rootView
            startToStart = R.id.rootView
            marginStart = DimensionUtils.dpToPx(10f)
            topMargin = DimensionUtils.dpToPx(106f)
        }


    }
    // Mirrors topStartParams on the end edge of rootView.
    private val topEndParams: ConstraintLayout.LayoutParams by lazy {
        ConstraintLayout.LayoutParams(
            DimensionUtils.dpToPx(60f),
            DimensionUtils.dpToPx(60f)
        ).apply {
            topToTop = R.id.rootView
            endToEnd = R.id.rootView
            marginEnd = DimensionUtils.dpToPx(10f)
            topMargin = DimensionUtils.dpToPx(106f)
        }
    }

    private var softKeyboardHeight = 0
    // The chat box raised above a region sized from the screen width. With a 1080 px wide screen,
    // 1080 * 276 / 360 = 828 px, and dpToPx(50f) is added to that. Being lazy, the value is fixed
    // at first use.
    private val expandedBottomParams: ConstraintLayout.LayoutParams by lazy {
        ConstraintLayout.LayoutParams(
            DimensionUtils.dpToPx(254f),
            DimensionUtils.dpToPx(158f),
        ).apply {
            val pp = "softheihgt --- " + softKeyboardHeight
            this.bottomToBottom = R.id.rootView
            this.startToStart = R.id.rootView
            this.marginStart = DimensionUtils.dpToPx(10f)
            this.bottomMargin =  ((ScreenUtils.getScreenWidth() * 276) / 360f).toInt() +DimensionUtils.dpToPx(50f)
        }
    }

    override fun onPause() {
        channelMsgVm.setRoomActive(false) // 设置房间状态为后台
        super.onPause()
    }

    override fun onResume() {
        channelMsgVm.setRoomActive(true) // 恢复房间状态为前台
        super.onResume()
    }

    override fun onDestroyView() {
        // Detaches the shared layout manager before the view goes away, since a LayoutManager can
        // be attached to only one RecyclerView at a time.
        recyclerChat.layoutManager = null
        super.onDestroyView()

        groupGiftQueue.clearAll()
        pkVm.removePkStatusMonitor(pkEventListener)
        RoomController.removeMonitor(this)
    }

    private var chatExpanded: Boolean = false
    // The default chat box: 254 by 158, anchored 10 from the start and 50 above the bottom of
    // rootView.
    private val bottomStartParams: ConstraintLayout.LayoutParams by lazy {
        ConstraintLayout.LayoutParams(
            DimensionUtils.dpToPx(254f),
            DimensionUtils.dpToPx(158f),
        ).apply {
            this.bottomToBottom = R.id.rootView
            this.startToStart = R.id.rootView
            this.marginStart = DimensionUtils.dpToPx(10f)
            this.bottomMargin = DimensionUtils.dpToPx(50f)
        }
    }


    // Each view model uses requireActivity().viewModelStore, so the activity and sibling fragments
    // share the same instances. The factory gets the application, the launching intent's extras
    // and the activity.
    protected val roomVm: RoomVm by createViewModelLazy(
        RoomVm::class,
        { requireActivity().viewModelStore },
        {
            val act = requireActivity()
            ActivityVmFac(act.application, act.intent.extras, act)
        }
    )
    protected val channelMsgVm: ChannelMsgVm by createViewModelLazy(
        ChannelMsgVm::class,
        { requireActivity().viewModelStore },
        {
            val act = requireActivity()
            ActivityVmFac(act.application, act.intent.extras, act)
        }
    )
    protected val linkMicVm: LinkMicVm by createViewModelLazy(
        LinkMicVm::class,
        { requireActivity().viewModelStore },
        {
            val act = requireActivity()
            ActivityVmFac(act.application, act.intent.extras, act)
        }
    )
    protected val pkVm: PkVm by createViewModelLazy(
        PkVm::class,
        { requireActivity().viewModelStore },
        {
            val act = requireActivity()
            ActivityVmFac(act.application, act.intent.extras, act)
        }
    )
    protected val roomUiVm: RoomUiVm by createViewModelLazy(
        RoomUiVm::class,
        { requireActivity().viewModelStore },
        {
            val act = requireActivity()
            ActivityVmFac(act.application, act.intent.extras, act)
        }
    )

    // 礼物、弹幕、广播及大礼物播放队列
    private val groupGiftQueue: TrackManager<ImGroupGiftModel> by lazy { channelMsgVm.groupGiftCache }
    // These are the same cache objects held by channelMsgVm, read lazily on first use.
    private val danmakuQueue: DanmukQueue<Danmuke> by lazy { channelMsgVm.danmukeCache }
    private val broadcastQueue: TrackManager<RoomBroadcast> by lazy { channelMsgVm.roomBroadcastCache }
    private val svgPlayer: BigGiftQueue<RoomBigSvgPlayable> by lazy { channelMsgVm.svgPlayableCache }
    private val webPlayer: BigGiftQueue<RoomBigWebPlayable> by lazy { channelMsgVm.webPlayableCache }

    // Bound to the current view in setupViews, so first access must happen after setupViews.
    // The second argument is the track index, 1 for the second track and 0 for the first.
    private lateinit var gift2Holder: GiftWidget

    private lateinit var gift1Holder: GiftWidget


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Detaches any watcher left from an earlier view before attaching a new one to the current
        // rootView.
        keyboardWatcher?.detach()
        keyboardWatcher = KeyboardVisibilityDetector(rootView)
    }

    private val chatLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
    private var keyboardWatcher: KeyboardVisibilityDetector? = null
    private val pkEventListener by lazy {
        object : PkVm.PkStatusMonitor {
            /**
             * Called by pkVm through the monitor that setupViews registered.
             */
            override fun onPkStart(pkStart: PkStart) {
                // The view is reset before it is shown and initialised after; the footer stays and
                // show() picks its background again.
                pkViewStub.resetView()
                pkViewStub.visibility = View.VISIBLE
                footerPanel.show()
                pkViewStub.initViews()
            }

            override fun onPkProgress(pkProgress: PkProgress) {
                pkViewStub.setProgressIcon(pkProgress)
            }

            override fun onPkSettlement(pkSettlement: PkSettlement) {
                pkViewStub.setResult(pkSettlement)
            }

            override fun onPkOver(pkOver: PkOver) {
                footerPanel.show()
                pkViewStub.visibility = View.GONE
            }

            /**
             * Passes the countdown value to the PK view unchanged.
             */
            override fun onPunishmentCountdown(countdown: Int) {
                pkViewStub.setTime(countdown)
            }
        }
    }

    // When RoomState.isFlagEnabled is false, the PK view is hidden. Otherwise it is made visible,
    // and if a PullView is given its top margin is derived from the parent's margins: parentTop +
    // parentHeight - dpToPx(44f) - dpToPx(158f). When living and a navigation bar exists, the bar
    // height is also subtracted and dpToPx(10f) added. For example, with top 0, height 2000 and a
    // 100 px bar, that gives 2000 - 100 plus the dp terms. A null view leaves the margin
    // unchanged.
    fun updatePkViewPosition(view: PullView?) {
        if (RoomState.isFlagEnabled) {

            val pkView = pkViewStub
            val params = pkView.layoutParams as ConstraintLayout.LayoutParams
            pkView.visibility = View.VISIBLE
            view?.let {
                // The cast requires the PullView to sit in a RelativeLayout.
                val parentParams = it.layoutParams as RelativeLayout.LayoutParams
                if (RoomState.isLiving) {
                    if (ImmersionBar.hasNavigationBar(this)) {
                        params.topMargin = parentParams.topMargin + parentParams.height - DimensionUtils.dpToPx(44f) - ImmersionBar.getNavigationBarHeight(this) + DimensionUtils.dpToPx(10f) - DimensionUtils.dpToPx(158f)
                    } else {
                        params.topMargin = parentParams.topMargin + parentParams.height - DimensionUtils.dpToPx(44f) - DimensionUtils.dpToPx(158f)
                    }
                } else {
                    params.topMargin = parentParams.topMargin + parentParams.height - DimensionUtils.dpToPx(44f) - DimensionUtils.dpToPx(158f)
                }
            }
        } else {
            pkViewStub.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard listener is registered for the fragment's whole lifetime, not just its
        // view's, and is removed in onDestroy.
        KeyboardVisibilityDetector.addListener(keyboardListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardVisibilityDetector.removeListener(keyboardListener)
        keyboardWatcher?.detach()
    }

    // 聊天消息
    protected val chatAdapter: RoomChatAdapter by lazy {
        RoomChatAdapter().apply {
            // Tapping a user opens that user's info dialog on the activity's fragment manager.
            this.userClickListener = {
                UserInfoDialogFragment.newInstance(it).show(activityFragmentManager!!, "UserInfoDialogFragment")
            }
            // The translate dialog opens only when the message's uid i differs from the current
            // user's uid, so taps on the user's own messages do nothing.
            this.textClickListener = { c, t, index, i ->
                if (UserSession.currentUid != i) {
                    RoomChatTranslateDialog.create(t, i, c, index).show(activityFragmentManager!!, "RoomChatTranslateDialog")
                }
            }

        }

    }

    inner class ChatItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds 5 of bottom spacing under every chat item and none on the other sides.
            outRect.set(0, 0, 0, DimensionUtils.dpToPx(5f).toInt())
        }

    }

    // 软键盘弹出/收起时切换聊天列表的布局
    private val keyboardListener: KeyboardVisibilityDetector.KeyboardListener =
        object : KeyboardVisibilityDetector.KeyboardListener {
            // The keyboard always switches the chat to the expanded params, whatever the living
            // state.
            override fun onShown(kHeight: Int) {
                softKeyboardHeight = kHeight
                recyclerChat.layoutParams = expandedBottomParams
                chatExpanded = true
            }

            // After the keyboard closes, the layout follows the living state, matching the choice
            // in the refresh observer.
            override fun onHidden() {
                chatExpanded = false
                if (RoomState.isLiving) {
                    recyclerChat.layoutParams = expandedBottomParams
                } else {
                    recyclerChat.layoutParams = bottomStartParams
                }
            }
        }
    // Created on the first living refresh and kept afterwards, so later refreshes only show or
    // hide the same instance.
    var gameFragment:GameFragment?=null


    override fun onCloseRoom() {

    }

    override fun onRoomSessionChange(roomSession: RoomSession) {
    }

    override fun onResumeFromMin(roomSession: RoomSession) {
        super.onResumeFromMin(roomSession)
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
            // The cast requires the session to be a RoomSessionBase, and the notice stays null if
            // liverEnterModel is null.
            val noticeBeen=(roomSession as RoomSessionBase).liverEnterModel?.systemNotice

        // TextUtils.isEmpty treats null as empty, so the !! below is reached only with a non-empty
        // string.
        if(!TextUtils.isEmpty(noticeBeen)){
            chatAdapter.addData(LineSysNotice(noticeBeen!!))
        }
    }

    override fun onRoomJoinFail(roomSession: RoomSession) {
        super.onRoomJoinFail(roomSession)
    }

    override fun onRoomJoined(roomSession: RoomSession) {
        super.onRoomJoined(roomSession)
    }

    override fun onRoomLeave(roomSession: RoomSession) {
        super.onRoomLeave(roomSession)
        // Leaving the room clears the whole chat history and redraws the list in full.
        chatAdapter.data.clear()
        chatAdapter.notifyDataSetChanged()
    }
}
