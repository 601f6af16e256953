/*
 * Declares the Retrofit endpoints for system messages, system announcements and gift sending, each
 * a suspend POST whose body Retrofit decodes into the declared return type. Both fetch calls send
 * a lastId form field as a cursor, and sendGift posts five form fields and may return null.
 */
package app.remote.message

import com.my.base.been.SendResultModel
import com.my.base.been.SystemInfoModel
import com.my.base.been.SystemMessageModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * These paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
 * PkApi's paths start with a slash and are resolved from the host root instead.
 */
interface SystemMessageApi {


    /**
     *获取系统消息	POST	/user/message/systemMessage
     */
    @FormUrlEncoded
    @POST("user/message/systemMessage")
    suspend fun fetchSystemMessages(
        @Field("lastId") lastId: Int//系统消息id
    ): List<SystemMessageModel>


    /**
     *赠送礼物	POST	/live/sendMessageGift
     */
    @FormUrlEncoded
    @POST("live/sendMessageGift")
     suspend fun sendGift(
        @Field("receiverImId") receiverImId: String,//	被送礼用户 IM id
        @Field("giftId") giftId: String,//礼物id
        @Field("giftNum") giftNum: String,//礼物个数
        @Field("random") random: String,//随机串
        @Field("giftBatch") giftBatch: Int,//是否批量
    ): SendResultModel?


    /**
     *系统公告	POST	/user/message/systemAnnouncement
     */
    @FormUrlEncoded
    @POST("user/message/systemAnnouncement")
    suspend fun fetchSystemAnnouncements(
        @Field("lastId") lastId: Int//公告ID
    ): List<SystemInfoModel>


}
