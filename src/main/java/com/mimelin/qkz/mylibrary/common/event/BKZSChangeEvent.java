/*
 * Holds a single Lightingphp.StkData list as passed to the constructor; no copy is made and no
 * setter exists.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class BKZSChangeEvent {
    private List<Lightingphp.StkData> dataList;

    public BKZSChangeEvent(List<Lightingphp.StkData> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.StkData> getDataList() {
        return dataList;
    }

}
