/*
 * Holds one task's fields as set from outside; nothing here ties status to progress and complete,
 * so a caller that shows progress reads them separately.
 */
package com.my.base.been;

/**
 * A room task. status: 1 ongoing, 2 to do, 3 reward ready, 4 finished.
 */
public class TaskModel {
    private String id;
    private String name;
    /**
     * Bonus amount kept as text, beside the icon that shows it; no parsing happens here.
     */
    private String bonusCount;
    private String bonusIcon;
    /**
     * progress and complete are plain ints with no bound between them, so progress can exceed
     * complete if the data says so.
     */
    private int progress;
    private int complete;
    /**
     * Starts at 0, a value outside the four listed codes, until setStatus runs.
     */
    private int status;
    /**
     * Route text; the part before the first "//" picks the screen.
     */
    private String protocolAddress;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBonusCount() {
        return bonusCount;
    }

    public String getBonusIcon() {
        return bonusIcon;
    }

    public int getProgress() {
        return progress;
    }

    public int getComplete() {
        return complete;
    }

    public int getStatus() {
        return status;
    }

    public String getProtocolAddress() {
        return protocolAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBonusCount(String bonusCount) {
        this.bonusCount = bonusCount;
    }

    public void setBonusIcon(String bonusIcon) {
        this.bonusIcon = bonusIcon;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProtocolAddress(String protocolAddress) {
        this.protocolAddress = protocolAddress;
    }
}
