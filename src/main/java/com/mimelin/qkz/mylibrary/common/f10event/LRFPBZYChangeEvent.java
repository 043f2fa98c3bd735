/*
 * Wraps one list of F10CwtsLrfpbzyOutput records, stored by reference in the constructor. The list
 * can only be read back through the getter because there is no setter.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 类描述：重点公司--财务透视--利润分配表主要数据更新
 */
public class LRFPBZYChangeEvent {
    private List<F10Data.F10CwtsLrfpbzyOutput> dataList;

    public LRFPBZYChangeEvent(List<F10Data.F10CwtsLrfpbzyOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10CwtsLrfpbzyOutput> getDataList() {
        return dataList;
    }
}
