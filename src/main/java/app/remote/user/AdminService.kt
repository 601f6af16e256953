package app.remote.user

import com.my.base.been.me.AdminListModel
import com.my.base.been.me.AdminRoomListModel
import com.my.base.been.me.BlackListModel
import core.net.service.BaseService

/**
 * 代表一组与服务器的“某种协议”
 */
class AdminService : BaseService<AdminApi>() {


    /**
     *黑名单列表	POST	/user/self/blackList
     */
    suspend fun fetchBlackList(
        anchorId: String//主播id
    ): List<BlackListModel>{
        return service.fetchBlackList(anchorId)
    }


    /**
     *我是管理员列表	POST	/user/self/adminList
     */
    suspend fun fetchAdminList():List<AdminListModel>{
        return service.fetchAdminList()
    }

    /**
     *管理员的直播间列表	POST	/user/self/adminRoomList
     */
    suspend fun fetchAdminRoomList():List<AdminRoomListModel>{
        return service.fetchAdminRoomList()
    }

    /**
     *用户任命管理员	POST	/user/toAdmin
     */
    suspend fun setAdmin(
        toAdminUserId: String, //toAdminUserId string 任命管理员的用户id
        isAdmin: String, //isAdmin string 是否任命为管理员
    ):Any{
        // isAdmin is a String sent verbatim, so the caller chooses its text form; nothing here
        // checks which values the server accepts.
        return service.setAdmin(toAdminUserId,isAdmin)
    }


    /**
     *房间封禁  POST	/user/inRoomBlock
     */
    suspend  fun blockInRoom(
        blockToUserId: String, //blockToUserId string 禁用的用户id
        roomOwnerId: String, //roomOwnerId string 房间拥有者id
        isBlock: String, //isBlock string 是否禁用
    ):Any{
        // The three strings are forwarded in declaration order; isBlock, like isAdmin, is text
        // rather than a boolean.
        return service.blockInRoom(blockToUserId,roomOwnerId,isBlock)
    }
}
