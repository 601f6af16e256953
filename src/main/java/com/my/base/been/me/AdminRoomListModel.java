/*
 * Parcelable row with four strings and an int so it can cross Android component boundaries.
 * writeToParcel writes anchorId, anchorIdCode, avatar, nickname and then isAlive with writeInt,
 * and the Parcel constructor reads them back in exactly that order. Getters sit next to their
 * fields and setters follow, with CREATOR rebuilding instances.
 */
package com.my.base.been.me;

import android.os.Parcel;
import android.os.Parcelable;

public class AdminRoomListModel implements Parcelable {

    /**
     * 房管编号
     */
    private String anchorId;

    public String getAnchorId() {
        return anchorId;
    }

    /**
     * 房管Id
     */
    private String anchorIdCode;

    public String getAnchorIdCode() {
        return anchorIdCode;
    }

    /**
     * 头像
     */ private String avatar;

    public String getAvatar() {
        return avatar;
    }
    /**
     * 是否活跃
     */ private int isAlive;

    /**
     * Plain int read as 0 when unset; this class gives no meaning to other values.
     */
    public int getIsAlive() {
        return isAlive;
    }

    /**
     * 昵称
     */ private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorIdCode(String anchorIdCode) {
        this.anchorIdCode = anchorIdCode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsAlive(int isAlive) {
        this.isAlive = isAlive;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public int describeContents() {
        // 0 because the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.anchorId);
        dest.writeString(this.anchorIdCode);
        dest.writeString(this.avatar);
        dest.writeString(this.nickname);
        // Written last with writeInt, so the reader must call readInt last; reading it as a string
        // would shift every later value.
        dest.writeInt(this.isAlive);
    }


    /**
     * The only constructor, so no no-arg one exists; the read order mirrors writeToParcel field
     * for field.
     */
    public AdminRoomListModel(Parcel in) {
        this.anchorId = in.readString();
        this.anchorIdCode = in.readString();
        this.avatar = in.readString();
        this.nickname = in.readString();
        this.isAlive = in.readInt();
    }

    /**
     * Called by Android to turn a Parcel back into an AdminRoomListModel or to allocate an array
     * of the given size.
     */
    public static final Parcelable.Creator<AdminRoomListModel> CREATOR = new Parcelable.Creator<AdminRoomListModel>() {
        @Override
        public AdminRoomListModel createFromParcel(Parcel source) {
            return new AdminRoomListModel(source);
        }

        @Override
        public AdminRoomListModel[] newArray(int size) {
            return new AdminRoomListModel[size];
        }
    };
}
