/*
 * Gathers what a user card shows: profile text, counts, level, gender, three permission flags and
 * identifiers. It is a mutable holder with one field per value. Getters return fields and setters
 * overwrite them, with no validation and no derived values.
 */
package com.my.base.been;

public class CardDetail {
    private String avatar;
    /**
     * canAdmin, canBanned and canBlack are int flags, not booleans. The class keeps whatever
     * numbers are set and does not enforce 0 or 1.
     */
    private int canAdmin;
    private int canBanned;
    private int canBlack;
    /**
     * cost and income are whole-number ints, so they cannot store fractional amounts or values
     * above Integer.MAX_VALUE.
     */
    private int cost;
    private int fansCount;
    private int follows;
    /**
     * Gender is an int code whose meaning this class does not define.
     */
    private int gender;
    /**
     * Held as a String, like avatar and signature, and null until set.
     */
    private String imUser;
    private int income;
    private int isFollow;
    /**
     * level, fansCount and follows all stay 0 when a card is built without them.
     */
    private int level;
    private String nickname;
    private String signature;
    private String userCode;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public int getCanAdmin() {
        return canAdmin;
    }

    public int getCanBanned() {
        return canBanned;
    }

    public int getCanBlack() {
        return canBlack;
    }

    public int getCost() {
        return cost;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollows() {
        return follows;
    }

    public int getGender() {
        return gender;
    }

    public int getIncome() {
        return income;
    }

    public int getIsFollow() {
        return isFollow;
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

    public void setCanAdmin(int canAdmin) {
        this.canAdmin = canAdmin;
    }

    public void setCanBanned(int canBanned) {
        this.canBanned = canBanned;
    }

    public void setCanBlack(int canBlack) {
        this.canBlack = canBlack;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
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
