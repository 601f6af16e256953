/*
 * Runs a viewer's screen inside a live room. onCreate resets the room, PK, channel-message and
 * link-mic view models. initRoom then injects the routing extras, seeds the shared room list and
 * wires the cover fragment and network listener. bindObservers reacts to room status, big gifts,
 * the host closing the live and layout refreshes, while a PK listener switches between the mixed
 * PK stream and the room's own stream. RoomState's flag records whether the PK layout is active
 * and picks the branch refreshRoomPosition takes, and each exit path shown calls
 * RoomController.exitRoom.
 */
package com.quararen.living

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.fenrinor.absroom.live.AbsLivingRoomActivity
import com.fenrinor.asbroom.audiolive.RoomAdapter
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.meldenix.vm.ActivityVmFac
import com.my.base.been.LiveModel
import com.my.base.been.LoginModel
import com.my.base.been.im.PkOver
import com.my.base.been.im.PkProgress
import com.my.base.been.im.PkSettlement
import com.my.base.been.im.PkStart
import com.my.base.commonbz.CoinVm
import com.my.base.util.NetworkReceiver
import com.my.base.widget.CommonPagerAdapter
import com.quararen.living.adapter.ViewRoomAdapter
import com.quararen.living.dialog.ViewerEndDialogFragment
import com.quararen.living.vm.ChannelMsgVm
import com.quararen.living.vm.LinkMicVm
import com.quararen.living.vm.PkVm
import com.quararen.living.vm.RoomUiVm
import com.quararen.living.vm.RoomVm
import com.quararen.living.widget.PullView
import com.tencent.imsdk.TIMManager
import live.room.RoomState
import app.live.info.LiveRoomInfo
import live.room.RoomListener
import live.room.view.RoomEventBase
import app.toast.ToastMaker
import app.util.AppContext
import app.room.session.RoomController
import app.room.model.RoomSession
import user.session.UserSession
import app.core.base.session.message.MessageCenter
import com.my.base.widget.CommonTipDialogBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/liveroom/ViewerLiveRoomActivity")
class ViewerRoomActivity : AbsLivingRoomActivity<LiveRoomInfo>(), RoomEventBase {

    /**
     * All six view models use the activity's viewModelStore and are built by ActivityVmFac from
     * the launch intent's extras. Each one is created on first access and then kept in that store.
     */
    private val roomVm: RoomVm by ViewModelLazy(
        RoomVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) }
    )
    private val channelMsgVm: ChannelMsgVm by ViewModelLazy(
        ChannelMsgVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) }
    )
    private val linkMicVm: LinkMicVm by ViewModelLazy(
        LinkMicVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) }
    )
    private val pkVm: PkVm by ViewModelLazy(
        PkVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) }
    )
    private val roomUiVm: RoomUiVm by ViewModelLazy(
        RoomUiVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) }
    )
    private val coinVm: CoinVm by ViewModelLazy(
        CoinVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) }
    )

    override var roomAdapter: RoomAdapter<LiveRoomInfo> = ViewRoomAdapter()

    override var currentIndex: Int = 0

    /**
     * Read from RoomListener.liveRoomList when the activity is constructed, which is before
     * initRoom passes the routed roomList to RoomListener.updateRoomList.
     */
    override var roomSessions: List<LiveRoomInfo> = RoomListener.liveRoomList

    private val vibrator: Vibrator by lazy {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Stays null until registerNetworkReceiver runs. initRoom and onDestroy reach it through ?.,
     * so they skip it when it was never created.
     */
    private var networkReceiver: NetworkReceiver? = null
    private var networkConnected = false

    /**
     * These three hold their defaults until initRoom calls ARouter's inject, which fills them from
     * the extras "liveModel", "currentPosition" and "ROOM_LIST".
     */
    @Autowired(required = true)
    @JvmField
    var liveModel: LiveModel? = null

    @Autowired(name = "currentPosition", required = true)
    @JvmField
    var currentPosition: Int = 0

    @Autowired(name = "ROOM_LIST", required = true)
    @JvmField
    var roomList: ArrayList<LiveModel>? = null

    private lateinit var viewerCoverFragment: ViewerCoverFragment

    /**
     * Page 0 is an empty fragment and page 1 is the cover. initRoom casts index 1 to
     * ViewerCoverFragment, so this order must not change.
     */
    private val pagerFragments: List<Fragment> by lazy {
        listOf(EmptyFragment(), ViewerCoverFragment())
    }

    /**
     * Inflated once, on first access. The pager opens on page 1 so the cover shows first, with the
     * empty page one swipe away.
     */
    override val mRoomContentView: ViewGroup by lazy {
        val rootView = layoutInflater.inflate(R.layout.live_viewer_room, null) as ViewGroup
        val pager = rootView.findViewById<ViewPager>(R.id.vpCover)
        rootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            RoomController.exitRoom()
        }
        pager.setAdapter(
            CommonPagerAdapter(pagerFragments, supportFragmentManager)
        )
        pager.setCurrentItem(1)
        rootView
    }

    /**
     * Held as a single lazy instance because initRoom adds this exact object to pkVm and onDestroy
     * must remove the same one.
     */
    private val pkListener by lazy {
        object : PkVm.PkStatusMonitor {
            override fun onPkStart(pkStart: PkStart) {
                // The layout switches before playback so the pull view already has its PK layout
                // params when the mixed stream starts.
                switchToPkLayout()
                val pullView: PullView = mRoomContentView.findViewById(R.id.pullView)
                pullView.startPlay(pkStart.mixStreamUrl)
            }

            override fun onPkProgress(pkProgress: PkProgress) {

            }

            /**
             * Restores the normal layout and resumes the current room's own stream. If there is no
             * current room or its URL is null, the pull view is not restarted.
             */
            override fun onPkOver(pkOver: PkOver) {
                restoreRoomLayout()
                val currentRoom: RoomSession? = RoomController.currentRoom
                if (currentRoom != null) {
                    val streamUrl: String? = currentRoom.getStreamUrl()
                    if (streamUrl != null) {
                        val pullView: PullView = mRoomContentView.findViewById(R.id.pullView)
                        pullView.startPlay(streamUrl)
                    }
                }
            }

            override fun onPkSettlement(pkSettlement: PkSettlement) {

            }
        }
    }

    /**
     * Listens for the connectivity-change broadcast. onDestroy unregisters the receiver stored
     * here.
     */
    override fun registerNetworkReceiver() {
        super.registerNetworkReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        networkReceiver = NetworkReceiver()
        registerReceiver(networkReceiver, intentFilter)
    }

    /**
     * Order matters here. inject must run before currentIndex copies currentPosition, or
     * currentIndex would keep the default 0. viewerCoverFragment is lateinit and is set only after
     * super.initRoom, so any call to refreshRoomPosition or switchToPkLayout before that point
     * would throw.
     */
    override fun initRoom() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        pkVm.addPkStatusMonitor(pkListener)
        ARouter.getInstance().inject(this)
        currentIndex = currentPosition
        initImmersionBar()
        RoomState.reset()
        RoomListener.updateRoomList(roomList)
        liveModel?.userId
        "position--$currentPosition"
        super.initRoom()
        viewerCoverFragment = pagerFragments[1] as ViewerCoverFragment
        viewerCoverFragment.setIActivity(this)
        // The listener is attached only if the receiver already exists at this step. A disconnect
        // shows a toast, a reconnect is silent, and both update networkConnected.
        networkReceiver?.setListener { isConnected ->
            if (!isConnected) {
                ToastMaker.makeText(
                    AppContext.getApplication(),
                    R.string.net_disconnect
                )
            }
            networkConnected = isConnected
        }
    }

    override fun bindObservers() {
        roomVm.watcherList.observe(this, Observer {
        })
        // Each Boolean emitted here is passed on as refreshRoomPosition's isPlaying.
        roomUiVm.refreshLiveData.observe(this, Observer {
            refreshRoomPosition(it)
        })
        channelMsgVm.setBigGiftCallback {
            // Each big-gift message vibrates the device for 1000 ms.
            vibrator.vibrate(1000)
        }
        // The host ended the live: the end dialog, whose button leaves the room.
        channelMsgVm.setAnchorClosedListener {
            ViewerEndDialogFragment().apply {
                arguments = Bundle().apply { putParcelable("anchorClosedMsg", it) }
                backToTopCallback = { RoomController.exitRoom() }
            }.show(supportFragmentManager, "ViewerEndDialogFragment")
        }
        // Any status update hides the loading view, and a status of 0 also opens the room-closed
        // dialog.
        roomVm.roomStatus.observe(this, Observer {
            updateLoading(false)
            if (it.status == 0) {
                showRoomClosedDialog()
            }
        })
    }

    /**
     * Returns early if the fragment manager is null or destroyed. The dialog cannot be cancelled
     * by the user, so leaving goes through the callback's onCancel, which exits the room and then
     * dismisses the dialog.
     */
    fun showRoomClosedDialog() {
        val supportFragmentManager: FragmentManager? = this.supportFragmentManager
        if (supportFragmentManager == null) {
            return
        }
        if (!supportFragmentManager.isDestroyed()) {
            val builder = CommonTipDialogBuilder()
            builder.setTitle("")
            builder.setContent(getResources().getString(R.string.the_room_closed))
            builder.setConfirmText(getResources().getString(R.string.yes))
            builder.setCancelable(false)
            builder.setCallback(object : BaseDialogFragment.DialogCallback() {
                override fun onCancel(dialog: DialogFragment, any: Any) {
                    RoomController.exitRoom()
                    dialog.dismiss()
                }
            })
            builder.build().show(supportFragmentManager, "commonTipDialog")
        }
    }

    /**
     * super is not called, so back always leaves through RoomController.exitRoom instead of the
     * default back handling.
     */
    override fun onBackPressed() {
        RoomController.exitRoom()
    }

    /**
     * State left from a previous room is cleared before super.onCreate runs the base class's
     * setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        roomVm.clear()
        pkVm.registerImListeners()
        channelMsgVm.clearPending()
        linkMicVm.reset()
        super.onCreate(savedInstanceState)
    }

    /**
     * The receiver is unregistered before super.onDestroy, and the PK monitor is removed after it.
     */
    override fun onDestroy() {
        networkReceiver?.let {
            unregisterReceiver(it)
        }
        super.onDestroy()
        pkVm.removePkStatusMonitor(pkListener)
    }

    override fun onCloseRoom() {

    }

    /**
     * Shows the loading view whenever a current room exists, then re-checks that room's status;
     * the roomStatus observer hides the loading view again. If the IM login user is empty, the
     * check waits until MessageCenter.login succeeds. Example: resuming after the IM session was
     * lost triggers login, then checkRoomStatus, then a roomStatus update that hides loading and,
     * for status 0, shows the closed dialog. With no loginModel, the method returns with no check
     * made.
     */
    override fun onResume() {
        super.onResume()
        val currentRoom: RoomSession? = RoomController.currentRoom
        if (currentRoom != null) {
            updateLoading(true)
        }
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            val loginModel: LoginModel? = UserSession.loginModel
            if (loginModel == null) {
                return
            }
            GlobalScope.launch {
                MessageCenter.login(loginModel, object : Function0<Unit> {
                    override fun invoke() {
                        val currentRoom: RoomSession? =
                            RoomController.currentRoom
                        if (currentRoom != null && !TextUtils.isEmpty(currentRoom.getRoomId())) {
                            roomVm.checkRoomStatus(currentRoom.getRoomId())
                        }
                    }
                })
            }
            return
        }
        val currentRoom2: RoomSession? = RoomController.currentRoom
        if (currentRoom2 != null && !TextUtils.isEmpty(currentRoom2.getRoomId())) {
            roomVm.checkRoomStatus(currentRoom2.getRoomId())
        }
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
    }

    override fun onCurrentRoomSessionChanged(currentRoomSession: RoomSession) {

    }

    /**
     * Looks the view up on each call and does nothing when the current layout has no loading view.
     */
    fun updateLoading(isLoading: Boolean) {
        if (findViewById<View>(R.id.loading) != null) {
            if (isLoading) {
                findViewById<View>(R.id.loading).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.loading).visibility = View.GONE
            }
        }
    }

    /**
     * Outside PK, the cover image takes the pull view's layout params in both cases. When playing,
     * the background becomes shape_room_bg and the cover is shown only if the stream URL is
     * non-empty. When not playing, the cover is hidden and the background becomes
     * shape_game_unselected. In PK, the cover is hidden and the cover fragment aligns its PK view
     * with the pull view.
     */
    fun refreshRoomPosition(isPlaying: Boolean) {
        if (!RoomState.isFlagEnabled) {
            val pullView: PullView = mRoomContentView.findViewById(R.id.pullView)
            pullView.applyLayoutParams()
            if (isPlaying) {
                val currentRoom: RoomSession? = RoomController.currentRoom
                if (currentRoom != null && currentRoom.getStreamUrl().length > 0) {
                    mRoomContentView.findViewById<ImageView>(R.id.iv).setVisibility(View.VISIBLE)
                }
                mRoomContentView.findViewById<ConstraintLayout>(R.id.cl)
                    .setBackgroundResource(R.drawable.shape_room_bg)
                val imageView: ImageView = mRoomContentView.findViewById(R.id.iv)
                imageView.layoutParams = pullView.layoutParams
                return
            }
            mRoomContentView.findViewById<ImageView>(R.id.iv).setVisibility(View.GONE)
            mRoomContentView.findViewById<ConstraintLayout>(R.id.cl)
                .setBackgroundResource(R.drawable.shape_game_unselected)
            val imageView: ImageView = mRoomContentView.findViewById(R.id.iv)
            imageView.layoutParams = pullView.layoutParams
            return
        }
        mRoomContentView.findViewById<ImageView>(R.id.iv).setVisibility(View.GONE)
        val pullView: PullView = mRoomContentView.findViewById(R.id.pullView)
        pullView.applyLayoutParams()
        val coverView: ImageView = mRoomContentView.findViewById(R.id.iv)
        coverView.layoutParams = pullView.layoutParams
        viewerCoverFragment.updatePkViewPosition(mRoomContentView.findViewById(R.id.pullView))
    }

    /**
     * The flag is cleared before the pull view re-applies its layout params. The check below reads
     * the flag again and shows the cover, sized like the pull view, only if the flag is still set.
     */
    fun restoreRoomLayout() {
        RoomState.setRoomFlag(false)
        mRoomContentView.findViewById<ConstraintLayout>(R.id.cl)
            .setBackgroundResource(R.drawable.shape_room_bg)
        val pullView: PullView = mRoomContentView.findViewById(R.id.pullView)
        pullView.applyLayoutParams()
        if (RoomState.isFlagEnabled) {
            mRoomContentView.findViewById<ImageView>(R.id.iv).setVisibility(View.VISIBLE)
            val imageView: ImageView = mRoomContentView.findViewById(R.id.iv)
            imageView.layoutParams = pullView.layoutParams
            return
        }
        mRoomContentView.findViewById<ImageView>(R.id.iv).setVisibility(View.GONE)
    }

    /**
     * Light status-bar icons, keyboard-aware resizing, and content that is not inset for the
     * system bars.
     */
    fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * The PK flag is set first so that later refreshRoomPosition calls take the PK branch. The
     * method then hides the cover, re-applies the pull view's params and has the cover fragment
     * align its PK view with the pull view.
     */
    fun switchToPkLayout() {
        RoomState.setRoomFlag(true)
        mRoomContentView.findViewById<ImageView>(R.id.iv).setVisibility(View.GONE)
        mRoomContentView.findViewById<ConstraintLayout>(R.id.cl)
            .setBackgroundResource(R.drawable.shape_room_bg)
        if (RoomState.isFlagEnabled) {
            val pullView: PullView = mRoomContentView.findViewById(R.id.pullView)
            pullView.applyLayoutParams()
        } else {
            val pullView: PullView = mRoomContentView.findViewById(R.id.pullView)
            pullView.applyLayoutParams()
        }
        viewerCoverFragment.updatePkViewPosition(
            mRoomContentView.findViewById(
                R.id.pullView
            )
        )
    }
}
