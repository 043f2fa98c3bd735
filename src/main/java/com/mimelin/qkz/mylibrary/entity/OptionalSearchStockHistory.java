/*
 * Realm object for one entry in the stock search history. It holds a code, a name, an int orderId
 * and the isAdd flag, each behind a plain getter and setter, with no defaults beyond Java's: null
 * strings, 0 and false.
 */
package com.mimelin.qkz.mylibrary.entity;

import io.realm.RealmObject;

/**
 * 搜索历史
 */
public class OptionalSearchStockHistory extends RealmObject {
    private String stockCode;
    private String stockName;
    private int orderId;
    //是否已在自选中，只用于列表显示
    private boolean isAdd;

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
