/*
 * Pairs a list of Lightingsg.KlineList records with a type string. The constructor assigns both
 * directly, and setters can replace either one.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDKlineEvent {

    private List<Lightingsg.KlineList> dataList;
    private String type;

    /**
     * Stores null values unchanged and makes no check on the type string.
     */
    public TDKlineEvent(List<Lightingsg.KlineList> dataList, String type) {
        this.dataList = dataList;
        this.type = type;
    }

    public List<Lightingsg.KlineList> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.KlineList> list) {
        dataList = list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
