/*
 * Pairs a list of Lightingphp.QuoteDynaSingle with an int called tags; both can be replaced
 * through setters, and the list is kept by reference.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class BuyOrSellEvent {

    private List<Lightingphp.QuoteDynaSingle> dataList;
    /**
     * Any int is accepted; nothing here limits its range.
     */
    private int tags;

    public BuyOrSellEvent(List<Lightingphp.QuoteDynaSingle> dataList , int tags){
        this.dataList = dataList;
        this.tags = tags;
    }

    public List<Lightingphp.QuoteDynaSingle> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingphp.QuoteDynaSingle> dataList) {
        this.dataList = dataList;
    }

    public int getTags() {
        return tags;
    }

    public void setTags(int tags) {
        this.tags = tags;
    }
}
