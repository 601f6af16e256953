package com.my.base.been;

/**
 * A room's state; status 0 means the room has closed.
 */
public class RoomStatusModel {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
