/*
 * Contract for broadcast items: the HTML message text and the display track that carries it.
 */
package com.my.base.been.im

/**
 * @Desc 广播数据
 */
interface RoomBroadcast {
    fun getMsg(): String
    fun getTrackType(): BroadcastTrackTag
}
