/*
 * Holds one announcement as four plain fields, each null or 0 until its setter runs; nothing
 * checks them.
 */
package com.my.base.been;

/**
 * A system announcement; time is in seconds and id is the paging cursor.
 */
public class SystemInfoModel {
    private int id;
    /**
     * A long, so a seconds value past the int range still fits.
     */
    private long time;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
