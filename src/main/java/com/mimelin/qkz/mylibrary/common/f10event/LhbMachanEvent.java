/*
 * Carries a list of F10CpbdCjhbJgzcOutput records plus two strings, Tag and statu. The constructor
 * assigns the fields directly rather than through the setters, and each field can be replaced
 * afterwards.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 机构专场事件数据更新
 */
public class LhbMachanEvent {

    private String Tag = "";
    /**
     * This status is a String, unlike the int statu in LhbStockEvent. The constructor always
     * replaces the empty default with its argument.
     */
    private String statu = "";
    private List<F10Data.F10CpbdCjhbJgzcOutput> lists;

    public LhbMachanEvent(List<F10Data.F10CpbdCjhbJgzcOutput> lists, String tag, String statu) {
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

    public List<F10Data.F10CpbdCjhbJgzcOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.F10CpbdCjhbJgzcOutput> lists) {
        this.lists = lists;
    }
}
