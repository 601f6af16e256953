/*
 * Keeps a shared list of rooms, with one LiveRoomInfo wrapping each LiveModel. It registers itself
 * with RoomController every time the list is refreshed and unregisters when the room closes.
 */
package live.room

import app.live.info.LiveRoomInfo
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.session.RoomController
import com.my.base.been.LiveModel

/**房间列表**/
object RoomListener : RoomCallback {

    val liveRoomList = arrayListOf<LiveRoomInfo>()

    /**
     * Replaces the whole list; a null argument leaves the list empty.
     */
    fun updateRoomList(list: ArrayList<LiveModel>?) {
        liveRoomList.clear()
        list?.forEach {
            val liveRoomInfo = LiveRoomInfo()
            liveRoomInfo.liveModel = it
            liveRoomList.add(liveRoomInfo)
        }
        RoomController.addMonitor(this)

    }
    override fun onCloseRoom(){
        RoomController.removeMonitor(this)

    }

    override fun onRoomSessionChange(roomSession: RoomSession) {
    }

}
