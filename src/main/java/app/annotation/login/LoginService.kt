/*
 * Declares the Retrofit endpoints for signing in and phone verification: mobile and account login,
 * sending an SMS code, binding a mobile, auto login and third-party login. Each is a suspend POST.
 * All but autoLogin send form fields. mobileLogin, loginByAccount and appLogin return LoginModel,
 * while autoLogin returns AutoLoginModel.
 */
package app.annotation.login

import com.my.base.been.AutoLoginModel
import com.my.base.been.LoginModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * sendSmsCode and bindMobile return Any, so callers learn only whether the call succeeded or
 * threw. Argument order differs between methods: sendSmsCode takes countryCode first, while
 * mobileLogin and bindMobile take it last. Positional callers must match each signature.
 */
interface LoginService {

    /**
     * 手机登录
     */
    @FormUrlEncoded
    @POST("user/auth/mobileLogin")
    suspend fun mobileLogin(
        @Field(value = "smsMobile")
        smsMobile: String,
        @Field(value = "smsCode")
        smsCode: String,
        @Field(value = "countryCode")
        countryCode: String,
    ): LoginModel

    /**
     * 账号登录
     */
    @FormUrlEncoded
    @POST("user/auth/login")
    suspend fun loginByAccount(
        @Field(value = "account") account: String,
        @Field(value = "password") password: String
    ): LoginModel

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("third/sms/sendCode")
    suspend fun sendSmsCode(
        @Field(value = "countryCode") countryCode: String,
        @Field(value = "mobile") mobile: String,
        @Field(value = "type") type: Int,
    ): Any

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("user/info/mobileBind")
    suspend fun bindMobile(
        @Field(value = "mobile") mobile: String,
        @Field(value = "code") code: String,
        @Field(value = "countryCode") countryCode: String,
    ): Any

    /**
     * 自动登录
     */
    @POST("user/auth/auto")
    suspend fun autoLogin(): AutoLoginModel

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("user/auth/appLogin")
    suspend fun appLogin(
        @Field("channel")
        channel: String,
        @Field("accessToken")
        accessToken: String,
        @Field("unionid")
        unionid: String,
    ): LoginModel
}
