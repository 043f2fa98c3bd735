/*
 * Carries a list of F10CpbdCjhbHyggOutput records with a Tag and a String statu. The constructor
 * writes the fields directly, and the setters allow each one to be replaced later.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 个股数据更新
 */
public class LhbOneStockEvent {

    private String Tag = "";
    /**
     * The constructor always overwrites this empty default with the value it receives, including
     * null.
     */
    private String statu = "";
    private List<F10Data.F10CpbdCjhbHyggOutput> lists;

    public LhbOneStockEvent(List<F10Data.F10CpbdCjhbHyggOutput> lists, String tag, String statu) {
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

    public List<F10Data.F10CpbdCjhbHyggOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.F10CpbdCjhbHyggOutput> lists) {
        this.lists = lists;
    }
}
