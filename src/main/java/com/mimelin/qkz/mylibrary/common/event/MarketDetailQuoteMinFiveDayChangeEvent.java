/*
 * Holds a list of Lightingphp.QuoteMinSingle records fixed at construction. It has the same shape
 * as MarketDetailQuoteMinChangeEvent but is a separate class.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailQuoteMinFiveDayChangeEvent {

    private List<Lightingphp.QuoteMinSingle> dataList;

    public MarketDetailQuoteMinFiveDayChangeEvent(List<Lightingphp.QuoteMinSingle> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.QuoteMinSingle> getDataList() {
        return dataList;
    }
}
