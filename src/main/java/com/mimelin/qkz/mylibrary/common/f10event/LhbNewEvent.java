/*
 * Pairs a list of F10CpbdCjhbOutput records, the same element type CpbdCjhbChangeEvent carries,
 * with a Tag string. Both are set through the setters and stay mutable.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 成交回报数据更新
 */
public class LhbNewEvent {

    private List<F10Data.F10CpbdCjhbOutput> lists;
    private String Tag = "";

    public LhbNewEvent(List<F10Data.F10CpbdCjhbOutput> lists, String TAG) {
        setLists(lists);
        setTag(TAG);
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.F10CpbdCjhbOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.F10CpbdCjhbOutput> lists) {
        this.lists = lists;
    }
}
