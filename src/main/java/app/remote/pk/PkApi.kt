/*
 * Declares the Retrofit endpoints for live PK: sending and confirming invites, two candidate
 * lists, PK info for a room, random matching and searching live anchors. Every path starts with a
 * slash, so Retrofit resolves it from the host root and drops any path in the base URL. Calls
 * whose response content is not used return Any.
 */
package app.remote.pk

import com.my.base.been.HttpResponseBeen
import com.my.base.been.PkAbleItem
import com.my.base.been.PkInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PkApi {

    /**
     * 邀请pk		    POST	/live/pkInvite
     * otherId		    主播User id
     */

    @FormUrlEncoded
    @POST("/live/pkInvite")
    suspend fun sendPkInvite(
        @Field("otherId") otherId: String
    ): Any

    /**
     * 确认pk		    POST	/live/pkInviteConfirm
     * type		        是否确认
     * otherId		    主播User id
     */

    @FormUrlEncoded
    @POST("/live/pkInviteConfirm")
    suspend fun confirmPkInvite(
        @Field("type") type: Int,
        @Field("otherId") otherId: String
    ): HttpResponseBeen<Any>

    /**
     * 关注主播pk列表  POST	/live/pkFollowList
     */

    @POST("/live/pkFollowList")
    suspend fun fetchPkFollowList(): List<PkAbleItem>

    /**
     * 房间pk列表		    POST	/live/pkInliveList
     */

    @POST("/live/pkInliveList")
    suspend fun fetchPkInliveList(): List<PkAbleItem>

    /**
     * pk信息  POST	/live/pkInfo
     * roomId		    房间ID
     */

    @FormUrlEncoded
    @POST("/live/pkInfo")
    suspend fun fetchPkInfo(
        @Field("roomId") roomId: String
    ): PkInfo

    /**
     * 匹配pk		    POST	/live/pkRandom
     */

    @POST("/live/pkRandom")
    suspend fun randomPk(): Any


    @FormUrlEncoded
    @POST("/user/selectLivingAnchorsByUserNameOrCode")
    suspend fun searchLivingAnchors(
        @Field("userNameOrCode") userNameOrCode: String
    ): List<PkAbleItem>

}
