/*
 * Same contents as MarketDetailHorizontalQuoteMinChangeEvent, a Lightingphp.QuoteMinSingle list,
 * but a separate type; the list is not copied.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailHorizontalQuoteMinFiveDayChangeEvent {
    private List<Lightingphp.QuoteMinSingle> dataList;

    public MarketDetailHorizontalQuoteMinFiveDayChangeEvent(List<Lightingphp.QuoteMinSingle> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.QuoteMinSingle> getDataList() {
        return dataList;
    }

}
