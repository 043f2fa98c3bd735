/*
 * Wraps a list of Lightingsg.MinList records that the constructor sets and setDataList can
 * replace; the getter returns whichever reference was stored last.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDMinEvent {

    private List<Lightingsg.MinList> dataList;

    public TDMinEvent(List<Lightingsg.MinList> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingsg.MinList> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.MinList> list) {
        dataList = list;
    }
}
