/*
 * Holds one board: a total, the owner's userType and a list of LeaderboardBean entries, all set
 * from outside. getLeaderboard returns the stored list, so removing entries through it shrinks the
 * list this model holds.
 */
package com.my.base.been.me;

import java.util.List;

/**
 * An anchor's contribution board. userType 1 shows shell icons, others coin icons.
 */
public class FansListModel {
    /**
     * Text, not a number; nothing here sums the entries' scores into it.
     */
    private String total;
    /**
     * 0 until set, which falls in the "others" case of the icon choice.
     */
    private int userType;
    /**
     * Ranked entries; callers remove the first three from this same list after showing them.
     */
    private List<LeaderboardBean> leaderboard;

    public String getTotal() {
        return total;
    }

    public int getUserType() {
        return userType;
    }

    public List<LeaderboardBean> getLeaderboard() {
        return leaderboard;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Keeps the given list itself, so that list and the one getLeaderboard returns are the same
     * object.
     */
    public void setLeaderboard(List<LeaderboardBean> leaderboard) {
        this.leaderboard = leaderboard;
    }

    /**
     * One ranked user; userLevel must be an integer string.
     */
    public static class LeaderboardBean {
        private String userId;
        private String userName;
        private String userAvatar;
        /**
         * Stored as given; a value like "12" parses, while null or "12.5" would not parse as an
         * integer.
         */
        private String userLevel;
        private String userScore;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public String getUserScore() {
            return userScore;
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

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public void setUserScore(String userScore) {
            this.userScore = userScore;
        }
    }
}
