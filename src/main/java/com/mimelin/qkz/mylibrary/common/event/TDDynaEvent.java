/*
 * Carries a list of Lightingsg.DynaData records and a tag string. The constructor sets both, and
 * each one can be replaced by its own setter.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDDynaEvent {

    private List<Lightingsg.DynaData> dataList;
    private String tag;

    /**
     * Takes the list first and the tag second, and stores the list by reference.
     */
    public TDDynaEvent(List<Lightingsg.DynaData> dataList, String tag) {
        this.dataList = dataList;
        this.tag = tag;
    }

    public List<Lightingsg.DynaData> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.DynaData> list) {
        dataList = list;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
