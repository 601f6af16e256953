/*
 * Describes one gift in a coin gift list: display fields, price and count as strings, a combo
 * flag, a list of integers and a local selection flag. Accessors store and return values
 * unchanged, and only the selection flag has an initializer.
 */
package com.my.base.been;

import java.util.List;

public class CoinGiftModel {
    /**
     * count and price are Strings, so a caller must parse them before doing any arithmetic.
     */
    private String count;
    private String desc;
    private String icon;
    private String id;
    private int isCombo;
    /**
     * Starts false for every new instance. The getter isSelected() and the setter setSelected form
     * the usual JavaBeans pair for a boolean property named selected.
     */
    private boolean isSelected = false;
    private String name;
    private String price;
    /**
     * Null until set. getStallList returns this same list object, so a caller that changes it also
     * changes the gift's data.
     */
    private List<Integer> stallList;
    private String svga;
    private String webpIcon;

    public String getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public List<Integer> getStallList() {
        return stallList;
    }

    public String getSvga() {
        return svga;
    }

    public String getWebpIcon() {
        return webpIcon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCombo(int isCombo) {
        this.isCombo = isCombo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStallList(List<Integer> stallList) {
        this.stallList = stallList;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setWebpIcon(String webpIcon) {
        this.webpIcon = webpIcon;
    }
}
