/*
 * Carries a Lightingphp.StkData list with two strings, a tag and a status held in the field statu;
 * all three are replaceable through setters.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class LhbDynaEvent {
    private String Tag = "";
    private String statu = "";
    private List<Lightingphp.StkData> lists;

    /**
     * Argument order is list, tag, status; the empty-string defaults of both strings are always
     * overwritten, so nulls pass through.
     */
    public LhbDynaEvent(List<Lightingphp.StkData> lists, String tag,String status) {
        this.lists = lists;
        this.Tag =tag;
        this.statu = status;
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

    public List<Lightingphp.StkData> getLists() {
        return lists;
    }


    public void setLists(List<Lightingphp.StkData> lists) {
        this.lists = lists;
    }
}
