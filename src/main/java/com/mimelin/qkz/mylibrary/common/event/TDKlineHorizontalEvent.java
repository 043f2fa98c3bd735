/*
 * Has the same shape as TDKlineEvent, a list of Lightingsg.KlineList records plus a type string,
 * but as a separate class it can be told apart from TDKlineEvent by type alone.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDKlineHorizontalEvent {

    private List<Lightingsg.KlineList> dataList;
    private String type;

    /**
     * Stores the list reference directly, without copying it.
     */
    public TDKlineHorizontalEvent(List<Lightingsg.KlineList> dataList, String type) {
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
