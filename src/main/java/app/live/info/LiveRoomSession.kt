/*
 * Supplies the stream URL, room id and group id from the enter-room model, and the user id from
 * UserSession. Each falls back to an empty string when its source is null.
 */
package app.live.info

import live.room.RoomSessionBase
import user.session.UserSession

/**
 * 直播间会话
 */
class LiveRoomSession : RoomSessionBase() {

    /**所选游戏 id**/
    var gameId: Int = 0

    /**直播间密码**/
    var roomPassword:String=""

    override fun streamUrl(): String {
        return liverEnterModel?.streamUrl ?: ""
    }

    override fun userId(): String {

        return UserSession.currentUid ?: ""
    }

    override fun roomId(): String {

        return liverEnterModel?.roomId ?: ""
    }

    override fun imGroupId(): String {

        return liverEnterModel?.imGroupId ?: ""
    }

    /**
     * Always returns an empty string, as defaultValue() also does.
     */
    override fun liveCover(): String {
        return ""
    }

    override fun defaultValue(): String {
        return ""
    }
}
