/*
 * Holds a list of Lightingsg.TickList records set in the constructor and replaceable through
 * setDataList; neither path makes a copy.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDTickEvent {

    private List<Lightingsg.TickList> dataList;

    public TDTickEvent(List<Lightingsg.TickList> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingsg.TickList> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.TickList> list) {
        dataList = list;
    }
}
