/*
 * Carries a list of Lightingphp.QuoteKlineSingle records together with a type string. Both are set
 * only in the constructor, and the class has no setters.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailQuoteKlineChangeEvent {

    private List<Lightingphp.QuoteKlineSingle> dataList;
    private String type;

    /**
     * Keeps the caller's list reference rather than a copy, and stores null as it is.
     */
    public MarketDetailQuoteKlineChangeEvent(List<Lightingphp.QuoteKlineSingle> dataList, String type) {
        this.dataList = dataList;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public List<Lightingphp.QuoteKlineSingle> getDataList() {
        return dataList;
    }
}
