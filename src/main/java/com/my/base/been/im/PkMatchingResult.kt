/*
 * Matched user's id, name and avatar plus a receiver id, all empty by default.
 */
package com.my.base.been.im

class PkMatchingResult {
    var userId: String = ""
    var userName: String = ""
    var userAvatar: String = ""
    var receiverId: String = ""
}
