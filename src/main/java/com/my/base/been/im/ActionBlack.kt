/*
 * Carries a room id, a receiver id and an optional formatted message together.
 */
package com.my.base.been.im

class ActionBlack {
    var roomId: String = String()
    var receiverId: String = String()

    var message: FormatMessageBean? = null
}
