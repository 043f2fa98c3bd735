/*
 * Holds a tag string, a tab string and a boolean menu flag. Each of the three constructors sets a
 * different subset of these, and setters can change every field afterwards.
 */
package com.mimelin.qkz.mylibrary.common.event;

public class OptainalStockEvent{
    //标识
    private String Tag = "";

    /**
     * Stays empty unless the two- or three-argument constructor or setTabString sets it.
     */
    private String tabString = "";

    /**
     * Defaults to true, so only the three-argument constructor or setMenuTag can make it false.
     */
    private boolean menuTag = true;

    public OptainalStockEvent(String tag) {
        this.Tag = tag;
    }

    public OptainalStockEvent(String tag,String tab) {
        this.Tag = tag;
        this.tabString = tab;
    }

    /**
     * Stores stockCode into Tag, so for events built this way getTag returns the stock code.
     */
    public OptainalStockEvent(boolean menutag,String stockCode,String tabString) {
        this.menuTag = menutag;
        this.Tag = stockCode;
        this.tabString = tabString;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getTabString() {
        return tabString;
    }

    public void setTabString(String tabString) {
        this.tabString = tabString;
    }

    public boolean getMenuTag() {
        return menuTag;
    }

    public void setMenuTag(boolean menuTag) {
        this.menuTag = menuTag;
    }
}
