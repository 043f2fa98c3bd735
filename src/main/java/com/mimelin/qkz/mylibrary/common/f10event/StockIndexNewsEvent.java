/*
 * Wraps one list of XwggFlxwOutput items, with no Tag. The list is fixed at construction because
 * there is no setter.
 */
package com.mimelin.qkz.mylibrary.common.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 指数新闻数据更新
 */
public class StockIndexNewsEvent {
    private List<F10Data.XwggFlxwOutput> dataList;

    public StockIndexNewsEvent(List<F10Data.XwggFlxwOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.XwggFlxwOutput> getDataList() {
        return dataList;
    }
}
