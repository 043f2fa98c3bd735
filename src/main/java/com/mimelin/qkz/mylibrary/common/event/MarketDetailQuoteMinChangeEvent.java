/*
 * Wraps a list of Lightingphp.QuoteMinSingle records that the constructor sets once and
 * getDataList reads; the class has no setter.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailQuoteMinChangeEvent {

    private List<Lightingphp.QuoteMinSingle> dataList;

    public MarketDetailQuoteMinChangeEvent(List<Lightingphp.QuoteMinSingle> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.QuoteMinSingle> getDataList() {
        return dataList;
    }
}
