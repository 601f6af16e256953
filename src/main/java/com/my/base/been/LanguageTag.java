package com.my.base.been;

/**
 * A home tag: tagDesc labels the tab, tagName selects its page.
 */
public class LanguageTag {
    private String tagDesc;
    private String tagName;

    public String getTagDesc() {
        return tagDesc;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
