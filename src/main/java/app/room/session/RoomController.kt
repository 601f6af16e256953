/*
 * Singleton that links the room session to membership in a Tencent IM group. Entering a room
 * applies to join its group, and leaving, switching or replacing a room quits the previous group,
 * while an owner who exits dissolves the group instead. Join results arrive asynchronously through
 * the callback classes, which check that the joined group still belongs to the current room before
 * they notify monitors.
 */
package app.room.session

import app.room.model.RoomSession
import app.room.model.RoomType
import app.roomsession.RoomSessionHost
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMGroupManager

/**
 * 管理房间流程 & 持有房间
 */
object RoomController : RoomSessionHost() {

    /**
     * The old group is quit first, while currentRoom still refers to the outgoing session.
     */
    override fun replaceRoomSession(roomSession: RoomSession) {
        currentRoom
            ?.also {
                quitGroup(it)
            }
        super.replaceRoomSession(roomSession)
    }

    /**
     * 退房 => 退群
     */
    fun exitRoom() {
        if (currentRoom != null) {
            if (roomType == RoomType.type_room_owner) {
                deleteRoom()
            } else {
                quitGroup(currentRoom!!)
            }
        }
        // closeRoom runs whether or not a room was held.
        closeRoom()
    }

    /**
     * 进房 => 加群
     */
    fun joinRoom(roomSession: RoomSession) {
        // 已在房间中时不退出当前群
        if (currentRoom != null) {
            currentRoom
        }

        enterOwnRoom(roomSession)
        val groupId = roomSession.getGroupId()
        TIMGroupManager.getInstance().apply {
            applyJoinGroup(groupId, "", SimpleJoinCallback(groupId, roomSession))
        }
    }

    /**
     * 删除房间 => 解散群
     */
    fun deleteRoom() {
        // Requires a current room: if currentRoom is null, the non-null assertion throws before
        // any IM call.
        TIMGroupManager.getInstance().deleteGroup(currentRoom!!.getGroupId(), DeleteGroupCallback())
    }

    /**
     * 切换房间
     */
    fun switchRoom(roomSession: RoomSession) {
        // Owners must exit rather than switch. Visitors quit the old group and then apply to join
        // the new one.
        if (roomType == RoomType.type_room_owner) {
            throw Exception("房主不能切换房间")
        }

        currentRoom?.also {
            quitGroup(it)
        }

        enterAsVisitor(roomSession)
        val groupId = roomSession.getGroupId()

        TIMGroupManager.getInstance().apply {
            applyJoinGroup(groupId, "", DetailedJoinCallback(groupId, roomSession))
        }
    }

    /**
     * 退群
     */
    private fun quitGroup(roomSession: RoomSession) {
        TIMGroupManager.getInstance().quitGroup(roomSession.getGroupId(), QuitGroupCallback())
    }

    class QuitGroupCallback : TIMCallBack {
        override fun onError(code: Int, desc: String?) {
        }

        override fun onSuccess() {
        }
    }

    class DeleteGroupCallback : TIMCallBack {
        override fun onError(code: Int, desc: String?) {
        }

        override fun onSuccess() {
        }
    }

    class SimpleJoinCallback(
        private val groupId: String,
        private val roomSession: RoomSession,
    ) : TIMCallBack {
        override fun onError(code: Int, desc: String?) {
            "加群失败--$groupId".d()
            monitors.forEach {
                it.onRoomJoinFail(roomSession)
            }
        }

        override fun onSuccess() {
            "加群成功--$groupId".D()

            // A join can finish after the user has moved on. For example, after joining group A
            // and then switching to B, the late success for A sees B as current and quits A
            // instead of announcing it.
            if (groupId != currentRoom?.getGroupId()) {
                quitGroup(roomSession)
            } else {
                monitors.forEach {
                    it.onRoomJoined(roomSession)
                }
            }

        }
    }

    /**
     * Same flow as SimpleJoinCallback, but the failure log also includes the error code and
     * description.
     */
    class DetailedJoinCallback(
        private val groupId: String,
        private val roomSession: RoomSession,
    ) : TIMCallBack {
        override fun onError(code: Int, desc: String?) {
            "加群失败--$groupId -$code -$desc ".d()
            monitors.forEach {
                it.onRoomJoinFail(roomSession)
            }
        }

        override fun onSuccess() {
            "加群成功--$groupId".D()

            if (groupId != currentRoom?.getGroupId()) {
                quitGroup(roomSession)
            } else {
                monitors.forEach {
                    it.onRoomJoined(roomSession)
                }
            }

        }
    }

}
