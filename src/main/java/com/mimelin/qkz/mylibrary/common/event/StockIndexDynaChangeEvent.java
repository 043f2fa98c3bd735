/*
 * Holds a list of Lightingphp.QuoteDynaSingle records given to the constructor. There is no
 * setter, and the getter returns that same reference.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class StockIndexDynaChangeEvent {

    private List<Lightingphp.QuoteDynaSingle> dataList;

    public StockIndexDynaChangeEvent(List<Lightingphp.QuoteDynaSingle> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.QuoteDynaSingle> getDataList() {
        return dataList;
    }
}
