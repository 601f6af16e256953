/*
 * Holds an optional warning text along with receiver and room ids.
 */
package com.my.base.been.im

class WarnMessage {
    var receiverId: String = ""
    var roomId: String = ""
    var warningMessage: String? = null
}
