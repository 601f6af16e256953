/*
 * Describes one ban option: an int type code plus text for its description and time, held in
 * fields that plain accessors set and read.
 */
package com.my.base.been;

public class BannedTypeModel {
    private String bannedDesc;
    /**
     * The time is kept as a String, so this class never parses it or checks its format.
     */
    private String bannedTime;
    private int bannedType;

    public String getBannedDesc() {
        return bannedDesc;
    }

    public String getBannedTime() {
        return bannedTime;
    }

    public int getBannedType() {
        return bannedType;
    }

    public void setBannedDesc(String bannedDesc) {
        this.bannedDesc = bannedDesc;
    }

    public void setBannedTime(String bannedTime) {
        this.bannedTime = bannedTime;
    }

    public void setBannedType(int bannedType) {
        this.bannedType = bannedType;
    }
}
