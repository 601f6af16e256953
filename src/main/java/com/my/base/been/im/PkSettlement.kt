/*
 * Result string for each of the two PK rooms, keyed by room id.
 */
package com.my.base.been.im

class PkSettlement {
    var roomAId = ""
    var roomBId = ""

    var roomAResult = ""
    var roomBResult = ""
}
