/*
 * The view model behind a live room screen, used by both visitors and hosts, whose repository
 * calls run through the base class's bg and bgDefault helpers. Results are published to LiveData
 * fields or reported through LifeCircleCallBack objects. afterRoomSessionChange splits entry by
 * role. A visitor entering a password room gets a dialog; the password typed there goes to
 * SecretPasswordBlock, which joins the room and reports success or sends the failure to
 * handleError. onCloseRoom and onRoomLeave pick leaveRoom or stopLive from RoomController's
 * current role and room.
 */
package com.quararen.living.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.common.http.ApiException
import app.live.info.LiveRoomInfo
import app.toast.ToastMaker
import app.util.AppContext
import app.live.api.LiveApiRepository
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
import androidx.fragment.app.DialogFragment
import app.executor.getRepo
import user.session.UserSession
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.quararen.living.dialog.SecretDialogFragment

class RoomVm(application: Application, bundle: Bundle?) : AbsRoomVm(application, bundle) {
    /**
     * Each LiveData below is created on first access and keeps its last value for later observers.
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
    val pendingCount by lazy { MutableLiveData<Any>() }
    val adminResult by lazy { MutableLiveData<Any>() }
    val actionResult by lazy { MutableLiveData<Any>() }
    val roomStatus by lazy { MutableLiveData<RoomStatusModel>() }

    fun loadRoom() {
        this.bg(RoomLoadScope(this))
    }

    fun clear() {

    }

    /**
     * The result is assigned through setValue, which LiveData only allows on the main thread, so
     * the block passed to bgDefault must run there.
     */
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
        this.bg(FollowWork(this, followUserId, isFollow, back))
    }

    /**
     * Only roomSession and block are passed on to SessionChangeScope; roleType and enterNotice do
     * not change this path.
     */
    fun onSessionChange(roleType: RoomType, enterNotice: Boolean, roomSession: RoomSession, block:  (Boolean) -> Unit) {
        this.bg(SessionChangeScope(this, roomSession, block))
    }

    /**
     * 访客获取房间信息
     */
    private fun onVisitorSessionChange(roleType: RoomType, enterNotice: Boolean, roomSession: RoomSession,  block: (Boolean) -> Unit) {
        // The cast throws ClassCastException unless a visitor session is a LiveRoomInfo, so
        // callers must pass one.
        roomSession as LiveRoomInfo

        val liveModel: LiveModel? = roomSession.liveModel
        // Only isPrivate == 1 opens the password dialog; a null liveModel or any other value
        // refreshes the session directly.
        if (liveModel != null && liveModel?.isPrivate == 1) {
            // 密码房
            showSecretDialog(roomSession, block)
        } else {
            this.bg(SessionRefreshWork(this, roomSession, block, roomSession))
        }
    }

    /**
     * The dialog is registered under the tag "secretDialog"; the password entered in it goes to
     * SecretPasswordBlock, which joins the room and reports to block.
     */
    fun showSecretDialog(session: RoomSession, block: (Boolean) -> Unit) {
        showDialog("secretDialog", SecretDialogFactory(SecretPasswordBlock(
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
            // The server's toast text is shown before receiveTaskResult is set, so the message
            // appears whether or not anyone observes the result.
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
        this.bg(ChangeGameBlock(gameId))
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
        this.bg(BanUserWork(bannedToUserId, bannedPeriodType, roomOwnerId, call))
    }

    /**
     * 踢出用户
     */
    fun blockUser(blockToUserId: String, roomOwnerId: String, bColse: Int, call: LifeCircleCallBack<Any>) {
        this.bg(BlockUserBlock(blockToUserId, roomOwnerId, bColse, call))
    }

    /**
     * 房间状态验证
     */
    fun checkRoomStatus(roomId: String) {
        this.bgDefault {
            val repo = getRepo(LiveApiRepository::class.java)
            roomStatus.value = repo.checkRoomStatus(roomId)
        }
    }

    /**
     * Completes a failed room entry. It is the error path shared by the password join in
     * SecretPasswordBlock.
     */
    fun handleError(e: Throwable, block: (Boolean) -> Unit, roomSession: RoomSession) {
        // 踢出房间
        if (e is ApiException && e.code == 10028) {
            onKickedCallback?.invoke(roomSession)
        } else {
            // Any other failure first reports false to the caller, then leaves the room, logs the
            // error and shows its message.
            block(false)
            RoomController.exitRoom()
            e.printStackTrace()
            ToastMaker.makeText(AppContext.application, e.message)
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
            // The same success string is shown whatever isAdmin was, and only after setAdmin has
            // returned and adminResult is set.
            ToastMaker.makeText(AppContext.application, R.string.administrator_success)
        }
    }

    // 举报
    fun reportUser(reportToUserId: String, reportDesc: String, call: LifeCircleCallBack<Any>) {
        this.bg(ReportScope(this, reportToUserId, reportDesc, call))
    }

    fun sendBarrage(roomId: String, content: String, call: LifeCircleCallBack<Unit>) {
        this.bg(SendBarrageBlock(roomId, content, call))
    }


    /**
     * Visitors go through the private-room check; every other role goes straight to
     * SessionChangeScope.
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
        // A visitor tells the server it left, if a room is known, and finishes the screen at once.
        // A host with a room stops the live stream instead, and StopLiveWork takes over from
        // there.
        if (RoomController.roomType == RoomType.Type_room_visitor) {
            RoomController.currentRoom?.roomId?.let { leaveRoom(it) }
            "用户关闭直播间--${RoomController.currentRoom?.roomId}"
            // 通知界面结束
            finishedActivityCall?.invoke()
        } else {
            // 结束直播
            if (null == RoomController.currentRoom) {
                finishedActivityCall?.invoke()
            } else {
                // currentRoom was checked non-null just above; the !! relies on it not being
                // cleared in between.
                stopLive(RoomController.currentRoom!!.roomId)
            }
            "主播关闭直播间--${RoomController.currentRoom?.roomId}"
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
        // GlobalScope ties this coroutine to the process rather than to this view model; for
        // non-visitor roles it returns immediately.
        GlobalScope.launch {
            if (RoomController.roomType != RoomType.Type_room_visitor) {
                return@launch
            }
            // RoomCheckedScope is given this view model and the checked session, and execute runs
            // inside the launched coroutine.
            with(RoomCheckedScope(this@RoomVm, roomSession)) { execute() }
        }
    }

    override fun onRoomLeave(roomSession: RoomSession) {
        super.onRoomLeave(roomSession)
        // The base class handles the leave first, and then the server is notified through
        // leaveRoom.
        leaveRoom(roomSession.roomId)
        "离开直播间---" + roomSession.roomId
    }

    ///////////////////////////////////////////////////////
    // work blocks
    ///////////////////////////////////////////////////////


    /*
   * 屏蔽用户
   * */
    inner class BlockUserBlock(
        private val blockToUserId: String,
        private val roomOwnerId: String,
        private val isBlock: Int,
        private val call: LifeCircleCallBack<Any>
    ) : ((CoroutineScopeWrap) -> Unit) {
        /**
         * isBlock carries blockUser's bColse value unchanged; on failure the caller gets onError
         * before the toast with the message.
         */
        override fun invoke(wrap: CoroutineScopeWrap) {
            wrap.doWork {
                val enterModel =
                    getRepo(LiveApiRepository::class.java).setRoomBlock(
                        blockToUserId, roomOwnerId, isBlock
                    )
                call.onSuccess(enterModel)
            }
            wrap.catchError { t ->
                t.printStackTrace()
                call.onError(t)
                ToastMaker.makeText(AppContext.application, t.message)
            }
        }
    }

    /*
   * 发送弹幕
   * */
    inner class SendBarrageBlock(
        private val roomId: String,
        private val content: String,
        private val call: LifeCircleCallBack<Unit>
    ) : ((CoroutineScopeWrap) -> Unit) {
        override fun invoke(wrap: CoroutineScopeWrap) {
            wrap.doWork {
                // The response carries the new coin balance after sending, which replaces the
                // amount locally.
                val res = getRepo(LiveApiRepository::class.java).sendBarrage(roomId, content)
                //更新余额
                UserSession.userInfo?.let { it.wallet[0].amount = res.coin }
                call.onSuccess(Unit)
            }

            wrap.catchError { t ->
                toast(t.message)
                t.printStackTrace()
                call.onError(t)
            }
        }
    }

    /**
     * 解禁、禁言用户
     * @property bannedToUserId String
     * @property bannedType Int
     * @property roomOwnerId String
     * @property call LifeCircleCallBack
     */
    inner class BanUserWork(
        private val bannedToUserId: String,
        private val bannedType: Int,
        private val roomOwnerId: String,
        private val call: LifeCircleCallBack<Any>
    ) : ((CoroutineScopeWrap) -> Unit) {
        /**
         * Same shape as BlockUserBlock, except that here the toast is shown before onError reaches
         * the caller.
         */
        override fun invoke(wrap: CoroutineScopeWrap) {
            wrap.doWork {
                val enterModel =
                    getRepo(LiveApiRepository::class.java).banUser(
                        bannedToUserId, bannedType, roomOwnerId
                    )
                call.onSuccess(enterModel)
            }
            wrap.catchError { t ->
                t.printStackTrace()
                ToastMaker.makeText(AppContext.application, t.message)
                call.onError(t)
            }
        }
    }

    /**
     * lazy takes the companion object as its initializer, so this instance's LiveData is built
     * once, on the first call to changeGameLiveData.
     */
    private val mChangeGame: MutableLiveData<Any> by lazy(LiveDataFactory)

    fun changeGameLiveData(): MutableLiveData<Any> = mChangeGame

    /**
     * The companion object implements the function type, which lets it be passed to lazy as the
     * initializer; each call to invoke makes a new LiveData.
     */
    private companion object LiveDataFactory : (() -> MutableLiveData<Any>) {
        override fun invoke() = MutableLiveData<Any>()
    }

    inner class ChangeGameBlock(private val gameId: String) :
        ((CoroutineScopeWrap) -> Unit) {
        override fun invoke(wrap: CoroutineScopeWrap) {
            // Loading is switched on before the work is registered, and onFinally switches it off
            // whether changeGame succeeds or fails.
            showLoadingCall?.invoke(true)
            wrap.doWork {
                val gameInfoModel =
                    getRepo(LiveApiRepository::class.java).changeGame(gameId)
                // The changed game info is published before the success toast, and only if
                // changeGame returned without throwing.
                changeGameLiveData().value = gameInfoModel
                toast(R.string.game_change_success)
            }
            wrap.catchError { t ->
                t.printStackTrace()
                toast(t.message)
            }
            wrap.onFinally {
                showLoadingCall?.invoke(false)
            }
        }
    }

    inner class SecretPasswordBlock(
        private val roomSession: RoomSession,
        private val block: ((enterSuccess: Boolean) -> Unit)
    ) : ((String) -> Unit) {
        /**
         * Runs with the password from the dialog. Failures go to handleError, so the caller's
         * block gets false or a kick is reported, and the loading indicator is cleared in
         * onFinally either way.
         */
        override fun invoke(pwd: String) {
            showLoadingCall?.invoke(true)
            bg {
                doWork {
                    val liveRoomInfo = roomSession as LiveRoomInfo
                    val enterModel =
                        getRepo(LiveApiRepository::class.java).joinRoom(
                            liveRoomInfo.roomId, pwd
                        )
                    // The enter model is stored on the session before block(true), so code
                    // reacting to success can read it from the session.
                    liveRoomInfo.liverEnterModel = enterModel
                    block(true)
                }
                catchError { t ->
                    handleError(t, block, roomSession)
                }
                onFinally {
                    showLoadingCall?.invoke(false)
                }
            }
        }
    }

    /**
     * Builds the password dialog when showDialog asks for it, with an empty string as the create
     * argument.
     */
    private class SecretDialogFactory(private val positiveClick: (pwd: String) -> Unit) :
        (() -> BaseDialogFragment) {
        override fun invoke(): BaseDialogFragment {
            return SecretDialogFragment.create("").apply {
                this.setDismissListener(
                    object : BaseDialogFragment.DialogCallback() {
                        override fun onShow(dialog: DialogFragment, any: Any) {
                            super.onShow(dialog, any)
                            // The current room is exited as soon as the dialog shows, so a later
                            // join starts from no room.
                            RoomController.exitRoom()
                        }

                        override fun onCancel(dialog: DialogFragment, password: Any) {
                            // The dialog's onCancel carries the entered password; it is cast to
                            // String, which throws if the dialog passes any other type.
                            positiveClick(password as String)
                        }
                    }
                )
            }
        }
    }
}
