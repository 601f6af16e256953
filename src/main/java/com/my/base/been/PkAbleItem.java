/*
 * Holds one inviteable anchor as plain fields filled through its setters, with no checks: the text
 * fields stay null and fansCount stays 0 until set.
 */
package com.my.base.been;

/**
 * An anchor that can be invited to a PK.
 */
public class PkAbleItem {
    private String userId;
    private String userName;
    private String userAvatar;
    private String userCode;
    /**
     * A count kept as an int, unlike the text fields above; nothing here rejects a negative value.
     */
    private int fansCount;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserCode() {
        return userCode;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }
}
