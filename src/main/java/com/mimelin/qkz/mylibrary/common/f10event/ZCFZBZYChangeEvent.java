/*
 * Wraps one list of F10CwtsZcfzbzyOutput records, stored by reference in the constructor. The list
 * can only be read back through the getter because there is no setter.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 类描述：重点公司--财务透视--资产负债表主要数据更新
 */
public class ZCFZBZYChangeEvent {
    private List<F10Data.F10CwtsZcfzbzyOutput> dataList;

    public ZCFZBZYChangeEvent(List<F10Data.F10CwtsZcfzbzyOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10CwtsZcfzbzyOutput> getDataList() {
        return dataList;
    }
}
