/*
 * Declares the live-room backend as a Retrofit interface. Every method is a suspend POST whose
 * response body is parsed into the declared return type, so callers such as LiveApiRepository call
 * it from a coroutine and get either the decoded object or a thrown exception. Methods that send
 * parameters are form-encoded and map each argument to one named form field; the others send no
 * body. Room, gift, moderation and broadcast calls use these endpoints, and the interface keeps no
 * state between calls.
 */
package app.live.api

import com.my.base.been.BagGiftModel
import com.my.base.been.CoinGiftModel
import com.my.base.been.GameModel
import com.my.base.been.HttpResponseBeen
import com.my.base.been.LiverEnterModel
import com.my.base.been.LiverRoomCloseModel
import com.my.base.been.ReceiveTaskModel
import com.my.base.been.ResourceAllocationModel
import com.my.base.been.RoomStatusModel
import com.my.base.been.SendResultModel
import com.my.base.been.TaskModel
import com.my.base.been.WatcherInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LiveApi {

  // ========== 活动配置 ==========
  @POST("activity/live/activityConfig")
  suspend fun getResourceAllocation(): ResourceAllocationModel

  // ========== 领取金币 ==========
  @POST("activity/live/receiveGold")
  suspend fun getReceiveGoldConfig(): ResourceAllocationModel.ReceiveGoldConfigBean

  // ========== 游戏列表 ==========
  @POST("live/gameList")
  suspend fun getGameList(): List<GameModel>

  // ========== 任务列表 ==========
  @POST("live/taskList")
  suspend fun getTaskList(): List<TaskModel>

  @FormUrlEncoded
  @POST("live/watcherList")
  suspend fun getWatcherList(@Field("roomId") roomId: String): List<WatcherInfo>

  @FormUrlEncoded
  @POST("live/shareCallback")
  suspend fun shareCallback(@Field("roomId") roomId: String): Any

  /**
   * A leading slash makes Retrofit resolve this path against the host root, replacing any path
   * segment of the base URL. The slash-free paths elsewhere are appended to the base URL instead.
   */
  @FormUrlEncoded
  @POST("/live/checkRoomStatus")
  suspend fun checkRoomStatus(@Field("roomId") roomId: String): RoomStatusModel

  @FormUrlEncoded
  @POST("/live/joinRoom")
  suspend fun joinRoom(@Field("roomId") roomId: String, @Field("roomPassword") roomPassword: String): LiverEnterModel

  /**
   * With no declared return type the response body is discarded, so callers see only completion or
   * an exception.
   */
  @FormUrlEncoded
  @POST("live/leaveRoom")
  suspend fun leaveRoom(@Field("roomId") roomId: String)

  @FormUrlEncoded
  @POST("user/report")
  suspend fun reportUser(
    @Field("reportToUserId") reportToUserId: String,
    @Field("reportDesc") reportDesc: String
  ): Any

  /**
   * giftNum travels as a string while giftBatch is an integer field. sendPackageGift below takes
   * the same five fields but posts to a separate endpoint.
   */
  @FormUrlEncoded
  @POST("live/sendGift")
  suspend fun sendGift(
    @Field("receiverId") receiverId: String,
    @Field("giftId") giftId: String,
    @Field("giftNum") giftNum: String,
    @Field("random") random: String,
    @Field("giftBatch") giftBatch: Int
  ): SendResultModel

  @FormUrlEncoded
  @POST("live/sendPackageGift")
  suspend fun sendPackageGift(
    @Field("receiverId") receiverId: String,
    @Field("giftId") giftId: String,
    @Field("giftNum") giftNum: String,
    @Field("random") random: String,
    @Field("giftBatch") giftBatch: Int
  ): SendResultModel

  @POST("live/packageGiftList")
  suspend fun getBagGiftList(): List<BagGiftModel>

  @FormUrlEncoded
  @POST("live/sendBarrage")
  suspend fun sendBarrage(
    @Field("roomId") roomId: String,
    @Field("content") content: String
  ): SendResultModel

  @POST("live/receiveTaskBonus")
  @FormUrlEncoded
  suspend fun receiveTaskBonus(@Field("taskId") taskId: String): ReceiveTaskModel

  @FormUrlEncoded
  @POST("live/giftList")
  suspend fun getCoinGiftList(@Field("type") type: Int): List<CoinGiftModel>

  /**
   * Integer flags such as isFollow here, and bannedType, isAdmin and isBlock below, are converted
   * to their decimal text as form values.
   */
  @FormUrlEncoded
  @POST("user/follow")
  suspend fun followUser(
    @Field("followUserId") followUserId: String,
    @Field("isFollow") isFollow: Int
  ): HttpResponseBeen<Unit>

  @FormUrlEncoded
  @POST("user/banned")
  suspend fun banUser(
    @Field("bannedToUserId") bannedToUserId: String,
    @Field("bannedType") bannedType: Int,
    @Field("roomOwnerId") roomOwnerId: String
  ): Any

  @FormUrlEncoded
  @POST("user/toAdmin")
  suspend fun setAdmin(
    @Field("toAdminUserId") toAdminUserId: String,
    @Field("isAdmin") isAdmin: Int
  ): Any

  @FormUrlEncoded
  @POST("user/inRoomBlock")
  suspend fun setRoomBlock(
    @Field("blockToUserId") blockToUserId: String,
    @Field("roomOwnerId") roomOwnerId: String,
    @Field("isBlock") isBlock: Int
  ): Any

  @FormUrlEncoded
  @POST("live/changeGame")
  suspend fun changeGame(@Field("gameId") gameId: String): Any

  @FormUrlEncoded
  @POST("live/startLive")
  suspend fun startLive(
    @Field("gameId") gameId: Int,
    @Field("roomPassword") roomPassword: String
  ): LiverEnterModel

  @FormUrlEncoded
  @POST("live/stopLive")
  suspend fun stopLive(@Field("roomId") roomId: String): LiverRoomCloseModel
}
