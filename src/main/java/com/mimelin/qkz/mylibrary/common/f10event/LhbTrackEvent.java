/*
 * Carries a list of F10CpbdCjhbYzgzOutput records with a Tag and a String statu. The constructor
 * writes the fields directly, and the setters allow each one to be replaced later.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 游资追踪事件数据更新
 */
public class LhbTrackEvent {

    private String Tag = "";
    /**
     * The constructor always overwrites this empty default with the value it receives, including
     * null.
     */
    private String statu = "";
    private List<F10Data.F10CpbdCjhbYzgzOutput> lists;

    public LhbTrackEvent(List<F10Data.F10CpbdCjhbYzgzOutput> lists, String tag, String statu) {
        this.lists = lists;
        this.Tag = tag;
        this.statu = statu;
    }

    public String getStatu() {
        return statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.F10CpbdCjhbYzgzOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.F10CpbdCjhbYzgzOutput> lists) {
        this.lists = lists;
    }
}
