/*
 * Bundles a list of GgzxXwggybOutput items, a Tag string and a list of Lightingphp.StkData quotes,
 * taken by the constructor in that order. The constructor stores each by reference.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

/**
 * 个股资讯事件
 */
public class OneSelfEvent {

    private String Tag = "";

    private List<F10Data.GgzxXwggybOutput> lists;
    /**
     * This field is set only in the constructor: getStkData reads it, but there is no setter,
     * unlike the tag and the item list.
     */
    private List<Lightingphp.StkData> repDataQuoteStkDataList;

    public OneSelfEvent(List<F10Data.GgzxXwggybOutput> lists, String TAG,
                        List<Lightingphp.StkData> repDataQuoteStkDataList ) {
        this.lists = lists;
        Tag = TAG;
        this.repDataQuoteStkDataList = repDataQuoteStkDataList;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.GgzxXwggybOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.GgzxXwggybOutput> lists) {
        this.lists = lists;
    }

    public List<Lightingphp.StkData> getStkData() {
        return repDataQuoteStkDataList;
    }

}
