package com.my.base.been;

/**
 * A game a room can show; id is numeric text.
 */
public class GameModel {
    private String id;
    private String icon;
    private String name;
    /**
     * Selection state in the chooser; starts false.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
