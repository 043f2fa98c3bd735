/*
 * Carries a list of F10CpbdCjhbOutput records with a Tag and an integer statu. The constructor
 * assigns the fields directly, and each one can be changed later through its setter.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 个股数据更新
 */
public class LhbStockEvent {

    private String Tag = "";
    /**
     * The -1 default never survives construction, since the only constructor overwrites it with
     * its int argument.
     */
    private int statu = -1;
    private List<F10Data.F10CpbdCjhbOutput> lists;

    public LhbStockEvent(List<F10Data.F10CpbdCjhbOutput> lists, String tag, int statu) {
        this.lists = lists;
        this.Tag = tag;
        this.statu = statu;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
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
