/*
 * Holds a Tag string and a list of XgzxXgsgOutput items. The constructor takes the tag first,
 * unlike most sibling events, and assigns both fields directly; both have setters.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class NSComingEvent {

    private String Tag = "";

    private List<F10Data.XgzxXgsgOutput> lists;

    public NSComingEvent(String tag, List<F10Data.XgzxXgsgOutput> lists) {
        Tag = tag;
        this.lists = lists;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.XgzxXgsgOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.XgzxXgsgOutput> lists) {
        this.lists = lists;
    }

}
