/*
 * Same shape as the other StkData list events: one list stored as given, readable but not
 * replaceable.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class BKHYChangeEvent {
    private List<Lightingphp.StkData> dataList;

    public BKHYChangeEvent(List<Lightingphp.StkData> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.StkData> getDataList() {
        return dataList;
    }
}
