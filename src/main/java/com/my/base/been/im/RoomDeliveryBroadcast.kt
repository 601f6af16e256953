/*
 * Delivery broadcast routed to track B; its message text is always empty.
 */
package com.my.base.been.im

/**
 * @Desc 派送广播 走B轨道
 */
class RoomDeliveryBroadcast() : RoomBroadcast {
    override fun getMsg(): String {
        return ""
    }

    override fun getTrackType() = BroadcastTrackTag.B
}
