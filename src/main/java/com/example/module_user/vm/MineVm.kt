/*
 * Loads the user's profile data (wallet, fans, follows, gift records, leaderboards, room admins
 * and blacklists, OSS configuration) into LiveData and runs the actions that change it. Each
 * public method gets a service through getRepo, makes one request inside launch or bg, and writes
 * the result into its matching LiveData for views to observe. On failure most methods show a
 * toast, and some also post null or a flag so observers can react. The showLoadingCall callback
 * from BaseViewModel is shared state: many methods switch it on and off around a request, and
 * several do nothing at all when it is null. UserSession supplies the current uid and is updated
 * after a mobile binding or a profile update.
 */
package com.example.module_user.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.annotation.login.LoginApi
import app.executor.getRepo
import app.remote.user.AdminService
import app.remote.user.GiftRecordService
import app.remote.user.UserProfileService
import app.toast.ToastMaker
import app.util.AppContext
import com.meldenix.vm.BaseViewModel
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.been.FanModel
import com.my.base.been.OssModel
import com.my.base.been.UserInfo
import com.my.base.been.WalletModel
import com.my.base.been.me.AdminListModel
import com.my.base.been.me.AdminRoomListModel
import com.my.base.been.me.BlackListModel
import com.my.base.been.me.FansListModel
import com.my.base.been.me.GiftRecordsModel
import user.session.UserSession

class MineVm(application: Application, args: Bundle?) : BaseViewModel(application, args) {

    /**
     * Each LiveData here is created lazily on first access and holds no value until a method below
     * writes one.
     */
    val walletLiveData: MutableLiveData<WalletModel> by lazy { MutableLiveData<WalletModel>() }
    val userInfoLiveData: MutableLiveData<UserInfo> by lazy { MutableLiveData<UserInfo>() }
    val fanListLiveData: MutableLiveData<List<FanModel>> by lazy { MutableLiveData<List<FanModel>>() }
    val integerLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val unitLiveData: MutableLiveData<Unit> by lazy { MutableLiveData<Unit>() }
    val pendingLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val objectLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val booleanLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val ossLiveData: MutableLiveData<OssModel> by lazy { MutableLiveData<OssModel>() }
    val fansListLiveData: MutableLiveData<FansListModel> by lazy { MutableLiveData<FansListModel>() }
    /**
     * getRankList sets this to true when its request fails; the value has no other meaning.
     */
    val errorLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    /**
     * followUser writes the follow argument it was given here, not a count returned by the server.
     */
    val countLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val bindLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    /**
     * sendCode writes the raw result of sendSmsCode here unchanged.
     */
    val codeLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val followListLiveData: MutableLiveData<List<FanModel>> by lazy { MutableLiveData<List<FanModel>>() }

    val giftRecordsLiveData by lazy { MutableLiveData<List<GiftRecordsModel>>() }

    /**
     * setUserBlockState and updateUserInfo both write this, so an observer cannot tell which call
     * produced a value. It becomes true after either call finishes, and false only after a failed
     * block change.
     */
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    val blackListLiveData by lazy { MutableLiveData<List<BlackListModel>>() }  //房间内黑名单列表
    val adminListLiveData by lazy { MutableLiveData<List<AdminListModel>>() }  //管理员列表
    val adminRoomListLiveData by lazy { MutableLiveData<List<AdminRoomListModel>>() }  //房间内管理员列表

    //获取管理员列表
    fun getAdminList() {
        // On success the list is replaced. On failure observers get null, the loading indicator is
        // hidden and the error message is shown as a toast.
        launch({
            getRepo(AdminService::class.java).apply {
                adminListLiveData.value =fetchAdminList()
            }
        }, {
            showLoadingCall?.invoke(false)
            adminListLiveData.value = null
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        })
    }

    //获取房间管理员列表
    fun getAdminRoomList() {
        launch({
            getRepo(AdminService::class.java).apply {
                adminRoomListLiveData.value =fetchAdminRoomList()
            }
        }, {
            showLoadingCall?.invoke(false)
            adminRoomListLiveData.value = null
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        })
    }

    //获取房间内黑名单列表
    fun getBlackList(anchorId: String) {
        launch({
            getRepo(AdminService::class.java).apply {
                blackListLiveData.value =fetchBlackList(anchorId)
            }
        }, {
            showLoadingCall?.invoke(false)
            blackListLiveData.value = null
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        })
    }

    //获取礼物记录
    fun getGiftRecordList(pageNum: Int, type: Int) {
        launch({
            getRepo(GiftRecordService::class.java).apply {
                giftRecordsLiveData.value = fetchGiftRecords(pageNum, type)
            }
        }, {
            showLoadingCall?.invoke(false)
            giftRecordsLiveData.value = null
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        })
    }

    //获取排行榜数据
    fun getRankList(userId: String, type: Int) {
        // On failure fansListLiveData keeps its old value; only errorLiveData changes.
        launch({
            getRepo(UserProfileService::class.java).apply {
                fansListLiveData.value = fetchLeaderboard(userId, type)
            }
        }, {
            it.printStackTrace()
            errorLiveData.value = true
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        })
    }

    //获取钱包信息
    fun getWalletInfo() {
        // The uid is read from UserSession when the request runs. Failures leave walletLiveData
        // unchanged.
        launch({
            getRepo(UserProfileService::class.java).apply {
                walletLiveData.value = fetchWallet(UserSession.currentUid)
            }
        }, {
            it.printStackTrace()
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        })
    }

    //设置/取消房间内用户的 block 状态，仅在有加载回调时执行
    fun setUserBlockState(toAdminUserId: String, roomOwnerId: String, isBlock: String) {
        showLoadingCall?.let {
            launch({
                // Here it is the loading callback captured by let, not the throwable. apply
                // changes only this, so it(false) below still hides the indicator.
                it(true)
                getRepo(AdminService::class.java).apply {
                    blockInRoom(toAdminUserId, roomOwnerId, isBlock)
                    // This is set only after blockInRoom returns without throwing, so true means
                    // the server accepted the change.
                    loadingLiveData.value = true
                    it(false)
                }
            }, {
                showLoadingCall?.invoke(false)
                loadingLiveData.value = false
                ToastMaker.makeText(AppContext.getApplication(), it.message)
            })
        }
    }

    //将用户设置为管理员/取消管理员
    fun setOrCancelManager(toAdminUserId: String, isAdmin: String, call: LifeCircleCallBack<Unit>) {
        // The indicator is switched on before launch, so it shows even if the request fails at
        // once. On failure the error handler hides it again.
        showLoadingCall?.invoke(true)
        launch({
            getRepo(AdminService::class.java).apply {
                setAdmin(toAdminUserId, isAdmin)
                // The caller is told of success before the indicator is hidden. On failure call is
                // never invoked, so the caller gets no callback.
                call.onSuccess(Unit)
                showLoadingCall?.invoke(false)
            }
        }, {
            showLoadingCall?.invoke(false)
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        })
    }

    fun sendCode(mobile: String, countryCode: String, type: Int) {
        // With no loading callback set, no SMS request is sent and nothing is posted.
        showLoadingCall?.let {
            launch(exception = { error ->
                showLoadingCall?.invoke(false)
                ToastMaker.makeText(AppContext.application, error.message)
            }, excute = {
                it(true)
                val service = getRepo(LoginApi::class.java)

                val codeResult = service.sendSmsCode(countryCode, mobile, type)


                codeLiveData.value = codeResult

                it(false)
            })
        }
    }

    /**
     * The cached session mobile changes only after bindMobile returns. With no userInfo in the
     * session, the local copy is left as is.
     */
    fun bindMobile(mobile: String, code: String, countryCode: String) {
        // Observers of bindLiveData are notified before the session mobile is overwritten. If the
        // request throws, neither happens.
        showLoadingCall?.let {
            launch(exception = { error ->
                showLoadingCall?.invoke(false)
                ToastMaker.makeText(AppContext.application, error.message)
            }, excute = {
                it(true)

                val bindResult =
                    getRepo(LoginApi::class.java).bindMobile(mobile, code, countryCode)


                bindLiveData.value = bindResult

                UserSession.userInfo?.mobile = mobile

                it(false)
            })

        }
    }


    /**
     * countLiveData echoes follow only after setFollow returns, so a failed request posts nothing.
     */
    fun followUser(userId: String, follow: Int) {
        showLoadingCall?.let {
            launch(exception = { error ->
                showLoadingCall?.invoke(false)
                ToastMaker.makeText(AppContext.application, error.message)
            }, excute = {
                it(true)
                val service = getRepo(UserProfileService::class.java)
                service.setFollow(userId, follow)

                countLiveData.value = follow

                it(false)
            })
        }
    }

    /**
     * Observers get the list the service returned on success and null on failure, so null is the
     * failure signal.
     */
    fun getFansList(page: Int) {
        bg {

            // doWork and catchError are registered inside bg, which BaseViewModel provides. The
            // error block replaces the list with null.
            doWork {
                val service = getRepo(UserProfileService::class.java)

                val list = service.fetchFans(page)

                fanListLiveData.value = list
            }

            catchError {
                fanListLiveData.value = null
                it.printStackTrace()
                ToastMaker.makeText(AppContext.application, it.message)
            }

        }
    }

    /**
     * Works the same way as getFansList, but uses fetchFollows and followListLiveData.
     */
    fun getFollowList(page: Int) {
        bg {

            doWork {
                val service = getRepo(UserProfileService::class.java)

                val list = service.fetchFollows(page)

                followListLiveData.value = list
            }

            catchError {
                followListLiveData.value = null
                it.printStackTrace()
                ToastMaker.makeText(AppContext.application, it.message)
            }

        }
    }

    fun updateUserInfo(
        gender: Int,
        avatar: String,
        signature: String,
        nickname: String,
        birthday: Long?
    ) {
        // Without a loading callback the profile is not sent.
        showLoadingCall?.let {
            launch(exception = { error ->
                error.printStackTrace()
                ToastMaker.makeText(AppContext.application, error.message)
                showLoadingCall?.invoke(false)
            }, excute = {
                it(true)
                val call = birthday?.let {

                    // This runs only when birthday is non-null. With a null birthday no request is
                    // made, call stays null, loadingLiveData is still set to true and the session
                    // is left unchanged.
                    val service = getRepo(UserProfileService::class.java)
                    // The value returned here is stored in UserSession through setUserInfo below.
                    service.updateUserInfo(gender, avatar, signature, nickname, birthday)

                }

                loadingLiveData.value = true

                call?.let { UserSession.setUserInfo(it) }

                it(false)

            })
        }
    }

    /**
     * No loading indicator is used. On failure ossLiveData keeps its previous value and only a
     * toast is shown.
     */
    fun getStsInformation() {
        launch(exception = { e ->
            e.printStackTrace()
            ToastMaker.makeText(AppContext.application, e.message)

        }, excute = {

            val service = getRepo(UserProfileService::class.java)

            val model = service.fetchOssConfig()

            ossLiveData.value = model


        })
    }
}
