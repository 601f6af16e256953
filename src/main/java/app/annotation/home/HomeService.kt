/*
 * Declares the Retrofit endpoints behind the home screen: follow and recommend lists, liked
 * anchors, hot rooms, user search, language tags, banners and the gift bag config. Each is a
 * suspend POST whose response is converted into the declared model type. Methods marked
 * FormUrlEncoded send their parameters as form fields, and the rest send no fields.
 */
package app.annotation.home

import com.my.base.been.AnchorModel
import com.my.base.been.BannerModel
import com.my.base.been.GiftBagModel
import com.my.base.been.GuideModel
import com.my.base.been.LanguageTag
import com.my.base.been.LiveModel
import org.json.JSONArray
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit requires FormUrlEncoded on every method that uses Field. followUsers sends its
 * JSONArray as one field, which Retrofit turns into its toString text, and it returns Any, so
 * callers get no typed result. The Field values are the wire names, so renaming a Kotlin parameter
 * leaves the request unchanged.
 */
interface HomeService {
    /**
     * 【获取语种集合】
     */
    @POST("user/home/languageTags")
    suspend fun getLanguageTags(): List<LanguageTag>

    /**
     * 【获取轮播图】
     */
    @FormUrlEncoded
    @POST("user/home/getBanners")
    suspend fun getBanners(
        @Field("type") type: Int, @Field("tagName") tagName: String
    ): List<BannerModel>

    /**
     * 【获取礼包配置】
     */
    @POST("activity/preferentialPackage/preferentialPackageConfig")
    suspend fun getPreferentialPackage(): GiftBagModel

    /**
     * 【批量关注】
     */
    @FormUrlEncoded
    @POST("user/home/followBatch")
    suspend fun followUsers(
        @Field("followUserIds") followUserIds: JSONArray
    ): Any

    /**
     * 【获取关注列表】
     */
    @POST("user/home/getFollowList")
    suspend fun getFollowList(): List<LiveModel>

    /**
     * 【获取新引导用户】
     */
    @POST("user/home/getRecommendAnchors")
    suspend fun getRecommendAnchors(): ArrayList<GuideModel>

    /**
     * 【获取推荐主播】
     */
    @POST("user/home/getLikeS")
    suspend fun getLikedAnchors(): List<AnchorModel>

    /**
     * 【查询用户】
     */
    @FormUrlEncoded
    @POST("user/home/queryUser")
    suspend fun queryUser(
        @Field("userNameOrCode") userNameOrCode: String,
        @Field("lastUserId") lastUserId: String,
        @Field("queryByUserCode") queryByUserCode: Int
    ): List<AnchorModel>

    /**
     * 【热门房间列表】
     */
    @FormUrlEncoded
    @POST("user/home/hotRoomList")
    suspend fun getHotRooms(
        @Field("tagName") tagName: String
    ): List<LiveModel>


    /**
     * 【推荐列表】
     */
    @POST("user/home/getRecommendList")
    suspend fun getRecommendList(): List<LiveModel>
}
