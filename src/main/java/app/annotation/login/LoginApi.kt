package app.annotation.login

import core.net.service.BaseService

/**
 * Each method forwards to the matching LoginService call through service with arguments
 * in the same order, so sendSmsCode takes countryCode before mobile.
 */
open class LoginApi : BaseService<LoginService>() {

    /**
     * 手机号登录
     */
    suspend fun mobileLogin(smsMobile: String, smsCode: String, countryCode: String) =
        service.mobileLogin(smsMobile, smsCode, countryCode)

    /**
     * 账号登录
     */
    suspend fun loginByAccount(account: String, password: String) =
        service.loginByAccount(account, password)

    /**
     * 发送验证码
     */
    suspend fun sendSmsCode(countryCode: String, mobile: String, type: Int) =
        service.sendSmsCode(countryCode, mobile, type)

    /**
     * 绑定手机号
     */
    suspend fun bindMobile(mobile: String, code: String, countryCode: String) =
        service.bindMobile(mobile, code, countryCode)

    /**
     * 自动登录
     */
    suspend fun autoLogin() = service.autoLogin()

    /**
     * 第三方登录
     */
    suspend fun appLogin(channel: String, accessToken: String, unionid: String) =
        service.appLogin(channel, accessToken, unionid)
}
