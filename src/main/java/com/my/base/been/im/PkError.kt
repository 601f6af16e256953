/*
 * Message body holding only a receiver id, which defaults to an empty string.
 */
package com.my.base.been.im

class PkError {
    var receiverId: String = ""
}
