/*
 * Runs the broadcaster side of a live room: it pushes the local stream, shows a prepare screen
 * until the room is checked, then moves a cover pager to its live cover page. Five view models
 * built by the same activity factory feed it: initData observes room status and UI LiveData, and
 * PkVm calls back through pkListener to switch between the normal layout and a PK layout that adds
 * a pull player beside the push view. The connectivity receiver registered in preInit and the push
 * player's event callback update networkConnected and roomStatus, and these two values decide
 * whether a failed reconnect retries the push or ends in an error dialog. RoomState is reset and
 * marked as the liver in setupRecycler, and its isMuted flag records which layout is currently
 * shown.
 */
package com.quararen.living

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import player.config.PkType
import player.config.VideoQuality
import player.listener.PlayerListener
import player.listener.PlayerListenerBase
import live.room.RoomState
import app.live.info.LiveRoomSession
import live.room.view.RoomActionListener
import live.room.view.RoomEventBase
import app.toast.ToastMaker
import app.util.AppContext
import app.room.session.RoomController
import app.room.model.RoomSession
import com.common.app.dialog.LoadingDialogs
import com.my.base.widget.CommonTipDialogBuilder
import app.executor.doubleCheckClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.fenrinor.absroom.live.AbsLiverRoomActivity
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.meldenix.vm.ActivityVmFac
import com.my.base.been.im.PkOver
import com.my.base.been.im.PkProgress
import com.my.base.been.im.PkSettlement
import com.my.base.been.im.PkStart
import com.my.base.util.NetworkReceiver
import com.my.base.widget.CommonPagerAdapter
import com.quararen.living.vm.ChannelMsgVm
import com.quararen.living.vm.LinkMicVm
import com.quararen.living.vm.PkVm
import com.quararen.living.vm.RoomUiVm
import com.quararen.living.vm.RoomVm
import com.quararen.living.widget.PullView
import kotlinx.android.synthetic.main.live_activity_liver.*

@Route(path = "/liveroom/LiverLiveRoomActivity")
class LiverRoomActivity : AbsLiverRoomActivity<LiveRoomSession>(), RoomActionListener,
    RoomEventBase {

    // Each view model is created lazily on first read from this activity's ViewModelStore, with a
    // factory given the application, the intent extras and this activity.
    private val roomVm by ViewModelLazy(
        RoomVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) })
    private val channelMsgVm by ViewModelLazy(
        ChannelMsgVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) })
    private val linkMicVm by ViewModelLazy(
        LinkMicVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) })
    private val pkVm by ViewModelLazy(
        PkVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) })
    private val roomUiVm by ViewModelLazy(
        RoomUiVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) })
    // Assigned in setupRecycler, so confirmExit and onRoomChecked must not run before it.
    private lateinit var prepareFragment: PrepareFragment
    // Assigned only in onRoomChecked; applyCoverLayout and enterPkLayout read it, so calling them
    // earlier throws UninitializedPropertyAccessException.
    private lateinit var liverCoverFragment: LiverCoverFragment
    // Created on the first PK start and reused for later PKs.
    private var pullView: PullView? = null
    private var networkReceiver: NetworkReceiver? = null
    // Stays -1 until roomVm reports a status; a push retry happens only when it is 1.
    private var roomStatus = -1
    private var networkConnected = true
    // Page order matters: onRoomChecked selects index 1 and casts it to LiverCoverFragment.
    private val fragments by lazy {
        listOf<Fragment>(EmptyFragment(), LiverCoverFragment())
    }

    // Lazy so that setupRecycler adds and onDestroy removes the same monitor instance.
    private val pkListener by lazy {
        object : PkVm.PkStatusMonitor {
            override fun onPkStart(pkStart: PkStart) {
                // The layout runs first because it creates pullView if needed, so startPlay is
                // never skipped through the null-safe call.
                enterPkLayout()
                pullView?.startPlay(pkStart.pullStreamUrl)
            }

            override fun onPkOver(pkOver: PkOver) { // 退出pk状态
                // The player is stopped before restoreNormalLayout detaches the view from its
                // container.
                pullView?.stopPlayer(true)
                restoreNormalLayout()
            }

            override fun onPkProgress(pkProgress: PkProgress) {

            }

            override fun onPkSettlement(pkSettlement: PkSettlement) {

            }
        }
    }

    override val roomSession = LiveRoomSession()

    override fun getLayoutId(): Int {
        return R.layout.live_activity_liver
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun preInit() {
        super.preInit()
        // The receiver is kept in a field so that onDestroy can unregister the same instance.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        networkReceiver = NetworkReceiver()
        registerReceiver(networkReceiver, intentFilter)
    }

    override fun setupRecycler() {
        // Keeps the screen on for the whole broadcast.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initImmersionBar()
        super.setupRecycler()
        pkVm.addPkStatusMonitor(pkListener)
        // RoomState is reset before this activity marks itself as the liver, so earlier room flags
        // do not carry over.
        with(RoomState) {
            reset()
            isLiver = true
        }

        // The pager starts on the empty page and moves to the cover page only after the room
        // check.
        vpCover.adapter =
            CommonPagerAdapter(
                fragments,
                supportFragmentManager
            )
        prepareFragment = PrepareFragment()
        supportFragmentManager.beginTransaction().apply {
            // This guard prevents a second add under the same container and tag.
            if (!prepareFragment.isAdded) {
                add(R.id.frameLayout, prepareFragment, "prepareFragment")
                commitAllowingStateLoss()
                prepareFragment.setBeauty(pushView)
            }
        }
        pushView.clearState()

        ivClose.doubleCheckClick {
            confirmExit()
        }
        // Each connectivity change stores the new availability and, once a room id exists, asks
        // roomVm for a fresh status, which comes back through the roomStatus observer.
        networkReceiver?.setListener { isNetWorkAvailable ->
            if (!isNetWorkAvailable) {
                ToastMaker.makeText(AppContext.getApplication(), R.string.net_disconnect)
            }
            networkConnected = isNetWorkAvailable
            if (!TextUtils.isEmpty(roomSession.roomId())) {
                roomVm.checkRoomStatus(roomSession.roomId())
            }
        }
        pushView.addController(object : PlayerListener {
            override fun onPlayEvent(event: Int, param: Bundle?) {
                if (event == 1101) {// 推流网络繁忙
                    ToastMaker.makeText(AppContext.getApplication(), resources.getString(R.string.net_work_busy))
                }
                if (event == -1307) {// 推流重连失败回调
                    // Example: with the network up and roomStatus 1, the push restarts on
                    // roomSession.streamUrl(); with roomStatus still -1 or the network down, the
                    // error dialog appears instead.
                    if (networkConnected && roomStatus == 1) {
                        pushView.startPush(roomSession.streamUrl())
                    } else {
                        showNetworkErrorDialog()
                    }
                }
            }

            override fun onNetStatus(bundle: Bundle) {

            }

            override fun setBase(livePlayer: PlayerListenerBase) {

            }
        })

    }

    override fun initData() {
        // The push player is released when the channel closes.
        channelMsgVm.setCloseCallback {
            pushView.release()
        }
        roomUiVm.refreshLiveData.observe(this) {
            applyCoverLayout(it)
        }
        roomVm.roomStatus.observe(this) {
            // The status is stored for the reconnect decision, and 0 also opens the error dialog.
            roomStatus = it.status
            if (it.status == 0) {
                showNetworkErrorDialog()
            }
        }
        roomUiVm.messageLiveData.observe(this){
            onCoverReady()
        }
        roomUiVm.errorLiveData.observe(this){
            pushView.setMuted(it)
        }
        roomUiVm.visibleLiveData.observe(this){
            onLinkMicChanged(it)
        }
    }

    override fun prepareRoom() {

    }

    // prepareFragment stays added until onRoomChecked removes it, so its presence means the
    // broadcast has not started and the activity can finish without asking.
    fun confirmExit() {
        if (prepareFragment.isAdded) {
            //视频未开播
            finish()
        } else {
            //视频开播
            val tipDialogBuilder = CommonTipDialogBuilder().apply {
                setTitle("")
                setContent(resources.getString(R.string.exit_livingroom))
                setConfirmText(resources.getString(R.string.yes))
                setCancelText(resources.getString(R.string.cancel))
                setCallback(object : BaseDialogFragment.DialogCallback() {
                    override fun onCancel(dialog: DialogFragment, any: Any) {
                        // The dialog's onCancel callback is what exits the room through
                        // RoomController.
                        RoomController.exitRoom()
                        dialog.dismiss()
                    }
                })
            }
            tipDialogBuilder.build().show(supportFragmentManager, "commonTipDialog")
        }
    }

    fun showNetworkErrorDialog() {
        // Showing a dialog on a destroyed fragment manager would throw, so late callbacks return
        // here.
        if (supportFragmentManager.isDestroyed) {
            return
        }
        val tipDialogBuilder = CommonTipDialogBuilder().apply {
            setTitle("")
            setContent(resources.getString(R.string.network_error))
            setConfirmText(resources.getString(R.string.yes))
            // Not cancelable, so the dialog closes only through its button callback, which exits
            // the room.
            setCancelable(false)
            setCallback(object : BaseDialogFragment.DialogCallback() {
                override fun onCancel(dialog: DialogFragment, any: Any) {
                    RoomController.exitRoom()
                    dialog.dismiss()
                }
            })
        }
        tipDialogBuilder.build().show(supportFragmentManager, "commonTipDialog")
    }

    // RoomState.isMuted is true only between enterPkLayout and restoreNormalLayout; in that state
    // the PK arrangement is refreshed and the cover fragment is given pullView, and otherwise
    // refresh only chooses the background drawable.
    fun applyCoverLayout(refresh: Boolean) {
        if (RoomState.isMuted) { // 返回pk状态
            iv.visibility = View.GONE
            pushView.updateLayout()
            pullView?.applyLayoutParams()
            // The layout params are copied after pushView.updateLayout so they match the push
            // view's new geometry.
            iv.layoutParams = pushView.layoutParams
            liverCoverFragment.updatePkViewPosition(
                pullView
            )
        } else {
            iv.visibility = View.VISIBLE
            pushView.updateLayout()
            if (refresh) {
                cl.setBackgroundResource(R.drawable.shape_room_bg)
                iv.layoutParams = pushView.layoutParams
            } else {
                cl.setBackgroundResource(R.drawable.shape_game_unselected)
                iv.layoutParams = pushView.layoutParams
            }
        }
    }

    fun restoreNormalLayout() {
        // Clearing the flag makes applyCoverLayout take its normal branch again.
        RoomState.isMuted = false
        rl.removeView(pullView)
        cl.setBackgroundColor(Color.parseColor("#00000000"))
        pushView.updateLayout()
        // Switches the push configuration back from PkType.PK, which enterPkLayout set.
        pushView.setLivePushConfig(PkType.NONM)
        // Visibility follows RoomState.isLiving, so a PK that ends before going live leaves the
        // view hidden.
        if (RoomState.isLiving) {
            iv.visibility = View.VISIBLE
            iv.layoutParams = pushView.layoutParams
        } else {
            iv.visibility = View.GONE
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .fitsSystemWindows(false)
            .init()
    }

    fun enterPkLayout() {
        RoomState.isMuted = true
        // An existing pullView is detached first, because adding a view that already has a parent
        // throws IllegalStateException.
        if (pullView == null) {
            pullView = PullView(this)
        } else {
            rl.removeView(pullView)
        }
        iv.visibility = View.GONE
        cl.setBackgroundResource(R.drawable.shape_room_bg)
        if (RoomState.isLiving) {
            rl.addView(pullView, pullView?.applyLayoutParams())
        } else {
            rl.addView(pullView, pullView?.applyLayoutParams())
        }
        pushView.updateLayout()
        // The push side is reconfigured for PK after the layout update.
        pushView.configurePushType(PkType.PK, 0)
        // The cover fragment repositions its PK views relative to the pull player.
        liverCoverFragment.updatePkViewPosition(
            pullView
        )
    }

    override fun onBackPressed() {
        // The back key goes through the same exit confirmation as the close button.
        confirmExit()
    }

    override fun onCloseRoom() {
        val message = "主播关闭直播间--" + RoomController.currentRoom?.roomId()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Room, channel and link-mic view model state is cleared and PK IM listeners are
        // registered once super.onCreate has returned.
        roomVm.clear()
        pkVm.registerImListeners()
        channelMsgVm.clearPending()
        linkMicVm.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        // These calls pair with the registrations in preInit and setupRecycler.
        unregisterReceiver(networkReceiver)
        pkVm.removePkStatusMonitor(pkListener)
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
        supportFragmentManager.beginTransaction().apply {
            // Removing prepareFragment is what makes confirmExit ask before leaving from now on.
            remove(prepareFragment)
            commitAllowingStateLoss()
        }
        vpCover.currentItem = 1
        // The instance comes from the pager's list, so it is the same fragment the adapter shows
        // on page 1.
        liverCoverFragment = fragments[1] as LiverCoverFragment
        liverCoverFragment.setIActivity(this)

    }

    override fun onRoomReset() {

    }

    override fun onCoverReady() {
        // Also triggered whenever roomUiVm.messageLiveData emits.
        pushView.switchCamera()
    }

    override fun onVideoQualityChanged(videoQualityType: VideoQuality) {
        pushView.setVideoQuality(videoQualityType)
    }

    override fun onLinkMicChanged(isLinkMic: Boolean) {
        pushView.setMirror(isLinkMic)
    }

    override fun onRoomSessionChange(roomSession: RoomSession) {
        // defaultValue is called on the session passed in, not on this activity's roomSession
        // field.
        roomSession.defaultValue()
    }

    override fun showLoading(showLoading: Boolean) {
        // One call site toggles the shared loading dialog either way.
        if (showLoading)
            LoadingDialogs.show(this)
        else
            LoadingDialogs.dismiss()
    }
}
