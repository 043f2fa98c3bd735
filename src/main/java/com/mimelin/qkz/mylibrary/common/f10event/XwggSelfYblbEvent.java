/*
 * Pairs a list of YbzxYblistOutput items with a Tag string. Both are assigned through the setters
 * and can be replaced later.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 资讯 - 新闻公告 - 研报列表
 */
public class XwggSelfYblbEvent {

    /**
     * This field has no initializer, so it would be null until set; the constructor always sets it
     * from its argument.
     */
    private String Tag;

    private List<F10Data.YbzxYblistOutput> lists;

    public XwggSelfYblbEvent(List<F10Data.YbzxYblistOutput> lists,String TAG) {
        setTag(TAG);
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
