/*
 * Carries a list of Lightingphp.QuoteTickSingle records that the constructor sets and setDataList
 * can replace.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class QuoteTickChangeEvent {

    private List<Lightingphp.QuoteTickSingle> dataList;

    /**
     * Keeps the caller's list itself, so later changes to that list show through getDataList.
     */
    public QuoteTickChangeEvent(List<Lightingphp.QuoteTickSingle> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.QuoteTickSingle> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingphp.QuoteTickSingle> dataList) {
        this.dataList = dataList;
    }
}
