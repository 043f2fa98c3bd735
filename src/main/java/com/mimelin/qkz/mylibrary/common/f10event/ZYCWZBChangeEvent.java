/*
 * Wraps one list of F10CwtsZycwzbOutput records, stored by reference in the constructor. The list
 * can only be read back through the getter because there is no setter.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 类描述：重点公司--财务透视--主要财务指标数据更新
 */
public class ZYCWZBChangeEvent {
    private List<F10Data.F10CwtsZycwzbOutput> dataList;

    public ZYCWZBChangeEvent(List<F10Data.F10CwtsZycwzbOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10CwtsZycwzbOutput> getDataList() {
        return dataList;
    }
}
