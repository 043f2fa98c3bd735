/*
 * Carries a Lightingphp.StkData list, a string tag and an int position, all replaceable through
 * setters.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class ChangeOneEvent {
    private List<Lightingphp.StkData> repDataQuoteStkDataList;
    private String Tag = "";
    /**
     * No check ties pos to the list: it may be negative or past the end, so readers must validate
     * it before indexing.
     */
    private int pos;

    public ChangeOneEvent(int pos,List<Lightingphp.StkData> repDataQuoteStkDataList, String tag) {
        // Only pos bypasses its setter.
        this.pos = pos;
        setRepDataQuoteStkDataList(repDataQuoteStkDataList);
        setTag(tag);
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public List<Lightingphp.StkData> getRepDataQuoteStkDataList() {
        return repDataQuoteStkDataList;
    }

    public void setRepDataQuoteStkDataList(List<Lightingphp.StkData> repDataQuoteStkDataList) {
        this.repDataQuoteStkDataList = repDataQuoteStkDataList;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

}
