/*
 * Declares Retrofit endpoints around user profiles. They edit and fetch the current user, fetch a
 * WalletModel by userId, follow or unfollow a user, page through fans and follows, fetch an
 * anchor's leaderboard and a user card, exchange a product, list exchange coins and fetch an
 * OssModel. Form-encoded methods send each parameter as a named field. Methods with no parameters
 * post no body fields and carry no @FormUrlEncoded.
 */
package app.remote.user

import com.my.base.been.CardDetail
import com.my.base.been.ExchangeModel
import com.my.base.been.ExchangeResultModel
import com.my.base.been.FanModel
import com.my.base.been.OssModel
import com.my.base.been.UserInfo
import com.my.base.been.WalletModel
import com.my.base.been.me.FansListModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The name parameter of updateUserInfo is sent under the nickname field, and birthday goes out as
 * a Long's decimal text. Only updateUserInfo declares a nullable result, so an empty body can come
 * back as null instead of failing.
 */
interface UserProfileApi {
    /**
     * 编辑个人资料 POST	/user/info/modify
     */
    @FormUrlEncoded
    @POST("user/info/modify")
    suspend fun updateUserInfo(
        @Field("gender") gender: Int,
        @Field("avatar") avatar: String,
        @Field("signature") signature: String,
        @Field("nickname") name: String,
        @Field("birthday") birthday: Long,
    ): UserInfo?


    /**
     *  POST	/user/self/exchange
     */
    @FormUrlEncoded
    @POST("user/self/exchange")
    suspend fun exchangeProduct(
        @Field("productId") productId: String,
    ): ExchangeResultModel


   /**
     *  POST	/third/oss/sts
     */
    @POST("third/oss/sts")
    suspend fun fetchOssConfig(): OssModel


    /**
     * 粉丝列表	POST	/user/info/fans
     */
    @FormUrlEncoded
    @POST("user/info/fans")
    suspend fun fetchFans(
        @Field("pageIndex") pageIndex: Int
    ): List<FanModel>



    /**
     * 关注列表	POST	/user/info/follows
     */
    @FormUrlEncoded
    @POST("user/info/follows")
    suspend fun fetchFollows(
        @Field("pageIndex") pageIndex: Int
    ): List<FanModel>

    /**
     *   主播的贡献排行榜	POST	/live/leaderboardList
     */
    @FormUrlEncoded
    @POST("live/leaderboardList")
    suspend fun fetchLeaderboard(
        @Field("anchorId") anchorId: String,
        @Field("type") type: Int
    ): FansListModel


    /**
     * 获取用户个人信息
     */
    @POST("user/info/get")
    suspend fun fetchUserInfo(): UserInfo


    /**
     *用户的个人信息 POST	/user/simpleUserInfo
     */
    @FormUrlEncoded
    @POST("user/simpleUserInfo")
    suspend fun fetchWallet(
        @Field("userId") userId: String
    ): WalletModel

    /**
     *关注用户 POST	/user/followUser
     */
    @FormUrlEncoded
    @POST("user/followUser")
    suspend fun setFollow(
        @Field("followUserId") followUserId: String,//关注与取消用户id
        @Field("isFollow") isFollow: Int//是否关注
    ):  Any


    /**
     * 用户卡片	POST	/user/getDetail
     */
    @FormUrlEncoded
    @POST("user/getDetail")
    suspend fun fetchCardDetail(
        @Field("lookToUserId") lookToUserId: String,//查看用户id
        @Field(
            "roomOwnerId"
        ) roomOwnerId: String//直播间用户id
    ): CardDetail



    /**
     * 获取交易所列表	POST	/user/self/exchangeCoinList
     */
    @POST("user/self/exchangeCoinList")
    suspend fun fetchExchangeCoinList():List<ExchangeModel>



}
