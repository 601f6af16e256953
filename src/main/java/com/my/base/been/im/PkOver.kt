/*
 * Room id and stream URL carried by a PK end message.
 */
package com.my.base.been.im

class PkOver {
    var roomId: String = ""
    var streamUrl: String = ""
}
