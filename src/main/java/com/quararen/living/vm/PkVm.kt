/*
 * Drives the PK flow of a live room: it listens for PK chat messages, shows invite and matching
 * dialogs, and forwards start, progress, settlement and end events to registered PkStatusMonitor
 * instances. A PK start arms a once-a-second handler tick that counts down to the punishment phase
 * and then to the PK end, setting the RoomFlags as it goes. A fallback runnable ends the PK
 * locally if no end message arrives in time. When the room is checked, the current PK state is
 * fetched and replayed, so monitors catch up on a PK already running. Closing the room or clearing
 * the view model removes the listeners, pending ticks and monitors.
 */
package com.quararen.living.vm

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Message
import app.chat.dispatch.EventHandler
import live.room.state.RoomFlags
import user.session.UserSession
import app.message.pkInvite
import app.message.pkMatching
import app.message.pkOver
import app.message.pkProgress
import app.message.pkSettlement
import app.message.pkStart
import app.executor.getRepo
import app.remote.pk.PkService
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.session.RoomController
import com.meldenix.vm.BaseViewModel
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.been.PkAbleItem
import com.my.base.been.im.CustomGroupMsgBeen
import com.my.base.been.im.PkInviteMsg
import com.my.base.been.im.PkMatchingResult
import com.my.base.been.im.PkOver
import com.my.base.been.im.PkProgress
import com.my.base.been.im.PkSettlement
import com.my.base.been.im.PkStart
import com.quararen.living.dialog.PKAcceptDialog
import com.quararen.living.dialog.PKSendDialog
import com.quararen.living.dialog.PkLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PkVm(application: Application, bundle: Bundle?) :
    BaseViewModel(application, bundle), RoomCallback {

    private val imMsgDispatcher = EventHandler()
    private var pkStatusMonitors = arrayListOf<PkStatusMonitor>()
    /**
     * Seconds left until the punishment phase, counted down by each tick; startPk overwrites this
     * starting value.
     */
    private var punishmentCountdown = 60
    /**
     * Seconds the punishment phase lasts, counted down only once punishmentCountdown has reached
     * zero.
     */
    private var pkEndCountdown = 0
    /**
     * Message id that marks the countdown ticks, so other messages on the handler are ignored by
     * the tick logic.
     */
    private var tickWhat = 10022
    // Ticks once a second: first until the punishment starts, then until the PK ends.
    private val tickHandler = object : Handler() {
        // The first phase reports punishmentCountdown, the second reports pkEndCountdown, both
        // through onPunishmentCountdown. For example, with pkEndCountdown 3, the ticks after the
        // punishment starts report 2, 1 and 0, and the next tick stops the chain.
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)
            if (msg.what == tickWhat) {
                punishmentCountdown--
                "time " + punishmentCountdown + "   " + pkEndCountdown
                if (punishmentCountdown <= 0) {
                    pkEndCountdown--
                    if (pkEndCountdown >= 0) {
                        // The flag stays applied for each second of the punishment phase.
                        RoomFlags.applyFlag(true)
                        sendEmptyMessageDelayed(
                            tickWhat, 1000
                        )
                        pkStatusMonitors.forEach {
                            it.onPunishmentCountdown(pkEndCountdown)
                        }
                    } else {
                        RoomFlags.applyFlag(false)
                        RoomFlags.updateFlag(false)
                        // Once the countdown has run out, the PK is ended locally after 50 seconds
                        // unless a pkOver message cancels this first.
                        postDelayed(pkTimeoutRunnable, 50 * 1000)
                    }
                } else {
                    sendEmptyMessageDelayed(
                        tickWhat, 1000
                    )
                    pkStatusMonitors.forEach {
                        it.onPunishmentCountdown(punishmentCountdown)
                    }
                }
            }
        }
    }

    /**
     * Acts only if the room flag is still enabled, and then tells monitors the PK is over with an
     * empty PkOver.
     */
    private var pkTimeoutRunnable = Runnable {
        if (RoomFlags.enabled) {
            RoomFlags.updateFlag(false)
            RoomFlags.applyFlag(false)
            pkStatusMonitors.forEach {
                it.onPkOver(PkOver())
            }
        }
    }

    /**
     * Registration order: the room monitor first, then the dispatcher, then the message handlers.
     */
    init {
        RoomController.addMonitor(this)
        imMsgDispatcher.register()
        registerImListeners()
    }

    fun registerImListeners() {
        imMsgDispatcher.addHandler(
            pkInvite
        ) { msg: CustomGroupMsgBeen<PkInviteMsg> ->
            if (msg.data.receiverId != UserSession.currentUid) return@addHandler
            // Subtype "1" opens the accept dialog and "3" opens the loading dialog; other subtypes
            // do nothing. No dialog is shown when the fragment manager callback is missing or
            // returns null.
            when (msg.data.subType) {
                "1" -> {
                    getFragmentManagrCall?.invoke()?.let {
                        PKAcceptDialog.newInstance(msg.data).show(it, "PKAcceptDialog")
                    }
                }
                "3" -> {
                    getFragmentManagrCall?.invoke()?.let {
                        PkLoadingDialog.newInstance(msg.data!!).show(it, "PkLoadingDialog")
                    }
                }
            }
        }
        imMsgDispatcher.addHandler(
            pkMatching
        ) { msg: CustomGroupMsgBeen<PkMatchingResult> ->
            if (msg.data.receiverId != UserSession.currentUid) return@addHandler
            getFragmentManagrCall?.invoke()?.let {
                PKSendDialog.newInstance(msg.data.userAvatar, msg.data.userId, msg.data.userName).show(it, "")
            }
        }

        // Unlike invite and matching, the start, progress and settlement messages are not filtered
        // by receiver.
        imMsgDispatcher.addHandler(
            pkStart
        ) { msg: CustomGroupMsgBeen<PkStart> ->
            startPk(msg.data)
        }

        imMsgDispatcher.addHandler(
            pkProgress
        ) { msg: CustomGroupMsgBeen<PkProgress> ->
            dispatchProgress(msg.data)
        }

        imMsgDispatcher.addHandler(
            pkSettlement
        ) { msg: CustomGroupMsgBeen<PkSettlement> ->
            dispatchSettlement(msg.data)
        }

        imMsgDispatcher.addHandler(
            pkOver
        ) { msg: CustomGroupMsgBeen<PkOver> ->
            tickHandler.removeCallbacks(pkTimeoutRunnable)
            RoomFlags.updateFlag(false)
            RoomFlags.applyFlag(false)
            pkStatusMonitors.forEach {
                it.onPkOver(msg.data)
            }
        }
    }

    fun addPkStatusMonitor(pkStatusMonitor: PkStatusMonitor) {
        pkStatusMonitors.add(pkStatusMonitor)
    }

    fun removePkStatusMonitor(pkStatusMonitor: PkStatusMonitor) {
        pkStatusMonitors.remove(pkStatusMonitor)
    }

    fun dispatchSettlement(pkSettlement: PkSettlement) {
        pkStatusMonitors.forEach {
            it.onPkSettlement(pkSettlement)
        }
    }

    fun dispatchProgress(pkGrogress: PkProgress) {
        pkStatusMonitors.forEach {
            it.onPkProgress(pkGrogress)
        }
    }

    fun startPk(pk: PkStart) {
        RoomFlags.updateFlag(true)
        // Drops any tick chain that is still running, so a repeated start does not make the
        // countdown fall by two each second.
        tickHandler.removeMessages(tickWhat)
        pkStatusMonitors.forEach { it.onPkStart(pk) }
        // Times are in seconds. The +1 makes up for the first tick decrementing before it reports:
        // if the punishment starts 30 s from now, the value is 31 and the first tick reports 30.
        punishmentCountdown = (pk.punishmentStartTime - System.currentTimeMillis() / 1000).toInt() + 1
        // For example, if the PK ends 120 s after the punishment starts, the second phase counts
        // down 120 seconds.
        pkEndCountdown = (pk.pkEndTime - pk.punishmentStartTime).toInt()
        tickHandler.sendEmptyMessageDelayed(
            tickWhat, 1000
        )
    }

    fun noOp() {}

    fun selectLivingAnchorsByUserNameOrCode(userNameOrCode: String, call: LifeCircleCallBack<List<PkAbleItem>>) {
        launch({
            val pkService = getRepo(PkService::class.java)
            // A null search result reaches the callback as an empty list.
            call.onSuccess(pkService.searchLivingAnchors(userNameOrCode) ?: emptyList())
        }, {
            // On failure the error is printed, its message is shown as a toast, and the callback
            // receives the error.
            it.printStackTrace()
            toast(it.message)
            call?.onError(it)
        })
    }

    /**
     * 获取和主播关注的列表
     */
    fun pkFollowList(call: LifeCircleCallBack<List<PkAbleItem>>) {
        launch({
            val pkService = getRepo(PkService::class.java)
            // A null result is passed on as an empty list.
            call.onSuccess(pkService.fetchPkFollowList() ?: emptyList())
        }, {
            it.printStackTrace()
            toast(it.message)
            call?.onError(it)
        })
    }

    fun pkInliveList(call: LifeCircleCallBack<List<PkAbleItem>>) {
        launch({
            val pkService = getRepo(PkService::class.java)
            // A null result is passed on as an empty list.
            call.onSuccess(pkService.fetchPkInliveList() ?: emptyList())
        }, {
            it.printStackTrace()
            toast(it.message)
            call?.onError(it)
        })
    }

    fun pkInvite(otherId: String, back: LifeCircleCallBack<Unit>?) {
        // Runs in GlobalScope on the main dispatcher, so it is not cancelled when the view model
        // is cleared.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val pkSercvie = getRepo(PkService::class.java)
                pkSercvie.sendPkInvite(otherId)
                back?.onSuccess(Unit)
            } catch (error: Exception) {
                error.printStackTrace()
                toast(error.message)
                back?.onError(error)
            }
        }
    }

    fun randomPk(back: LifeCircleCallBack<Unit>?) {
        launch({
            val pkService = getRepo(PkService::class.java)
            // Success is reported once the call returns; no result is read.
            pkService.randomPk()
            back?.onSuccess(Unit)
        }, {
            it.printStackTrace()
            toast(it.message)
            back?.onError(it)
        })
    }

    fun pkInviteConfirm(type: Int, otherId: String, back: LifeCircleCallBack<Unit>?) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val pkService = getRepo(PkService::class.java)
                // The message returned by the server is shown as a toast before the callback hears
                // of success.
                val result = pkService.confirmPkInvite(type, otherId)
                toast(result?.message)
                back?.onSuccess(Unit)
            } catch (error: Exception) {
                error.printStackTrace()
                toast(error.message)
                back?.onError(error)
            }
        }
    }

    /**
     * Unlike onCloseRoom, this leaves the RoomFlags untouched.
     */
    override fun onCleared() {
        super.onCleared()
        imMsgDispatcher.unregister()
        tickHandler.removeCallbacksAndMessages(null)
        pkStatusMonitors.clear()
        RoomController.removeMonitor(this)
    }

    interface PkStatusMonitor {
        fun onPkStart(pk: PkStart)
        /**
         * 惩罚倒计时
         */
        fun onPunishmentCountdown(countdown: Int) {}
        fun onPkProgress(pkGrogress: PkProgress)

        fun onPkOver(data: PkOver)
        /**
         * 结算
         */
        fun onPkSettlement(pkSettlement: PkSettlement)

    }

    override fun onRoomSessionChange(roomSession: RoomSession) {

    }

    /**
     * Tears down the same things as onCleared and also clears the room flag, so a closed room
     * keeps no PK state.
     */
    override fun onCloseRoom() {
        RoomController.removeMonitor(this)
        imMsgDispatcher.unregister()
        tickHandler.removeCallbacksAndMessages(null)
        RoomFlags.updateFlag(false)
        pkStatusMonitors.clear()
    }


    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
        // Catches up with a PK that is already running: when the room's PK info says it is in
        // progress, the start, the progress and any settlement are replayed in that order.
        bg {
            doWork {
                val pkService = getRepo(PkService::class.java)
                val pkInfo = pkService.fetchPkInfo(roomSession.getRoomId())
                if (pkInfo?.isInPk() == true){
                    startPk(pkInfo.getPkStart())
                    dispatchProgress(pkInfo.getPkProgress())
                    val settlement = pkInfo.pkSettlement()
                    settlement?.let {
                        dispatchSettlement(it)
                    }
                }
            }
            // Fetch errors are only printed, and monitors are not told.
            catchError {
                it.printStackTrace()
            }
        }
    }

}
