/*
 * Wraps UserInfoApi behind BaseService and forwards both calls to the inherited service unchanged.
 */
package app.remote.user

import com.my.base.been.me.InformationModel
import core.net.service.BaseService
import org.json.JSONArray

/**
 * 代表一组与服务器的“某种协议”
 */
class UserInfoService : BaseService<UserInfoApi>() {

    /**
     * 用户主页	POST	/user/selectDataPageDetail
     */
    suspend fun fetchDetailPage(
        lookToUserId: String//查看用户id
    ): InformationModel{
        return service.fetchDetailPage(lookToUserId)
    }

    /**
     * 修改用户墙界面	POST	/user/updatePictureWall
     */
    suspend fun updatePictureWall(
        pictureWall: JSONArray//图片地址数组
    ): Any{
        // The JSONArray is passed on as is and becomes a string only when Retrofit builds the form
        // body.
        return service.updatePictureWall(pictureWall)
    }
}
