/*
 * Holds a summary of a finished live session (anchor identity, income, time figures, share and
 * watcher counts), all as strings. It is Serializable so it can be passed as a whole object.
 */
package com.my.base.been;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and previously serialized copies then fail to load.
 */
public class LiverRoomCloseModel implements Serializable {
    private String anchorAvatar;
    private String anchorCode;
    private String anchorId;
    private String anchorName;
    /**
     * Every figure, including income, liveTime and watcherCount, is a String, so this class never
     * formats or parses numbers.
     */
    private String income;
    private String liveTime;
    private String liveTimeToday;
    private String shareTimes;
    private String watcherCount;

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public String getAnchorCode() {
        return anchorCode;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getIncome() {
        return income;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getLiveTimeToday() {
        return liveTimeToday;
    }

    public String getShareTimes() {
        return shareTimes;
    }

    public String getWatcherCount() {
        return watcherCount;
    }

    public void setAnchorAvatar(String anchorAvatar) {
        this.anchorAvatar = anchorAvatar;
    }

    public void setAnchorCode(String anchorCode) {
        this.anchorCode = anchorCode;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public void setLiveTimeToday(String liveTimeToday) {
        this.liveTimeToday = liveTimeToday;
    }

    public void setShareTimes(String shareTimes) {
        this.shareTimes = shareTimes;
    }

    public void setWatcherCount(String watcherCount) {
        this.watcherCount = watcherCount;
    }
}
