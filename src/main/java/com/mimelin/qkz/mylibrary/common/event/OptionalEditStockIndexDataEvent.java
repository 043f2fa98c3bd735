/*
 * Wraps a list of Lightingphp.QuoteDynaSingle records set once by the constructor; because there
 * is no setter, the stored reference cannot be swapped later.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class OptionalEditStockIndexDataEvent {

    private List<Lightingphp.QuoteDynaSingle> dataList;

    public OptionalEditStockIndexDataEvent(List<Lightingphp.QuoteDynaSingle> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.QuoteDynaSingle> getDataList() {
        return dataList;
    }
}
