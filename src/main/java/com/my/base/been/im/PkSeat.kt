/*
 * One seat occupant in a PK room: user id, name and avatar.
 */
package com.my.base.been.im

class PkSeat {
    var userId: String = ""
    var userName: String = ""
    var userAvatar: String = ""
}
