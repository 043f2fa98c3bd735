/*
 * Same fields and behaviour as ChangeEvent, but a separate class, so code that matches on type
 * handles the two apart.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class ChangeEvent2 {
    private List<Lightingphp.StkData> repDataQuoteStkDataList;
    private String Tag = "";

    /**
     * Routes both arguments through the setters; a null tag replaces the empty default.
     */
    public ChangeEvent2(List<Lightingphp.StkData> repDataQuoteStkDataList, String tag) {
        setRepDataQuoteStkDataList(repDataQuoteStkDataList);
        setTag(tag);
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
