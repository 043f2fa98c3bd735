/*
 * Carries a list of Lightingphp.StkData records. The constructor goes through setDataList, and
 * that setter can replace the list after construction.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class OneStockQuoteStkDataChangeEvent {

    private List<Lightingphp.StkData> dataList;

    public OneStockQuoteStkDataChangeEvent(List<Lightingphp.StkData> list) {
        setDataList(list);
    }

    public List<Lightingphp.StkData> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingphp.StkData> dataList) {
        this.dataList = dataList;
    }
}
