/*
 * Wraps one list of F10CpbdCjhbOutput records, stored by reference in the constructor. The list is
 * fixed at construction because there is no setter.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 类描述：重点公司--操盘必读--成交回报数据更新
 */
public class CpbdCjhbChangeEvent {
    private List<F10Data.F10CpbdCjhbOutput> dataList;

    public CpbdCjhbChangeEvent(List<F10Data.F10CpbdCjhbOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10CpbdCjhbOutput> getDataList() {
        return dataList;
    }
}
