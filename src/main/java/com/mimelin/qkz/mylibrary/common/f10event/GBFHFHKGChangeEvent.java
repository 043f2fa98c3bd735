/*
 * Wraps one list of F10GbfhFhkgOutput records, stored by reference in the constructor. The list
 * can only be read back through the getter because there is no setter.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 重点公司--股本分红--分红扩股数据更新
 */
public class GBFHFHKGChangeEvent {
    private List<F10Data.F10GbfhFhkgOutput> dataList;

    public GBFHFHKGChangeEvent(List<F10Data.F10GbfhFhkgOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10GbfhFhkgOutput> getDataList() {
        return dataList;
    }
}
