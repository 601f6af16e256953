/*
 * Holds the profile as plain fields with setters and getters and no checks; text fields are null
 * and ints 0 until set. The wallet list is handed out as the same reference that was set, so edits
 * through getWallet or a WalletBean change this profile's balances in place.
 */
package com.my.base.been;

import java.util.List;

/**
 * The signed-in user's profile. Counts, level and birthday come as text; wallet holds the coin
 * balance at index 0 and the pearl balance at index 1.
 */
public class UserInfo {
    /**
     * Read beside userId; nothing here keeps the two in step.
     */
    private String uid;
    private String userId;
    private String userCode;
    private String nickname;
    private String avatar;
    private String signature;
    /**
     * 1 is male; any other value is shown as female.
     */
    private int gender;
    /**
     * Seconds since the epoch, as text.
     */
    private String birthday;
    /**
     * level, fans and follows are strings, so a caller must parse them before comparing or adding;
     * a null means the value was never set.
     */
    private String level;
    private String fans;
    private String follows;
    private String mobile;
    /**
     * Plain int with no constant here for its codes; 0 until set.
     */
    private int userType;
    private String goodId;
    /**
     * Kept as ints rather than booleans, so any value the data gives is stored as is; nothing here
     * limits them to 0 or 1.
     */
    private int isBeautyUserCode;
    private int isUpStart;
    /**
     * Null until setWallet runs; nothing here checks that the list holds two entries, so reading
     * index 1 of a shorter list fails.
     */
    private List<WalletBean> wallet;

    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getLevel() {
        return level;
    }

    public String getFans() {
        return fans;
    }

    public String getFollows() {
        return follows;
    }

    public String getMobile() {
        return mobile;
    }

    public int getUserType() {
        return userType;
    }

    public String getGoodId() {
        return goodId;
    }

    public int getIsBeautyUserCode() {
        return isBeautyUserCode;
    }

    public int getIsUpStart() {
        return isUpStart;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<WalletBean> getWallet() {
        return wallet;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setFollows(String follows) {
        this.follows = follows;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setIsBeautyUserCode(int isBeautyUserCode) {
        this.isBeautyUserCode = isBeautyUserCode;
    }

    public void setIsUpStart(int isUpStart) {
        this.isUpStart = isUpStart;
    }

    /**
     * Stores the caller's list as given; later changes to that list show here.
     */
    public void setWallet(List<WalletBean> wallet) {
        this.wallet = wallet;
    }

    /**
     * One balance; amount is text and is overwritten in place when the balance changes.
     */
    public static class WalletBean {
        /**
         * Null until setAmount runs; it holds text, so a numeric update means formatting the new
         * balance back into a string.
         */
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
