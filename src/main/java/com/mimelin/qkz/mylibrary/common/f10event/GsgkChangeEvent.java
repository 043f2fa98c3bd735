/*
 * Wraps one list of F10GsgkOutput records. The list is fixed at construction because there is no
 * setter.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 重点公司--公司概况数据更新
 */
public class GsgkChangeEvent {
    private List<F10Data.F10GsgkOutput> dataList;

    public GsgkChangeEvent(List<F10Data.F10GsgkOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10GsgkOutput> getDataList() {
        return dataList;
    }
}
