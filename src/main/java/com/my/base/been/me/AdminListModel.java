/*
 * Parcelable row of five strings so the list can be passed between Android components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: userId,
 * userCode, avatar, nickname, amount, which is not their declaration order. CREATOR is what
 * Android calls to rebuild an instance or an array from a Parcel.
 */
package com.my.base.been.me;

import android.os.Parcel;
import android.os.Parcelable;

public class AdminListModel implements Parcelable {


    /**
     * 用户Id
     */
    private String userId; //用户Id
    /**
     * 用户编号
     */
    private String userCode;
    /**
     * amount is kept as text; any arithmetic on it needs parsing first.
     */
    private String amount;
    private String avatar;
    private String nickname;

    public String getAmount() {
        return amount;
    }


    public String getAvatar() {
        return avatar;
    }


    public String getNickname() {
        return nickname;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: if amount were written first but still read last, userId would come back
        // holding the amount.
        dest.writeString(this.userId);
        dest.writeString(this.userCode);
        dest.writeString(this.avatar);
        dest.writeString(this.nickname);
        dest.writeString(this.amount);

    }


    /**
     * The only constructor, so Java provides no no-arg one; every instance in this class comes
     * from a Parcel.
     */
    public AdminListModel(Parcel in) {
        this.userId = in.readString();
        this.userCode = in.readString();
        this.avatar = in.readString();
        this.nickname = in.readString();
        this.amount = in.readString();

    }

    /**
     * Used by Android to rebuild one object through the Parcel constructor or to allocate a typed
     * array of the requested size.
     */
    public static final Creator<AdminListModel> CREATOR = new Creator<AdminListModel>() {
        @Override
        public AdminListModel createFromParcel(Parcel source) {
            return new AdminListModel(source);
        }

        @Override
        public AdminListModel[] newArray(int size) {
            return new AdminListModel[size];
        }
    };
}
