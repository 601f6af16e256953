/*
 * Mutable user profile model, filled through setters and read through getters. It serves as an
 * ImageItem, supplying a cover image from the picture wall. Ids and flags are primitives that read
 * 0 until set, while the strings and the picture list read null until set. The picture list is
 * kept by reference, so callers share it with this object.
 */
package com.my.base.been.me;

import java.util.ArrayList;

import app.imagelist.ImageItem;

public class InformationModel implements ImageItem {
    private String avatar;
    private int cost;
    private int fansCount;
    private int follows;
    private int gender;
    /**
     * imUser and userId are longs while roomId is an int; these ids are not converted between each
     * other here.
     */
    private long imUser;
    private int income;
    /**
     * The is-prefixed flags are plain ints that read 0 when unset; nothing here restricts them to
     * 0 or 1.
     */
    private int isFollow;
    private int isLiving;
    private int isPrivate;
    private int level;
    private String nickname;
    private ArrayList<String> pictureWall;
    private int roomId;
    private String signature;
    private String userCode;
    private long userId;

    public String getAvatar() {
        return avatar;
    }

    public int getCost() {
        return cost;
    }

    @Override
    public String getCoverImg() {
        // Returns an empty string when pictureWall is null or empty.
        if (pictureWall == null || pictureWall.isEmpty()) {
            return "";
        }
        // The first entry is the cover: for ["a.png", "b.png"] this returns "a.png", and a null
        // first element is returned as null.
        return pictureWall.get(0);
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

    public long getImUser() {
        return imUser;
    }

    public int getIncome() {
        return income;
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

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes what getCoverImg returns
     * next.
     */
    public ArrayList<String> getPictureWall() {
        return pictureWall;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserCode() {
        return userCode;
    }

    public long getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setImUser(long imUser) {
        this.imUser = imUser;
    }

    public void setIncome(int income) {
        this.income = income;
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

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Stores the caller's list without copying; later changes the caller makes to that list show
     * up here.
     */
    public void setPictureWall(ArrayList<String> pictureWall) {
        this.pictureWall = pictureWall;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
