/*
 * Holds the identity and display details of one watcher: three strings and an integer level, all
 * through plain accessors.
 */
package com.my.base.been;

public class WatcherInfo {

    private String watcherAvatar;
    private String watcherCode;
    private String watcherId;
    /**
     * The only numeric field; it reads 0 until set, while the three String fields stay null.
     */
    private int watcherLevel;

    public String getWatcherAvatar() {
        return watcherAvatar;
    }

    public String getWatcherCode() {
        return watcherCode;
    }

    public String getWatcherId() {
        return watcherId;
    }

    public int getWatcherLevel() {
        return watcherLevel;
    }

    public void setWatcherAvatar(String watcherAvatar) {
        this.watcherAvatar = watcherAvatar;
    }

    public void setWatcherCode(String watcherCode) {
        this.watcherCode = watcherCode;
    }

    public void setWatcherId(String watcherId) {
        this.watcherId = watcherId;
    }

    public void setWatcherLevel(int watcherLevel) {
        this.watcherLevel = watcherLevel;
    }
}
