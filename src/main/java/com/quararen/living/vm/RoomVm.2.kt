package com.quararen.living.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.common.http.ApiException
import app.live.info.LiveRoomInfo
import app.toast.ToastMaker
import app.util.AppContext
import app.live.api.LiveApiRepository
import app.data.repo.getRepo
import app.room.session.RoomController
import app.room.model.RoomSession
import app.room.model.RoomType
import com.fenrinor.asbroom.audiolive.AbsRoomVm
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.been.CardDetail
import com.my.base.been.GameModel
import com.my.base.been.LiveModel
import com.my.base.been.ReceiveTaskModel
import com.my.base.been.ResourceAllocationModel
import com.my.base.been.RoomStatusModel
import com.my.base.been.TaskModel
import com.my.base.been.WatcherInfo
import com.quararen.living.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RoomVm(application: Application, bundle: Bundle?) : AbsRoomVm(application, bundle) {
    /**
     * These LiveData holders are created on first access. Setting .value is only allowed on the
     * main thread, so the bgDefault blocks that assign them must run their assignments there.
     */
    val gameList by lazy { MutableLiveData<List<GameModel>>() }
    val taskList by lazy { MutableLiveData<List<TaskModel>>() }
    val watcherList by lazy { MutableLiveData<List<WatcherInfo>>() }
    val receiveTaskResult by lazy { MutableLiveData<ReceiveTaskModel>() }
    val allocationConfig by lazy { MutableLiveData<ResourceAllocationModel>() }
    val receiveGoldConfig by lazy { MutableLiveData<ResourceAllocationModel.ReceiveGoldConfigBean>() }
    val count by lazy { MutableLiveData<Int>() }
    private val pendingAction by lazy { MutableLiveData<Any>() }
    val cardDetail by lazy { MutableLiveData<CardDetail>() }
    private val pendingCount by lazy { MutableLiveData<Any>() }
    val adminResult by lazy { MutableLiveData<Any>() }
    val actionResult by lazy { MutableLiveData<Any>() }
    val roomStatus by lazy { MutableLiveData<RoomStatusModel>() }

    fun loadRoom() {
        this.bg(LoadRoomWork(this))
    }

    fun clear() {

    }

    fun getGameList() {
        bgDefault() {
            val repo = getRepo(LiveApiRepository::class.java)
            val list = repo.getGameList()
            gameList.value = list
        }
    }

    fun getTaskList() {
        bgDefault() {
            val repo = getRepo(LiveApiRepository::class.java)
            val list = repo.getTaskList()
            taskList.value = list
        }
    }

    /**
     * 关注用户
     */
    fun followUser(followUserId: String, isFollow: Int, back: LifeCircleCallBack<Int>? = null) {
        this.bg(FollowUserWork(this, followUserId, isFollow, back))
    }

    /**
     * Only the session and block reach SessionChangeScope; roleType and enterNotice are not passed
     * on.
     */
    fun onSessionChange(roleType: RoomType, enterNotice: Boolean, roomSession: RoomSession, block:  (Boolean) -> Unit) {
        this.bg(SessionChangeScope(this, roomSession, block))
    }

    /**
     * 访客获取房间信息
     */
    private fun onVisitorSessionChange(roleType: RoomType, enterNotice: Boolean, roomSession: RoomSession,  block: (Boolean) -> Unit) {
        // Precondition: a visitor's session must be a LiveRoomInfo, otherwise this cast throws
        // ClassCastException before any request is made.
        roomSession as LiveRoomInfo

        val liveModel: LiveModel? = roomSession.getLiveModel()
        // Only isPrivate == 1 marks a password room; a null live model or any other value goes
        // straight to the refresh. For a password room, block is handed to the password dialog to
        // decide the result.
        if (liveModel != null && liveModel?.isPrivate == 1) {
            // 密码房
            showSecretDialog(roomSession, block)
        } else {
            this.bg(SessionRefreshWork(this, roomSession, block, roomSession))
        }
    }

    fun showSecretDialog(session: RoomSession, block: (Boolean) -> Unit) {
        showDialog("secretDialog", SecretDialogFactory(SecretPasswordBlock(
            this,
            session, block)))
    }

    fun receiveCoin() {
        bgDefault() {
            val repo = getRepo(LiveApiRepository::class.java)
            val config = repo.getReceiveGoldConfig()
            config.let { receiveGoldConfig.value = it }
        }
    }

    fun receiveTaskBonus(taskId: String) {
        bgDefault() {
            val repo = getRepo(LiveApiRepository::class.java)
            val config = repo.receiveTaskBonus(taskId)
            // The server's toast is shown before observers get the result.
            toast(config.toast)
            receiveTaskResult.value = config
        }

    }

    fun share(roomId: String) {
        bgDefault() {
            val repo = getRepo(LiveApiRepository::class.java)
            repo.shareCallback(roomId)
        }
    }

    fun changeGame(gameId: String) {
        this.bg(ChangeGameBlock(this, gameId))
    }

    /**
     * 关闭观众端房间
     */
    fun leaveRoom(roomId: String) {
        bgDefault() {
            val repo = getRepo(LiveApiRepository::class.java)
            repo.leaveRoom(roomId)
        }
    }

    /**
     * 关闭主播端房间
     */
    fun stopLive(roomId: String) {
        this.bg(StopLiveWork(this, roomId))
    }

    fun banUser(
        imGroupId: String,
        bannedToUserId: String,
        bannedPeriodType: Int,
        roomOwnerId: String,
        call: LifeCircleCallBack<Any>
    ) {
        this.bg(BanUserWork(this, bannedToUserId, bannedPeriodType, roomOwnerId, call))
    }

    /**
     * 踢出用户
     */
    fun blockUser(blockToUserId: String, roomOwnerId: String, bColse: Int, call: LifeCircleCallBack<Any>) {
        this.bg(BlockUserBlock(this, blockToUserId, roomOwnerId, bColse, call))
    }

    /**
     * 房间状态验证
     */
    fun checkRoomStatus(roomId: String) {
        // The status is replaced on every check, so observers see each response, including
        // repeats.
        this.bgDefault {
            val repo = getRepo(LiveApiRepository::class.java)
            roomStatus.value = repo.checkRoomStatus(roomId)
        }
    }

    /**
     * Code 10028 means the user was kicked: the session goes to onKickedCallback, block is not
     * called and the room is not exited here, so with no callback set nothing happens. Any other
     * error reports false to block first, then exits the room and shows the message.
     */
    fun handleError(e: Exception, block: (Boolean) -> Unit, roomSession: RoomSession) {
        // 踢出房间
        if (e is ApiException && e.code == 10028) {
            onKickedCallback?.invoke(roomSession)
        } else {
            block(false)
            RoomController.instance.exitRoom()
            e.printStackTrace()
            ToastMaker.showMessage(AppContext.application, e.message)
        }
    }

    /**
     * 加载用户卡片
     */
    fun loadCardDetail(lookToUserId: String, roomOwnerId: String, call: LifeCircleCallBack<CardDetail>) {
        this.bg(CardDetailWork(this, lookToUserId, roomOwnerId, call))
    }

    /**
     * 设置房间管理员
     */
    fun setRoomManager(toAdminUserId: String, isAdmin: Int) {
        bgDefault {
            val repo = getRepo(LiveApiRepository::class.java)
            val model = repo.setAdmin(toAdminUserId, isAdmin)
            adminResult.value = model
            // The success toast only appears when setAdmin returns; if it throws, the result and
            // toast are skipped.
            ToastMaker.makeText(AppContext.application, R.string.administrator_success)
        }
    }

    // 举报
    fun reportUser(reportToUserId: String, reportDesc: String, call: LifeCircleCallBack<Any>) {
        this.bg(ReportScope(this, reportToUserId, reportDesc, call))
    }

    fun sendBarrage(roomId: String, content: String, call: LifeCircleCallBack<Unit>) {
        this.bg(SendBarrageBlock(this, roomId, content, call))
    }


    /**
     * Visitors go through the password-room check first; every other role goes straight to the
     * session change.
     */
    override fun afterRoomSessionChange(roleType: RoomType, enterNotice: Boolean, roomSession: RoomSession, block: (Boolean) -> Unit) {
        if (roleType == RoomType.Type_room_visitor) {
            onVisitorSessionChange(roleType, enterNotice, roomSession, block)
        } else {
            onSessionChange(roleType, enterNotice, roomSession,  block)
        }
    }


    ///////////////////////////////////////////////////////
    // method for override
    ///////////////////////////////////////////////////////

    override fun onCloseRoom() {
        // A visitor sends the leave request without waiting for it and closes the screen right
        // away.
        if (RoomController.instance.roomType == RoomType.Type_room_visitor) {
            RoomController.instance.getCurrentRoom()?.roomId?.let { leaveRoom(it) }
            "用户关闭直播间--${RoomController.instance.getCurrentRoom()?.roomId}"
            // 通知界面结束
            finishedActivityCall?.invoke()
        } else {
            // 结束直播
            if (null == RoomController.instance.getCurrentRoom()) {
                finishedActivityCall?.invoke()
            } else {
                // The current room was null-checked just above, but getCurrentRoom is read again,
                // so this relies on the room not changing in between.
                stopLive(RoomController.instance.getCurrentRoom()!!.roomId)
            }
            "主播关闭直播间--${RoomController.instance.getCurrentRoom()?.roomId}"
        }
    }


    ///////////////////////////////////////////////////////
    // interface for callback
    ///////////////////////////////////////////////////////

    var onKickedCallback: ((roomSession: RoomSession) -> kotlin.Unit)? = null

    var onRoomEventCallback: ((String, String) -> kotlin.Unit)? = null

    ///////////////////////////////////////////////////////
    // overrider
    ///////////////////////////////////////////////////////
    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
        GlobalScope.launch {
            if (RoomController.instance.roomType != RoomType.Type_room_visitor) {
                return@launch
            }
        }
    }

    /**
     * The base handling runs first, then the server is told this user left.
     */
    override fun onRoomLevel(roomSession: RoomSession) {
        super.onRoomLevel(roomSession)
        leaveRoom(roomSession.roomId)
        "离开直播间---" + roomSession.roomId
    }


}
