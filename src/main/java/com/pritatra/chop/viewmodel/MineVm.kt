package com.pritatra.chop.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.annotation.login.LoginApi
import app.executor.getRepo
import app.remote.user.UserProfileService
import app.toast.ToastMaker
import app.util.AppContext
import com.meldenix.vm.BaseViewModel
import com.my.base.been.FanModel
import com.my.base.been.OssModel
import user.session.UserSession

/**
 * Screen state for the user's own profile. Each request reports its result through one of the
 * LiveData fields below.
 */
class MineVm(application: Application, arguments: Bundle?) :
    BaseViewModel(application, arguments) {

    /**
     * Each LiveData is built on first access by its factory object, and lazy's default mode
     * synchronizes that creation.
     */
    val ossLiveData: MutableLiveData<OssModel> by lazy(OssLiveDataFactory)
    val countLiveData: MutableLiveData<Int> by lazy(CountLiveDataFactory)
    val bindLiveData: MutableLiveData<Any> by lazy(BindResultLiveDataFactory)
    val codeLiveData: MutableLiveData<Any> by lazy(CodeResultLiveDataFactory)
    val loadingLiveData: MutableLiveData<Boolean> by lazy(BooleanLiveDataFactory)
    val fansListLiveData: MutableLiveData<List<FanModel>> by lazy(FansListLiveDataFactory)
    val followListLiveData: MutableLiveData<List<FanModel>> by lazy(FollowListLiveDataFactory)

    fun sendCode(mobile: String, countryCode: String, type: Int) {
        // The whole request is skipped while showLoadingCall is null, so nothing is sent and no
        // LiveData changes.
        showLoadingCall?.let {
            // On failure the loading indicator is turned off and the error message is shown.
            // codeLiveData keeps its previous value.
            launch(exception = { error ->
                showLoadingCall?.invoke(false)
                ToastMaker.makeText(AppContext.application, error.message)
            }, excute = {
                it(true)
                val service = getRepo(LoginApi::class.java)

                val codeResult = service.sendSmsCode2(countryCode, mobile, type)


                codeLiveData.value = codeResult

                it(false)
            })
        }
    }

    /**
     * The cached session mobile changes only after bindMobile2 returns. With no userInfo in the
     * session, the local copy is left as is.
     */
    fun bindMobile(mobile: String, code: String, countryCode: String) {
        showLoadingCall?.let {
            launch(exception = { error ->
                showLoadingCall?.invoke(false)
                ToastMaker.makeText(AppContext.application, error.message)
            }, excute = {
                it(true)

                val bindResult =
                    getRepo(LoginApi::class.java).bindMobile2(mobile, code, countryCode)


                bindLiveData.value = bindResult

                val userSession = UserSession

                userSession.userInfo?.mobile = mobile

                it(false)
            })

        }
    }

    private object CodeResultLiveDataFactory : () -> MutableLiveData<Any> {
        override fun invoke(): MutableLiveData<Any> = MutableLiveData()
    }

    /**
     * countLiveData receives the follow value that was sent, not a count returned by setFollow.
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

    fun getFansList(page: Int) {
        bg {

            doWork {
                val service = getRepo(UserProfileService::class.java)

                val list = service.fetchFans(page)

                fansListLiveData.value = list
            }

            // A failed page is marked by null rather than an empty list, so observers can tell
            // failure apart from a page with no entries.
            catchError {
                fansListLiveData.value = null
                it.printStackTrace()
                ToastMaker.makeText(AppContext.application, it.message)
            }

        }
    }

    fun getFollowList(page: Int) {
        bg {

            doWork {
                val service = getRepo(UserProfileService::class.java)

                val list = service.fetchFollows(page)

                followListLiveData.value = list
            }

            // Same failure signal as the fans list.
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
        showLoadingCall?.let {
            launch(exception = { error ->
                error.printStackTrace()
                ToastMaker.makeText(AppContext.application, error.message)
                showLoadingCall?.invoke(false)
            }, excute = {
                it(true)
                val call = birthday?.let {

                    // The profile request is made only when birthday is non-null. Its result
                    // becomes the session's user info.
                    val service = getRepo(UserProfileService::class.java)
                    service.updateUserInfo(gender, avatar, signature, nickname, birthday)

                }

                loadingLiveData.value = true

                UserSession.setUserInfo(call!!)

                it(false)

            })
        }
    }

    /**
     * This runs regardless of showLoadingCall and shows no loading state. Failures are only
     * printed and shown as a toast.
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


    private object BooleanLiveDataFactory : () -> MutableLiveData<Boolean> {
        override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
    }

    private object CountLiveDataFactory : () -> MutableLiveData<Int> {
        override fun invoke(): MutableLiveData<Int> = MutableLiveData()
    }

    private object OssLiveDataFactory : () -> MutableLiveData<OssModel> {
        override fun invoke(): MutableLiveData<OssModel> = MutableLiveData()
    }

    private object BindResultLiveDataFactory : () -> MutableLiveData<Any> {
        override fun invoke(): MutableLiveData<Any> = MutableLiveData()
    }

    private object FansListLiveDataFactory : () -> MutableLiveData<List<FanModel>> {
        override fun invoke(): MutableLiveData<List<FanModel>> = MutableLiveData()
    }

    private object FollowListLiveDataFactory : () -> MutableLiveData<List<FanModel>> {
        override fun invoke(): MutableLiveData<List<FanModel>> = MutableLiveData()
    }
}
