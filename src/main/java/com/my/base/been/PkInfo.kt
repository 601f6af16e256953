/*
 * Stores a room's PK state as plain mutable fields and turns it on demand into PkProgress, PkStart
 * or PkSettlement objects. Each converter builds a new object from the current field values, so
 * callers set the fields first and then call the converter they need. isInPk reads only
 * mixStreamUrl.
 */
package com.my.base.been

import android.text.TextUtils
import com.my.base.been.im.PkProgress
import com.my.base.been.im.PkSeat
import com.my.base.been.im.PkSettlement
import com.my.base.been.im.PkStart

class PkInfo {
    //PK结束时间
    var pkEndTime: Long = 0

    //惩罚开始时间
    var punishmentStartTime: Long = 0
    var roomASeatList: List<PkSeat> = ArrayList()
    var roomBSeatList: List<PkSeat> = ArrayList()
    var roomAProgressValue: Int = 0
    var roomBProgressValue: Int = 0
    var mixStreamUrl: String? = null

    //自己房间是否赢:1：赢了；0：没赢
    var isWin = 0

    /**
     * Progress values become decimal strings, so 120 becomes "120". The seat lists are assigned by
     * reference, not copied.
     */
    fun getPkProgress(): PkProgress {
        val pkProgress = PkProgress()
        pkProgress.roomAProgressValue = roomAProgressValue.toString()
        pkProgress.roomBProgressValue = roomBProgressValue.toString()
        pkProgress.roomASeatList = this.roomASeatList
        pkProgress.roomBSeatList = this.roomBSeatList
        return pkProgress
    }

    /**
     * A null mixStreamUrl is sent as an empty string, and both times are copied unchanged.
     */
    fun getPkStart(): PkStart {
        val pkStart = PkStart()
        pkStart.mixStreamUrl = mixStreamUrl ?: ""
        pkStart.pkEndTime = pkEndTime
        pkStart.punishmentStartTime = punishmentStartTime
        return pkStart
    }

    /**
     * True only when mixStreamUrl is neither null nor empty, so null and "" both count as not in
     * PK.
     */
    fun isInPk(): Boolean {
        return !TextUtils.isEmpty(mixStreamUrl)
    }

    fun pkSettlement(): PkSettlement? {
        // punishmentStartTime is multiplied by 1000 before it is compared with the millisecond
        // clock, so it is held in seconds; a value of 1700 gives a cutoff of 1,700,000 ms. Until
        // that cutoff this method returns null. After it, an isWin of 1 gives room A "1" and room
        // B "0"; any other isWin gives A "0" and B "1".
        if (System.currentTimeMillis() > punishmentStartTime * 1000) {
            val pkSettlement = PkSettlement()
            pkSettlement.roomAResult = if (isWin == 1) "1" else "0"
            pkSettlement.roomBResult = if (isWin == 1) "0" else "1"
            return pkSettlement
        }
        return null
    }
}
