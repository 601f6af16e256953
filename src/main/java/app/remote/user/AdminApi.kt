package app.remote.user

import com.my.base.been.me.AdminListModel
import com.my.base.been.me.AdminRoomListModel
import com.my.base.been.me.BlackListModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AdminApi {


    /**
     *黑名单列表	POST	/user/self/blackList
     */
    @FormUrlEncoded
    @POST("user/self/blackList")
    suspend fun fetchBlackList(
        @Field("anchorId") anchorId: String//主播id
    ): List<BlackListModel>



    /**
     *我是管理员列表	POST	/user/self/adminList
     */
    @POST("user/self/adminList")
    suspend fun fetchAdminList():List<AdminListModel>


    /**
     *管理员的直播间列表	POST	/user/self/adminRoomList
     */
    @POST("user/self/adminRoomList")
    suspend fun fetchAdminRoomList():List<AdminRoomListModel>


    /**
     *用户任命管理员	POST	/user/toAdmin
     */
    @FormUrlEncoded
    @POST("user/toAdmin")
    suspend fun setAdmin(
        @Field("toAdminUserId") toAdminUserId: String, //toAdminUserId string 任命管理员的用户id
        @Field("isAdmin") isAdmin: String, //isAdmin string 是否任命为管理员
    ):Any



    /**
     *房间封禁  POST	/user/inRoomBlock
     */
    @FormUrlEncoded
    @POST("user/inRoomBlock")
    suspend  fun blockInRoom(
        @Field("blockToUserId") blockToUserId: String, //blockToUserId string 禁用的用户id
        @Field("roomOwnerId") roomOwnerId: String, //roomOwnerId string 房间拥有者id
        @Field("isBlock") isBlock: String, //isBlock string 是否禁用
    ):Any

}
