/*
 * Provides an abstract RoomSession base that holds the nullable enter-room model for subclasses to
 * read.
 */
package live.room

import app.room.model.RoomSession
import com.my.base.been.LiverEnterModel

abstract class RoomSessionBase :RoomSession{
    /**进入房间参数**/
    var liverEnterModel: LiverEnterModel?=null
}
