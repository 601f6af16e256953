/*
 * Describes one contest between two rooms, labelled A and B. It holds a result flag, a stream
 * address, two int time values, one progress value per side and one seat list per side. The two
 * sides are mirrored through parallel fields and two nested seat classes with identical fields.
 * Every member is a plain accessor with no checks across fields.
 */
package com.my.base.been;

import java.util.List;

public class RoomPKInfoModel {

    private int isWin;
    private String mixStreamUrl;
    /**
     * Both time fields are 32-bit ints rather than the long used for times in
     * MessageHeaderInfoModel, so a value above 2147483647 cannot be stored.
     */
    private int pkEndTime;
    private int punishmentStartTime;
    /**
     * Nothing ties the two progress values together; any sum or ratio is left to callers to
     * compute.
     */
    private int roomAProgressValue;
    private int roomBProgressValue;
    /**
     * Each list is held by reference exactly as set and is null until then.
     */
    private List<RoomASeatListBean> roomASeatList;
    private List<RoomBSeatListBean> roomBSeatList;

    public int getIsWin() {
        return isWin;
    }

    public String getMixStreamUrl() {
        return mixStreamUrl;
    }

    public int getPkEndTime() {
        return pkEndTime;
    }

    public int getPunishmentStartTime() {
        return punishmentStartTime;
    }

    public int getRoomAProgressValue() {
        return roomAProgressValue;
    }

    public List<RoomASeatListBean> getRoomASeatList() {
        return roomASeatList;
    }

    public int getRoomBProgressValue() {
        return roomBProgressValue;
    }

    public List<RoomBSeatListBean> getRoomBSeatList() {
        return roomBSeatList;
    }

    public void setIsWin(int isWin) {
        this.isWin = isWin;
    }

    public void setMixStreamUrl(String mixStreamUrl) {
        this.mixStreamUrl = mixStreamUrl;
    }

    public void setPkEndTime(int pkEndTime) {
        this.pkEndTime = pkEndTime;
    }

    public void setPunishmentStartTime(int punishmentStartTime) {
        this.punishmentStartTime = punishmentStartTime;
    }

    public void setRoomAProgressValue(int roomAProgressValue) {
        this.roomAProgressValue = roomAProgressValue;
    }

    public void setRoomASeatList(List<RoomASeatListBean> roomASeatList) {
        this.roomASeatList = roomASeatList;
    }

    public void setRoomBProgressValue(int roomBProgressValue) {
        this.roomBProgressValue = roomBProgressValue;
    }

    public void setRoomBSeatList(List<RoomBSeatListBean> roomBSeatList) {
        this.roomBSeatList = roomBSeatList;
    }

    /**
     * RoomASeatListBean and RoomBSeatListBean have the same three fields but are distinct types,
     * so a list of one cannot be passed to the other side's setter without copying its entries.
     */
    public static class RoomASeatListBean {

        private String userAvatar;
        private String userId;
        private String userName;

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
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
    }

    public static class RoomBSeatListBean {

        private String userAvatar;
        private String userId;
        private String userName;

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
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
    }
}
