/*
 * Carries a list of Lightingsg.IndexData records that the constructor stores and setDataList may
 * swap; the getter returns the latest reference, including null.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDStockIndexEvent {

    private List<Lightingsg.IndexData> dataList;

    public TDStockIndexEvent(List<Lightingsg.IndexData> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingsg.IndexData> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.IndexData> dataList) {
        this.dataList = dataList;
    }
}
