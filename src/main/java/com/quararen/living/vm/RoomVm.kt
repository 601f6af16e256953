package com.quararen.living.vm

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.executor.getRepo
import app.live.api.LiveApiRepository
import app.live.info.LiveRoomInfo
import app.room.model.RoomSession
import app.room.session.RoomController
import app.toast.ToastMaker
import user.session.UserSession
import app.util.AppContext
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.meldenix.vm.BaseViewModel
import com.meldenix.vm.LifeCircleCallBack
import com.quararen.living.R
import com.quararen.living.dialog.SecretDialogFragment

open class RoomVm : BaseViewModel() {

    /*
   * 屏蔽用户
   * */
    inner class BlockUserBlock(
        private val blockToUserId: String,
        private val roomOwnerId: String,
        private val isBlock: Int,
        private val call: LifeCircleCallBack
    ) : ((CoroutineScopeWrap) -> Unit) {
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
        private val call: LifeCircleCallBack
    ) : ((CoroutineScopeWrap) -> Unit) {
        override fun invoke(wrap: CoroutineScopeWrap) {
            wrap.doWork {
                // The response's coin overwrites the first wallet entry before onSuccess, so
                // listeners see the new balance. An empty wallet throws here inside doWork, and
                // onSuccess is then skipped.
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
        private val call: LifeCircleCallBack
    ) : ((CoroutineScopeWrap) -> Unit) {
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
     * The private companion is itself the initializer function, so the LiveData is only created on
     * first access.
     */
    private val mChangeGame: MutableLiveData<Any> by lazy(LiveDataFactory)

    fun changeGameLiveData(): MutableLiveData<Any> = mChangeGame

    private companion object LiveDataFactory : (() -> MutableLiveData<Any>) {
        override fun invoke() = MutableLiveData<Any>()
    }

    inner class ChangeGameBlock(private val gameId: String) :
        ((CoroutineScopeWrap) -> Unit) {
        override fun invoke(wrap: CoroutineScopeWrap) {
            // The loading indicator is turned on before the request and turned off in onFinally,
            // so it clears after success and after failure alike.
            showLoadingCall?.invoke(true)
            wrap.doWork {
                val gameInfoModel =
                    getRepo(LiveApiRepository::class.java).changeGame(gameId)
                // Observers of changeGameLiveData receive the model returned by changeGame.
                changeGameLiveData().value = gameInfoModel
                toast(appContext.resources.getString(R.string.game_change_success))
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
    ) : ((pwd: String) -> Unit) {
        override fun invoke(pwd: String) {
            showLoadingCall?.invoke(true)
            bg {
                doWork {
                    // A session that is not a LiveRoomInfo throws inside doWork, so it is handled
                    // by catchError like a failed join.
                    val liveRoomInfo = roomSession as LiveRoomInfo
                    val enterModel =
                        getRepo(LiveApiRepository::class.java).joinRoom(
                            liveRoomInfo.roomId, pwd
                        )
                    // The enter model is stored on the session before block(true), so the callback
                    // can already read it.
                    liveRoomInfo.setEnterModel(enterModel)
                    block(true)
                }
                catchError { t ->
                    handleSecretError(t, block, roomSession)
                }
                onFinally {
                    showLoadingCall?.invoke(false)
                }
            }
        }
    }

    private class SecretDialogFactory(private val positiveClick: (pwd: String) -> Unit) :
        (() -> BaseDialogFragment) {
        override fun invoke(): BaseDialogFragment {
            return SecretDialogFragment.newInstance("").apply {
                this.setDismissListener(
                    object : BaseDialogFragment.DialogCallback() {
                        override fun onShow(dialog: DialogFragment, any: Any) {
                            super.onShow(dialog, any)
                            // Showing the password dialog exits the current room.
                            RoomController.exitRoom()
                        }

                        override fun onCancel(dialog: DialogFragment, password: Any) {
                            // The entered password arrives through onCancel and is cast to String
                            // before being passed on.
                            positiveClick(password as String)
                        }
                    }
                )
            }
        }
    }

}
