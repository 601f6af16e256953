/*
 * Parcelable row of seven strings so the list can be passed between Android components. Every
 * field, including createTime, travels as a string, so no date parsing happens here. writeToParcel
 * and the Parcel constructor share one fixed order: blackListId, userId, userCode, avatar,
 * nickname, createTime, creater. Adding a field means appending it at the same spot in both
 * methods.
 */
package com.my.base.been.me;

import android.os.Parcel;
import android.os.Parcelable;

public class BlackListModel implements Parcelable {

    /**
     * 黑名单主键id
     */
    private String blackListId; //黑名单Id
    /**
     * 黑名单用户Id
     */
    private String userId; //用户Id
    /**
     * 黑名单用户编号
     */
    private String userCode;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 用户昵称
     */

    private String nickname;
    /**
     * A timestamp kept as text, exactly as received; formatting or comparison needs parsing
     * elsewhere.
     */
    private String createTime;
    private String creater;

    public String getAvatar() {
        return avatar;
    }

    public String getBlackListId() {
        return blackListId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlackListId(String blackListId) {
        this.blackListId = blackListId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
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
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // blackListId goes first and the constructor reads it first; the two lists must stay
        // aligned or every value lands in its neighbour's field.
        dest.writeString(this.blackListId);
        dest.writeString(this.userId);
        dest.writeString(this.userCode);
        dest.writeString(this.avatar);
        dest.writeString(this.nickname);
        dest.writeString(this.createTime);
        dest.writeString(this.creater);

    }


    /**
     * The only constructor, so instances in this class come from a Parcel; a null string written
     * out is read back as null.
     */
    public BlackListModel(Parcel in) {
        this.blackListId = in.readString();
        this.userId = in.readString();
        this.userCode = in.readString();
        this.avatar = in.readString();
        this.nickname = in.readString();
        this.createTime = in.readString();
        this.creater = in.readString();

    }

    /**
     * Android's hook for rebuilding a BlackListModel or allocating a typed array of the given
     * size.
     */
    public static final Creator<BlackListModel> CREATOR = new Creator<BlackListModel>() {
        @Override
        public BlackListModel createFromParcel(Parcel source) {
            return new BlackListModel(source);
        }

        @Override
        public BlackListModel[] newArray(int size) {
            return new BlackListModel[size];
        }
    };
}
