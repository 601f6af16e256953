/*
 * Carries a fuller anchor record than AnchorInfo: besides avatar, nickname and the user
 * identifiers, it adds a fan count, a room id and several int flags. Every accessor only stores or
 * returns its field, so callers fill it field by field and read it back.
 */
package com.my.base.been;

public class AnchorModel {
    private String avatar;
    /**
     * A plain int, so it cannot hold counts beyond Integer.MAX_VALUE; it reads 0 before any set.
     */
    private int fansCount;
    /**
     * isFollow, isLiving and isPrivate are int flags, not booleans, and the class does not
     * restrict their values.
     */
    private int isFollow;
    private int isLiving;
    private int isPrivate;
    private String nickname;
    /**
     * Another int flag stored and returned unchanged; nothing in this class reads it.
     */
    private int queryByUserCode;
    /**
     * roomId is text kept apart from userId and userCode, and all three start null.
     */
    private String roomId;
    private String userCode;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsLiving() {
        return isLiving;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public String getNickname() {
        return nickname;
    }

    public int getQueryByUserCode() {
        return queryByUserCode;
    }

    public String getRoomId() {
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

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQueryByUserCode(int queryByUserCode) {
        this.queryByUserCode = queryByUserCode;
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
}
