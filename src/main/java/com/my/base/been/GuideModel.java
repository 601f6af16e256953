/*
 * Describes one recommended anchor in a guide list, with profile strings, a living flag and a
 * selection flag. Accessors store and return values unchanged.
 */
package com.my.base.been;

public class GuideModel {
    private String avatar;
    /**
     * fansCount is a String here, unlike the int fansCount in AnchorModel and CardDetail, so a
     * caller must parse it before treating it as a number.
     */
    private String fansCount;
    private int isLiving;
    private String nickname;
    private String userCode;
    private String userId;
    /**
     * Starts true, so every new entry counts as selected until setSelected(false) is called.
     */
    private boolean isSelected = true;

    public String getAvatar() {
        return avatar;
    }

    public String getFansCount() {
        return fansCount;
    }

    public int getIsLiving() {
        return isLiving;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setIsLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
