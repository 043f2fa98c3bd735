/*
 * Wraps one list of F10GdjcSdltgdOutput records, stored by reference in the constructor. The list
 * can only be read back through the getter because there is no setter.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 重点公司--股东及高管--十大流通股东数据更新
 */
public class GdjcSdltgdChangeEvent {
    private List<F10Data.F10GdjcSdltgdOutput> dataList;

    public GdjcSdltgdChangeEvent(List<F10Data.F10GdjcSdltgdOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10GdjcSdltgdOutput> getDataList() {
        return dataList;
    }
}
