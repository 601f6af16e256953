/*
 * Bundles four text values and one integer type code for a single task result, read and written
 * only through plain accessors.
 */
package com.my.base.been;

public class ReceiveTaskModel {

    private String coin;
    /**
     * Held as a String rather than a number, so callers must parse it themselves before any
     * arithmetic.
     */
    private String count;
    private String icon;
    private String toast;
    private int type;

    public String getCoin() {
        return coin;
    }

    public String getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getToast() {
        return toast;
    }

    public int getType() {
        return type;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public void setType(int type) {
        this.type = type;
    }
}
