/*
 * Wraps one list of F10GbfhGbgkOutput records, stored by reference in the constructor. The list
 * can only be read back through the getter because there is no setter.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 重点公司--股本分红--股本概况数据更新
 */
public class GbfhGbgkChangeEvent {
    private List<F10Data.F10GbfhGbgkOutput> dataList;

    public GbfhGbgkChangeEvent(List<F10Data.F10GbfhGbgkOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10GbfhGbgkOutput> getDataList() {
        return dataList;
    }
}
