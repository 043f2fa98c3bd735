/*
 * Has the same shape as TDMinEvent, a replaceable list of Lightingsg.MinList records, but as a
 * separate class it can be told apart from TDMinEvent by type.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDMinHorizontalEvent {

    private List<Lightingsg.MinList> dataList;

    public TDMinHorizontalEvent(List<Lightingsg.MinList> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingsg.MinList> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.MinList> list) {
        dataList = list;
    }
}
