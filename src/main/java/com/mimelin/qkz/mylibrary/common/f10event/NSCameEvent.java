/*
 * Holds a Tag string and a list of XgzxXgssOutput items. The constructor takes the tag first,
 * unlike most sibling events, and assigns both fields directly; both have setters.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class NSCameEvent {

    private String Tag = "";

    private List<F10Data.XgzxXgssOutput> lists;

    public NSCameEvent(String tag, List<F10Data.XgzxXgssOutput> lists){
        Tag = tag;
        this.lists = lists;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.XgzxXgssOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.XgzxXgssOutput> lists) {
        this.lists = lists;
    }

}
