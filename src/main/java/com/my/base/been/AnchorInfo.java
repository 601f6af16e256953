/*
 * Carries a short profile of one anchor (avatar, nickname, two identifiers and a follow flag) in a
 * mutable holder whose accessors copy values in and out without validation.
 */
package com.my.base.been;

public class AnchorInfo {
    private String avatar;
    /**
     * Kept as an int rather than a boolean, so whatever number is set is returned as is; no method
     * here limits it to 0 or 1.
     */
    private int isFollow;
    private String nickname;
    private String userCode;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public int getIsFollow() {
        return isFollow;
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

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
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
}
