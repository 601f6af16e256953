/*
 * Holds one advertisement entry: an image reference, a jump target, an int wait time and a long
 * expiry time. Each accessor stores or returns its value unchanged, with no checks.
 */
package com.my.base.been;

public class AdvertiseModel {
    private String icon;
    private String jumpUrl;
    /**
     * Neither number is validated or converted here. Until set, waitTime and expireTime read as 0
     * and the strings read as null.
     */
    private int waitTime;
    private long expireTime;

    public long getExpireTime() {
        return expireTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}
