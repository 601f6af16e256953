/*
 * Declares Retrofit endpoints for fetching a user's detail page by id and for replacing the
 * picture wall. The wall is sent as a JSONArray form field, which Retrofit turns into a string, by
 * default through toString, giving its JSON text.
 */
package app.remote.user

import com.my.base.been.me.InformationModel
import org.json.JSONArray
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserInfoApi {


    /**
     * 用户主页	POST	/user/selectDataPageDetail
     */
    @FormUrlEncoded
    @POST("user/selectDataPageDetail")
    suspend fun fetchDetailPage(
        @Field("lookToUserId") lookToUserId: String//查看用户id
    ): InformationModel


    /**
     * 修改用户墙界面	POST	/user/updatePictureWall
     */
    @FormUrlEncoded
    @POST("user/updatePictureWall")
    suspend fun updatePictureWall(
        @Field("pictureWall") pictureWall: JSONArray//图片地址数组
    ): Any

}
