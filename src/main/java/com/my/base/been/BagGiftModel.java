package com.my.base.been;

/**
 * A gift held in the user's bag; price is text.
 */
public class BagGiftModel {
    private String id;
    private String name;
    private String icon;
    private String price;
    /**
     * Selection state in the bag grid; starts false.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
