/*
 * Holds the values used when entering a live room: room and stream details, an IM group id, share
 * texts, a game URL, a notice, today's income and the user's own profile. It is a plain mutable
 * holder in which every getter returns its field and every setter overwrites it, with no checks
 * and no derived values.
 */
package com.my.base.been;

public class LiverEnterModel {
    private String gameUrl;
    /**
     * hotValue and todayIncome are Strings, so a caller must parse them before any sum or
     * comparison.
     */
    private String hotValue;
    private String imGroupId;
    /**
     * isPk is an int while isPkButtonShow is a String, so the two must be read and compared
     * differently.
     */
    private int isPk;
    private String isPkButtonShow;
    private String roomId;
    /**
     * shareContent, shareIcon, shareTitle and shareUrl are four independent fields. Nothing here
     * fills one from another, and unset ones stay null.
     */
    private String shareContent;
    private String shareIcon;
    private String shareTitle;
    private String shareUrl;
    private String streamUrl;
    private String systemNotice;
    private String todayIncome;
    private String userAvatar;
    private String userId;
    private String userName;
    /**
     * userType is text, not an enum or int, so any check of its value compares strings.
     */
    private String userType;

    public String getGameUrl() {
        return gameUrl;
    }

    public String getHotValue() {
        return hotValue;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public int getIsPk() {
        return isPk;
    }

    public String getIsPkButtonShow() {
        return isPkButtonShow;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getSystemNotice() {
        return systemNotice;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setIsPk(int isPk) {
        this.isPk = isPk;
    }

    public void setIsPkButtonShow(String isPkButtonShow) {
        this.isPkButtonShow = isPkButtonShow;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setSystemNotice(String systemNotice) {
        this.systemNotice = systemNotice;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
