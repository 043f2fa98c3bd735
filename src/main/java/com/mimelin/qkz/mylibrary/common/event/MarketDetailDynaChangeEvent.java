/*
 * Holds one Lightingphp.QuoteDynaSingle list exactly as given, with a getter only.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailDynaChangeEvent {
    private List<Lightingphp.QuoteDynaSingle> dataList;

    public MarketDetailDynaChangeEvent(List<Lightingphp.QuoteDynaSingle> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.QuoteDynaSingle> getDataList() {
        return dataList;
    }
}
