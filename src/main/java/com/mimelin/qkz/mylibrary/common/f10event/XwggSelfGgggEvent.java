/*
 * Pairs a list of XwggGgggListOutput items with a Tag string. The constructor sets the tag first
 * and then the list, both through the setters, and both can be replaced later.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 资讯 - 新闻公告 - 个股
 */
public class XwggSelfGgggEvent {

    private String Tag = "";

    private List<F10Data.XwggGgggListOutput>  lists;

    public XwggSelfGgggEvent(List<F10Data.XwggGgggListOutput> lists,String TAG) {
        setTag(TAG);
        setLists(lists);
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.XwggGgggListOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.XwggGgggListOutput> lists) {
        this.lists = lists;
    }
}
