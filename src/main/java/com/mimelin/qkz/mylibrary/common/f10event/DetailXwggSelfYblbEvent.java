/*
 * Pairs a list of YbzxYblistOutput items with a Tag string. Both are assigned through the setters
 * and can be replaced later.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 自选- 新闻公告 - 研报公告
 */
public class DetailXwggSelfYblbEvent {

    /**
     * This field has no initializer, unlike the Tag in sibling events, so it would be null until
     * set; the constructor always sets it.
     */
    private String Tag;

    private List<F10Data.YbzxYblistOutput> lists;

    public DetailXwggSelfYblbEvent(List<F10Data.YbzxYblistOutput> lists, String tag) {
        setTag(tag);
        setLists(lists);
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.YbzxYblistOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.YbzxYblistOutput> lists) {
        this.lists = lists;
    }
}
