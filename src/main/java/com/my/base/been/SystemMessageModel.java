package com.my.base.been;

/**
 * A system message; time is in seconds and id is the paging cursor.
 */
public class SystemMessageModel {
    private int id;
    private long time;
    private String content;

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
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

    public void setContent(String content) {
        this.content = content;
    }
}
