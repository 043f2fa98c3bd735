/*
 * Pairs a Lightingphp.QuoteKlineSingle list with a type string; neither can be replaced after
 * construction, and the string is accepted without validation.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailQuoteHorizontalKlineChangeEvent {
    private List<Lightingphp.QuoteKlineSingle> dataList;
    private String type;

    public MarketDetailQuoteHorizontalKlineChangeEvent(List<Lightingphp.QuoteKlineSingle> dataList, String type) {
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
