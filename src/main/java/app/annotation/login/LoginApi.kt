package app.annotation.login

import core.net.service.BaseService

/**
 * Each method forwards to the matching LoginService call through service with arguments
 * in the same order, so sendSmsCode2 takes countryCode before mobile.
 */
open class LoginApi : BaseService<LoginService>() {

    /**
     * 手机号登录
     */
    suspend fun mobileLogin2(smsMobile: String, smsCode: String, countryCode: String) =
        service.mobileLogin(smsMobile, smsCode, countryCode)

    /**
     * 账号登录
     */
    suspend fun loginByAccount2(account: String, password: String) =
        service.loginByAccount(account, password)

    /**
     * 发送验证码
     */
    suspend fun sendSmsCode2(countryCode: String, mobile: String, type: Int) =
        service.sendSmsCode(countryCode, mobile, type)

    /**
     * 绑定手机号
     */
    suspend fun bindMobile2(mobile: String, code: String, countryCode: String) =
        service.bindMobile(mobile, code, countryCode)

    /**
     * 自动登录
     */
    suspend fun autoLogin2() = service.autoLogin()

    /**
     * 第三方登录
     */
    suspend fun appLogin(channel: String, accessToken: String, unionid: String) =
        service.appLogin(channel, accessToken, unionid)
}
