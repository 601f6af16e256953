/*
 * Pairs an optional formatted message with a room id that defaults to empty.
 */
package com.my.base.been.im

class RoomNotice {
    var message: FormatMessageBean? = null
    var roomId: String = ""
}
