/*
 * Holds a room id and user strings, and moves them between Android components through Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, because strings are
 * read back by position. The framework rebuilds instances through CREATOR.
 */
package com.my.base.been.im

import android.os.Parcel
import android.os.Parcelable

class AnchorClosedMsg() : Parcelable {
    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel leaves the field at its empty default instead of
        // assigning null.
        parcel.readString()?.let {
            roomId = it
        }

        parcel.readString()?.let {
            userAvatar = it
        }

        parcel.readString()?.let {
            userName = it
        }

        parcel.readString()?.let {
            userId = it
        }

        parcel.readString()?.let {
            userCode = it
        }
    }

    var roomId: String = String()
    var userAvatar: String = String()
    var userName: String = String()
    var userId: String = String()
    var userCode: String = String()

    var message: FormatMessageBean? = null

    /**
     * Only the five strings are written, in the order the constructor reads them. message is not
     * parceled, so a rebuilt copy has message null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(userAvatar)
        parcel.writeString(userName)
        parcel.writeString(userId)
        parcel.writeString(userCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorClosedMsg> {
        override fun createFromParcel(parcel: Parcel): AnchorClosedMsg {
            return AnchorClosedMsg(parcel)
        }

        override fun newArray(size: Int): Array<AnchorClosedMsg?> {
            return kotlin.arrayOfNulls(size)
        }
    }

}
