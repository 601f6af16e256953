/*
 * Holds two text entries, each paired with a long timestamp. They are exposed through plain
 * getters and setters with no checks or derived values, so a value read back is exactly the last
 * one set.
 */
package com.my.base.been;

public class MessageHeaderInfoModel {

    private String systemAnnouncement;
    /**
     * Reads 0 until its setter runs, since a primitive long cannot be null; the same holds for
     * systemMessageTime.
     */
    private long systemAnnouncementTime;
    private String systemMessage;
    private long systemMessageTime;

    public String getSystemAnnouncement() {
        return systemAnnouncement;
    }

    public long getSystemAnnouncementTime() {
        return systemAnnouncementTime;
    }

    public String getSystemMessage() {
        return systemMessage;
    }

    public long getSystemMessageTime() {
        return systemMessageTime;
    }

    public void setSystemAnnouncement(String systemAnnouncement) {
        this.systemAnnouncement = systemAnnouncement;
    }

    public void setSystemAnnouncementTime(long systemAnnouncementTime) {
        this.systemAnnouncementTime = systemAnnouncementTime;
    }

    public void setSystemMessage(String systemMessage) {
        this.systemMessage = systemMessage;
    }

    public void setSystemMessageTime(long systemMessageTime) {
        this.systemMessageTime = systemMessageTime;
    }
}
