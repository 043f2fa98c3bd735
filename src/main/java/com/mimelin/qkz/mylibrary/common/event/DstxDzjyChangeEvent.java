/*
 * Holds a list of F10Data.F10DstxDzjyOutput as passed, without copying; there is no setter.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class DstxDzjyChangeEvent {
    private List<F10Data.F10DstxDzjyOutput> dataList;

    public DstxDzjyChangeEvent(List<F10Data.F10DstxDzjyOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10DstxDzjyOutput> getDataList() {
        return dataList;
    }


}
