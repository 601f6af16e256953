/*
 * Holds one banner's image reference and jump target as two strings, which plain accessors store
 * and return unchanged.
 */
package com.my.base.been;

public class BannerModel {

    private String icon;
    private String jumpUrl;

    public String getIcon() {
        return icon;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
