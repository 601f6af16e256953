/*
 * Parcelable record of one gift entry, with ten string fields so it can cross Android component
 * boundaries. Counts and costs such as giftNum and consume stay text, so any sum over records has
 * to parse them first. writeToParcel and the Parcel constructor use the order userId, userCode,
 * nickname, giftName, giftNum, giftIcon, giftType, consume, createTime, avatar, which differs from
 * declaration order; both must change together.
 */
package com.my.base.been.me;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftRecordsModel implements Parcelable {
    //用户id
    private String userId;
    //用户code
    private String userCode;
    //用户昵称
    private String nickname;
    //消耗的虚拟币
    private String consume;
    //礼物名称
    private String giftName;
    //礼物数量
    private String giftNum;
    //礼物图标
    private String giftIcon;
    //礼物类型
    private String giftType;
    //时间
    private String createTime;
    /**
     * Declared last and also written and read last in the Parcel.
     */
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getConsume() {
        return consume;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getGiftType() {
        return giftType;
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

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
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
        // 0 because the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract: the constructor reads the same ten slots in the
        // same sequence, so reordering only one side swaps values between fields.
        dest.writeString(this.userId);
        dest.writeString(this.userCode);
        dest.writeString(this.nickname);
        dest.writeString(this.giftName);
        dest.writeString(this.giftNum);
        dest.writeString(this.giftIcon);
        dest.writeString(this.giftType);
        dest.writeString(this.consume);
        dest.writeString(this.createTime);
        dest.writeString(this.avatar);
    }


    /**
     * The only constructor; it reads strings back in write order, and nulls written out return as
     * null.
     */
    public GiftRecordsModel(Parcel in) {
        this.userId = in.readString();
        this.userCode = in.readString();
        this.nickname = in.readString();
        this.giftName = in.readString();
        this.giftNum = in.readString();
        this.giftIcon = in.readString();
        this.giftType = in.readString();
        this.consume = in.readString();
        this.createTime = in.readString();
        this.avatar = in.readString();
    }

    /**
     * Used by Android to rebuild a GiftRecordsModel from a Parcel or to allocate an array of the
     * given size.
     */
    public static final Creator<GiftRecordsModel> CREATOR = new Creator<GiftRecordsModel>() {
        @Override
        public GiftRecordsModel createFromParcel(Parcel source) {
            return new GiftRecordsModel(source);
        }

        @Override
        public GiftRecordsModel[] newArray(int size) {
            return new GiftRecordsModel[size];
        }
    };
}
