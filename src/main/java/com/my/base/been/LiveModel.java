/*
 * Describes one live room entry (user ids, room id, cover, hot value, nickname, avatar, game icon
 * and three int flags) and is Parcelable so it can travel between Android components.
 * writeToParcel writes all eleven fields in one fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The no-arg constructor lets callers build
 * an instance and fill it with setters instead.
 */
package com.my.base.been;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveModel implements Parcelable {
    private String userId;
    private String userCode;
    private String roomId;
    private String liveCover;
    private int isPk;
    /**
     * Kept as a String, not a number, and written with writeString.
     */
    private String hotValue;
    private String nickname;
    private int isPrivate;
    private int isLiving;
    private String gameIcon;
    private String avatar;

    /**
     * Needed because declaring the Parcel constructor removes Java's default one. Instances built
     * here have null strings and flags at 0.
     */
    public LiveModel() {

    }

    public String getAvatar() {
        return avatar;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getHotValue() {
        return hotValue;
    }

    public int getIsLiving() {
        return isLiving;
    }

    public int getIsPk() {
        return isPk;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRoomID() {
        return roomId;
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

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
    }

    public void setIsLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    public void setIsPk(int isPk) {
        this.isPk = isPk;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returns 0 since only strings and ints are written and there are no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here defines the parcel format: userId, userCode, roomId, liveCover, isPk,
        // hotValue, nickname, isPrivate, isLiving, gameIcon, avatar. Strings and ints are
        // interleaved, so inserting or moving one write without the matching read shifts every
        // later field, and those fields then receive other fields' data.
        parcel.writeString(userId);
        parcel.writeString(userCode);
        parcel.writeString(roomId);
        parcel.writeString(liveCover);
        parcel.writeInt(isPk);
        parcel.writeString(hotValue);
        parcel.writeString(nickname);
        parcel.writeInt(isPrivate);
        parcel.writeInt(isLiving);
        parcel.writeString(gameIcon);
        parcel.writeString(avatar);
    }

    public static final Creator<LiveModel> CREATOR = new Creator<LiveModel>() {
        @Override
        public LiveModel createFromParcel(Parcel parcel) {
            return new LiveModel(parcel);
        }

        @Override
        public LiveModel[] newArray(int i) {
            return new LiveModel[i];
        }
    };

    /**
     * Mirrors writeToParcel read for read, so a new field must be added at the same position in
     * both.
     */
    public LiveModel(Parcel parcel) {
        userId = parcel.readString();
        userCode = parcel.readString();
        roomId = parcel.readString();
        liveCover = parcel.readString();
        isPk = parcel.readInt();
        hotValue = parcel.readString();
        nickname = parcel.readString();
        isPrivate = parcel.readInt();
        isLiving = parcel.readInt();
        gameIcon = parcel.readString();
        avatar = parcel.readString();
    }

}
