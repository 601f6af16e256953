/*
 * Describes one user in a fan or follow list: avatar, nickname, signature, identifiers, a level
 * and two relation flags. Each value sits in its own field behind plain getters and setters.
 */
package com.my.base.been;

public class FanModel {
    private String avatar;
    /**
     * isFans and isFollows are separate int flags, so both can be set at once, and the class does
     * not check their values.
     */
    private int isFans;
    private int isFollows;
    /**
     * An int that stays 0 when no level is given.
     */
    private int level;
    private String nickname;
    private String signature;
    private String userCode;
    /**
     * userId and userCode are distinct strings, and nothing here keeps them in step.
     */
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public int getIsFans() {
        return isFans;
    }

    public int getIsFollows() {
        return isFollows;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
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

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public void setIsFollows(int isFollows) {
        this.isFollows = isFollows;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
