/*
 * Pairs a list of XwggFlxwOutput items with a Tag string. The constructor sets the list first and
 * then the tag, both through the setters, and both stay mutable afterwards.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 资讯 - 新闻公告 - 热点
 */
public class XwggSelfNewsEvent {

    private String Tag = "";

    private List<F10Data.XwggFlxwOutput> lists;

    public XwggSelfNewsEvent(List<F10Data.XwggFlxwOutput> lists, String TAG) {
        setLists(lists);
        setTag(TAG);
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.XwggFlxwOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.XwggFlxwOutput> lists) {
        this.lists = lists;
    }
}
