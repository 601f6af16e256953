/*
 * Two-room PK snapshot: each room's id, seat list and progress value, kept as strings.
 */
package com.my.base.been.im

class PkProgress {
    var roomAId = ""
    var roomBId = ""
    var roomASeatList: List<PkSeat> = ArrayList()
    var roomBSeatList: List<PkSeat> = ArrayList()
    var roomAProgressValue = ""
    var roomBProgressValue = ""
}
