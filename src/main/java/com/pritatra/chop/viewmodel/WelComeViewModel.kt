/*
 * Runs the network calls behind auto-login, version check, ads, anchor and live lists, user
 * search, follow, tags and logout. Each public method starts its work through launch or bgDefault,
 * and most fetch a repository with getRepo and write the answer into one of the MutableLiveData
 * fields that screens observe. Methods that drive a loading indicator first ask getShowLoadingCall
 * and do nothing when it returns null. Failures go to the error handler passed to launch, and
 * chooseEnter and LoadError show the message as a toast. UserSession is shared state: chooseEnter
 * and getMineUserInfo write to it, and logout clears it.
 */
package com.pritatra.chop.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.annotation.home.HomeApi
import app.annotation.login.LoginApi
import app.annotation.misc.MiscApi
import app.executor.getRepo
import app.core.base.session.message.MessageCenter
import app.remote.user.UserInfoService
import app.remote.user.UserProfileService
import app.settings.AppConfig
import app.toast.ToastMaker
import app.util.AppContext
import com.meldenix.vm.BaseViewModel
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.been.AdvertiseModel
import com.my.base.been.AnchorModel
import com.my.base.been.AutoLoginModel
import com.my.base.been.BannerModel
import com.my.base.been.GuideModel
import com.my.base.been.LanguageTag
import com.my.base.been.LiveModel
import com.my.base.been.UpdateBean
import com.my.base.been.UserInfo
import com.my.base.been.me.InformationModel
import org.json.JSONArray
import user.session.UserSession

class WelComeViewModel(application: Application, bundle: Bundle?) : BaseViewModel(application, bundle) {

    /**
     * Each LiveData is created on first access through lazy, and every method here writes with
     * .value, so an observer gets the latest result once it subscribes.
     */
    val advertises by lazy { MutableLiveData<List<AdvertiseModel>>() }
    val statusCode by lazy { MutableLiveData<Int>() }
    val recommendLives by lazy { MutableLiveData<List<LiveModel>>() }
    val liveList by lazy { MutableLiveData<List<LiveModel>>() }
    val followResult by lazy { MutableLiveData<Any>() }
    val callbackResult by lazy { MutableLiveData<Any>() }

    val banners by lazy { MutableLiveData<List<BannerModel>>() }
    val hotLives by lazy { MutableLiveData<List<LiveModel>>() }

    val followAnchors by lazy { MutableLiveData<List<AnchorModel>>() }
    val recommendAnchors by lazy { MutableLiveData<List<AnchorModel>>() }

    val information by lazy { MutableLiveData<InformationModel>() }
    val autoLoginResult by lazy { MutableLiveData<Boolean>() }
    val userInfo by lazy { MutableLiveData<UserInfo>() }
    val guideList by lazy { MutableLiveData<ArrayList<GuideModel>>() }
    val logoutEvent by lazy { MutableLiveData<Unit>() }

    fun loadWithLoading() {
        // When no loading callback is available, the method returns without launching anything;
        // otherwise the callback goes to the coroutine body so it can switch the indicator. The
        // same guard appears in submitIds, loadUserData, loadHomeData, saveTag, refreshHome and
        // searchUser.
        val loading = getShowLoadingCall() ?: return

        launch(
            { LoadHomeListCoroutine(loading, this@WelComeViewModel) },
            { LoadListErrorHandler(it) }
        )
    }

    fun getUserInfomation(lookToUserId: String) {
        launch(
            {
                val userInfoService = getRepo(UserInfoService::class.java)
                // information is written only when fetchDetailPage returns; a thrown error goes to
                // GetUserInfoErrorHandler instead.
                information.value = userInfoService.fetchDetailPage(lookToUserId)
            },
            { GetUserInfoErrorHandler(it) }
        )
    }
    //退出登录
    fun logout() {
        launch({
            // The session is cleared before logoutEvent fires, so observers reacting to the event
            // already see a logged-out UserSession; the message-center logout runs last.
            UserSession.clearSession()
            logoutEvent.value = Unit
            MessageCenter.logout()
        })
    }

    /**
     * 设置关注或者取消关注
     */
    fun setfollowOrUnFollow(followUserId: String, isFollow: Int) {
        launch(
            {
                val userProfileService = getRepo(UserProfileService::class.java)
                // isFollow is passed through unchanged, and setFollow's raw result, typed Any, is
                // what observers of followResult receive.
                followResult.value = userProfileService.setFollow(followUserId, isFollow)
            },
            { FollowErrorHandler(it) }
        )
    }

    fun init() {
        launch({ ApplyJoinGroupCoroutine() })
    }

    fun submitIds(arrayId: JSONArray) {
        val loading = getShowLoadingCall() ?: return

        launch(
            { LoadByArrayIdCoroutine(loading, this@WelComeViewModel, arrayId) },
            { ArrayLoadErrorHandler(arrayId, it) }
        )
    }

    //APP更新
    fun checkVersionUpdate() {
        launch(
            {
                val miscApi = getRepo(MiscApi::class.java)
                // updateInfo is declared further down, but as a lazy member its delegate exists
                // once construction ends, so the declaration order does not matter here.
                updateInfo.value = miscApi.getAppUpdateInfo()
            },
            { CheckVersionErrorHandler(it) }
        )
    }

    fun chooseEnter() {   //自动回复登录
        launch(
            {
                // Without a saved login model, no network call is made and the screen is told that
                // auto-login failed.
                if (UserSession.loginModel == null) {
                    autoLoginResult.value = false
                    return@launch
                }
                //自动登录
                val loginApi = getRepo(LoginApi::class.java)
                val model: AutoLoginModel = loginApi.autoLogin()
                // Only the token from autoLogin is copied into the existing model, and
                // setLoginModel stores the updated model again; both happen before
                // MessageCenter.login, so that call gets the new token.
                UserSession.loginModel!!.token = model.token
                UserSession.setLoginModel(UserSession.loginModel!!)


                val miscApi = getRepo(MiscApi::class.java)
                val bean = miscApi.getSwitch()
                // The game switch is stored directly in AppConfig.cachedValue, while the withdraw
                // switch goes through onValueChanged.
                AppConfig.cachedValue = bean.gameSwitch
                AppConfig.onValueChanged(bean.withdrawSwitch)

                MessageCenter.login(UserSession.loginModel!!)

                // True is posted only after every step above has finished; an exception thrown
                // anywhere in this block ends in the handler below with false.
                autoLoginResult.value = true
            },
            {
                // The screen gets the same false result as when no login model exists, plus the
                // exception message as a toast.
                it.printStackTrace()
                autoLoginResult.value = false
                ToastMaker.makeText(AppContext.application, it.message)
            }
        )
    }

    fun loadUserData(userId: String, type: Int) {
        val loading = getShowLoadingCall() ?: return
        launch(
            { FollowStateCoroutine(loading, userId, type) },
            { LoadingErrorHandler(userId, type, it) }
        )
    }

    fun getAdvertise() {
        launch(
            {
                val miscApi = getRepo(MiscApi::class.java)
                advertises.value = miscApi.getAdvIcon()
            },
            { AdvertiseErrorHandler(it) }
        )
    }

    fun loadHomeData() {
        val loading = getShowLoadingCall() ?: return

        launch(
            { FetchAnchorsCoroutine(loading) },
            { LoadingResetErrorHandler(it) }
        )
    }

    fun getGuideData() {
        launch(
            {
                val homeApi = getRepo(HomeApi::class.java)
                guideList.value = homeApi.getRecommendAnchors()
            },
            { GuideDataErrorHandler(it) }
        )
    }

    //获取标签列表数据
    fun getMeetItem(lifeCircleCallBack: LifeCircleCallBack<List<LanguageTag>>) {
        bgDefault {
            val homeApi = getRepo(HomeApi::class.java)
            // The result goes to the caller's callback instead of a LiveData field, and no error
            // handler is given here.
            lifeCircleCallBack.onSuccess(homeApi.getLanguageTags())
        }
    }

    fun getMineUserInfo() {
        bgDefault {
            val userProfileService = getRepo(UserProfileService::class.java)
            // apply runs only on a non-null result, so UserSession is updated only then, while a
            // null result is still posted to userInfo.
            userInfo.value = userProfileService.fetchUserInfo()?.apply {
                UserSession.setUserInfo(this)
            }
        }
    }

    /**
     * 保存标签
     */
    fun saveTag(tagName: String, serverNo: Int) {
        val loading = getShowLoadingCall() ?: return

        launch(
            { TagListCoroutine(loading, tagName, serverNo) },
            { TagErrorHandler(tagName, serverNo, it) }
        )
    }

    fun refreshHome() {
        val loading = getShowLoadingCall() ?: return

        launch(
            { LoadUsers(loading) },
            { LoadError(it) }
        )
    }

    fun searchUser(userNameOrCode: String, lastUserId: String, page: Int) {
        val loading = getShowLoadingCall() ?: return

        launch(
            { QueryUsers(userNameOrCode, lastUserId, page, loading) },
            { SearchUserErrorHandler(userNameOrCode, lastUserId, page, it) }
        )
    }

    val updateInfo by lazy { MutableLiveData<UpdateBean>() }

    /**
     * 获取自己关注的主播列表
     * 推荐的主播
     */
    private suspend fun LoadUsers(showLoading: (Boolean) -> Unit) {
        // If getLikedAnchors throws, the closing showLoading(false) is skipped, and LoadError
        // hides the indicator through showLoadingCall instead.
        showLoading(true)
        val api = getRepo(HomeApi::class.java)
        followAnchors.value = api.getLikedAnchors()
        showLoading(false)
    }
    /**
     * 关注失败
     */
    private fun LoadError(e: Throwable) {
        showLoadingCall?.invoke(false)
        // Sets the list to null, so observers see an empty result rather than the previous list.
        followAnchors.value = null
        ToastMaker.makeText(AppContext.getApplication(),e.message)
    }

    /**
     * 查询用户
     */
    private suspend fun QueryUsers(
            userNameOrCode: String,
            lastUserId:String,
            queryByUserCode: Int,
            showLoading: (Boolean) -> Unit) {
        showLoading(true)
        val api = getRepo(HomeApi::class.java)
        // searchUser passes its page argument in as queryByUserCode, and it is forwarded unchanged
        // as queryUser's third argument.
        recommendAnchors.value = api.queryUser(userNameOrCode,lastUserId, queryByUserCode)
        showLoading(false)
    }
}
