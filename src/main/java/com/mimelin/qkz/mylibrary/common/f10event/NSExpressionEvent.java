/*
 * Bundles a Tag, a list of XgzxJqxgOutput items and a list of Lightingphp.StkData quotes. The
 * constructor takes them in that order and stores each by reference without copying.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class NSExpressionEvent {

    private String Tag = "";

    private List<F10Data.XgzxJqxgOutput> lists;
    /**
     * This field is read and written through getStkData and setStkData rather than through
     * accessors named after the field itself.
     */
    private List<Lightingphp.StkData> repDataQuoteStkDataList;

    public NSExpressionEvent(String tag, List<F10Data.XgzxJqxgOutput> lists, List<Lightingphp.StkData> repDataQuoteStkDataList){
        Tag = tag;
        this.lists = lists;
        this.repDataQuoteStkDataList = repDataQuoteStkDataList;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.XgzxJqxgOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.XgzxJqxgOutput> lists) {
        this.lists = lists;
    }

    public List<Lightingphp.StkData> getStkData() {
        return repDataQuoteStkDataList;
    }

    public void setStkData(
            List<Lightingphp.StkData> repDataQuoteStkDataList) {
        this.repDataQuoteStkDataList = repDataQuoteStkDataList;
    }

}
