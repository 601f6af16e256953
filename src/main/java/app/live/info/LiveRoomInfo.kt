/*
 * Serves the room session getters from two models: room id, cover and user id come from liveModel,
 * while stream URL and IM group id come from liverEnterModel. Every getter returns an empty string
 * when its source is null.
 */
package app.live.info

import live.room.RoomSessionBase
import com.my.base.been.LiveModel

class LiveRoomInfo : RoomSessionBase() {
    var liveModel: LiveModel? = null

    override fun getRoomId(): String {
        return liveModel?.getRoomID() ?: ""
    }

    override fun getStreamUrl(): String {
        return liverEnterModel?.getStreamUrl() ?: ""
    }

    override fun getLiveCover(): String {
        return liveModel?.liveCover ?: ""
    }

    override fun getImGroupId(): String {
        return liverEnterModel?.getImGroupId() ?: ""
    }

    override fun getDefaultValue(): String {
        return ""
    }

    override fun getUserId(): String {
        return liveModel?.getUserId() ?: ""
    }
}
