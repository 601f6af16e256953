/*
 * Runs the login screen's server calls: sending an SMS code and logging in by password, SMS code
 * or third-party token, each inside launch with an excute block and an exception block. Each of
 * the three login methods stores the result in UserSession, fetches the switch config, updates
 * AppConfig, notifies MessageCenter and only then posts loginModelLiveData. Loading is shown and
 * hidden through the showLoadingCall callback, and errors end as a toast of the exception message.
 * Every public method does nothing while showLoadingCall is null, so it must be set before any
 * call.
 */
package com.pritatra.moule_login.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.annotation.misc.MiscApi
import app.annotation.login.LoginApi
import app.executor.getRepo
import app.core.base.session.message.MessageCenter
import app.settings.AppConfig
import app.toast.ToastMaker
import app.util.AppContext
import com.meldenix.vm.BaseViewModel
import com.my.base.been.ConfigBean
import com.my.base.been.LoginModel
import user.session.UserSession

/**
 * Passes application and the optional bundle straight to BaseViewModel; none of the methods read
 * the bundle.
 */
class LoginViewModel(application: Application, bundle: Bundle?) :
    BaseViewModel(application, bundle) {

    /**
     * Set only at the end of a login that got through every step, so an observer can rely on
     * UserSession, AppConfig and MessageCenter already holding that login; a failed login leaves
     * it unchanged and only a toast appears.
     */
    val loginModelLiveData:MutableLiveData<LoginModel> by lazy { MutableLiveData<LoginModel>() }

    /**
     * Holds the raw sendSmsCode result and is set only when that call succeeds.
     */
    val smsResultLiveData:MutableLiveData<Any> by lazy {  MutableLiveData()}

    /**
     * Only ever written with false, in the exception block of sendSmsCode; no method here sets it
     * to true, so observers see it only when sending a code has failed.
     */
    val loadingLiveData:MutableLiveData<Any> by lazy { MutableLiveData() }


    /**发送验证码**/
    fun sendSmsCode(mobile: String, countryCode:String,type: Int) {
       // On success, smsResultLiveData is set before loading is hidden. On failure, loading is
       // hidden twice, once through loadingLiveData and once through showLoadingCall, which is
       // looked up again here rather than taken from the captured showLoading, so the second call
       // is skipped if the callback has become null.
       showLoadingCall?.let { showLoading ->
           launch(excute = {
               showLoading(true)
               val loginApi = getRepo(LoginApi::class.java)
               smsResultLiveData.value = loginApi.sendSmsCode(countryCode,mobile,type)
               showLoading(false)
           }, exception = {
               loadingLiveData.value = false
               showLoadingCall?.invoke(false)
               ToastMaker.makeText(AppContext.getApplication(),it.message)
           })
       }

    }



    /**密码登录**/
    fun loginByPassword(account:String, password:String){
        // Login order: store the session, fetch config and apply the game and withdraw switches,
        // notify login, then post loginModelLiveData. Observers therefore see session and switches
        // already set. If getSwitch fails, the session is already stored but loginModelLiveData is
        // never posted.
        showLoadingCall?.let { showLoading ->
            launch(excute = {
                showLoading(true)
                val loginApi = getRepo(LoginApi::class.java)
                val loginData: LoginModel = loginApi.loginByAccount(account, password)
                UserSession.setLoginModel(loginData)
                val miscApi = getRepo(MiscApi::class.java)
                val configBean: ConfigBean = miscApi.getSwitch()
                AppConfig.cachedValue = configBean.gameSwitch
                AppConfig.onValueChanged(configBean.withdrawSwitch)

                MessageCenter.login(loginData)

                loginModelLiveData.value = loginData
                showLoading(false)
            }, exception = {
                showLoadingCall?.invoke(false)
                ToastMaker.makeText(AppContext.getApplication(),it.message)
            })
        }

    }



    /**验证码登录**/
    fun loginBySms(mobile: String, smsCode: String,countryCode:String) {
        // Follows the same order as loginByPassword, with the session coming from mobileLogin.
        showLoadingCall?.let { showLoading ->
            launch(excute = {
                showLoading(true)
                val loginApi = getRepo(LoginApi::class.java)
                val loginData = loginApi.mobileLogin(mobile, smsCode,countryCode)

                UserSession.setLoginModel(loginData)
                val miscApi = getRepo(MiscApi::class.java)
                val configBean: ConfigBean = miscApi.getSwitch()
                AppConfig.cachedValue = configBean.gameSwitch
                AppConfig.onValueChanged(configBean.withdrawSwitch)

                MessageCenter.login(loginData)

                loginModelLiveData.value = loginData
                showLoading(false)
            }, exception = {
                showLoadingCall?.invoke(false)
                ToastMaker.makeText(AppContext.getApplication(),it.message)
            })
        }
    }


    //three party login
    fun loginByThirdParty(channel: String, accessToken: String, unionid: String = "") {
        // Same order as loginByPassword, with the session coming from appLogin. Does nothing
        // when showLoadingCall is null.
        showLoadingCall?.let { showLoading ->
            launch(excute = {
                showLoading(true)
                val loginApi = getRepo(LoginApi::class.java)
                val thirdParty =  loginApi.appLogin(channel,accessToken,unionid)
                UserSession.setLoginModel(thirdParty)
                val miscApi = getRepo(MiscApi::class.java)
                val configBean: ConfigBean = miscApi.getSwitch()
                AppConfig.cachedValue = configBean.gameSwitch
                AppConfig.onValueChanged(configBean.withdrawSwitch)

                MessageCenter.login(thirdParty)

                loginModelLiveData.value = thirdParty
                showLoading(false)
            }, exception = {
                showLoadingCall?.invoke(false)
                ToastMaker.makeText(AppContext.getApplication(),it.message)
            })
        }
    }
}
