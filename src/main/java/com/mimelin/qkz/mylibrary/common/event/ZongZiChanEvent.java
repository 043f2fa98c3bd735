/*
 * Holds a list of Lightingphp.QuoteDynaSingle records set only in the constructor; getDataList
 * returns that same reference, which may be null.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class ZongZiChanEvent {

    private List<Lightingphp.QuoteDynaSingle> dataList;

    public ZongZiChanEvent(List<Lightingphp.QuoteDynaSingle> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.QuoteDynaSingle> getDataList() {
        return dataList;
    }
}
