/*
 * Holds a PK invitation's sender, receiver and subtype strings, and makes them Parcelable so the
 * invite can be passed between Android components.
 */
package com.my.base.been.im

import android.os.Parcel
import android.os.Parcelable

class PkInviteMsg() : Parcelable {
    var senderId = ""
    var senderName = ""
    var senderAvatar = ""
    var receiverId = ""
    var receiverName = ""
    var receiverAvatar = ""
    var subType = ""

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string read back
     * becomes an empty string.
     */
    constructor(parcel: Parcel) : this() {
        senderId = parcel.readString() ?: ""
        senderName = parcel.readString() ?: ""
        senderAvatar = parcel.readString() ?: ""
        receiverId = parcel.readString() ?: ""
        receiverName = parcel.readString() ?: ""
        receiverAvatar = parcel.readString() ?: ""
        subType = parcel.readString() ?: ""
    }

    /**
     * Any field added here must be written and read at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(senderId)
        parcel.writeString(senderName)
        parcel.writeString(senderAvatar)
        parcel.writeString(receiverId)
        parcel.writeString(receiverName)
        parcel.writeString(receiverAvatar)
        parcel.writeString(subType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable framework can find it when rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<PkInviteMsg> {
        override fun createFromParcel(parcel: Parcel): PkInviteMsg {
            return PkInviteMsg(parcel)
        }

        override fun newArray(size: Int): Array<PkInviteMsg?> {
            return arrayOfNulls(size)
        }
    }
}
