/*
 * Wraps a list of F10Data.F10DstxRzrqOutput records fixed at construction with no setter.
 * getDataList returns the same reference that was passed in.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class RZRQChangeEvent {

    private List<F10Data.F10DstxRzrqOutput> dataList;

    public RZRQChangeEvent(List<F10Data.F10DstxRzrqOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10DstxRzrqOutput> getDataList() {
        return dataList;
    }
}
