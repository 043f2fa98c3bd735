/*
 * Holder pairing a tag with a list of Lightingphp.StkData; only the tag can be replaced
 * afterwards.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGF10.F10Data;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class AlarmEvent {

    private String Tag = "";
    private List<Lightingphp.StkData> repDataQuoteStkDataList;

    /**
     * The F10 list argument is not stored; only tag and StkData are kept.
     */
    public AlarmEvent(List<F10Data.GgzxXwggybOutput> repDataF10GgzxOutputs, String tag , List<Lightingphp.StkData> StkData) {
        // The empty-string default never survives construction: the tag is always overwritten with
        // the argument, null included.
        this.Tag = tag;
        this.repDataQuoteStkDataList = StkData;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<Lightingphp.StkData> getStkData() {
        return repDataQuoteStkDataList;
    }

}
