/*
 * Declares miscellaneous Retrofit endpoints: language switch, update info, home ad icons, switch
 * config, text translation and point logging. Each is a suspend POST converted into its declared
 * type.
 */
package app.annotation.misc

import com.my.base.been.AdvertiseModel
import com.my.base.been.ConfigBean
import com.my.base.been.TranslateContent
import com.my.base.been.UpdateBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * translateText is the only method that adds a header, IgnoreParamsArrayFormat:1, to its request.
 */
interface MiscService {

    /**
     * 切换语种
     * */
    @FormUrlEncoded
    @POST("user/self/changeLanguage")
    suspend fun changeLanguage(@Field("language") language: String): Any

    /**
     * 【获取最新版本信息】
     */
    @POST("activity/config/getAppUpdateInfo")
    suspend fun getAppUpdateInfo(): UpdateBean


    /**
     * 获取首页广告图标
     */
    @POST("user/home/getAdvIcon")
    suspend fun getAdvIcon(): List<AdvertiseModel>

    /**
     * Takes no fields and returns the ConfigBean from the switch config endpoint.
     */
    @POST("activity/config/getSwitch")
    suspend fun getSwitch(): ConfigBean

    /** 翻译文本 */
    @Headers("IgnoreParamsArrayFormat:1")
    @POST("third/google/translateText")
    @FormUrlEncoded
    suspend fun translateText(
        @Field("content") content: String,
    ): TranslateContent

    /** 打点 */
    @FormUrlEncoded
    @POST("user/auth/point")
    suspend fun addPoint(
        @Field("type") type: Int,
    ): Any

}
