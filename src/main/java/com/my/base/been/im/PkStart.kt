/*
 * PK start data: room, end and punishment-start times, and the mix and pull stream URLs.
 */
package com.my.base.been.im

class PkStart {
    var roomId = ""
    var pkEndTime: Long = 0
    var punishmentStartTime: Long = 0
    var mixStreamUrl = ""
    var pullStreamUrl = ""
}
