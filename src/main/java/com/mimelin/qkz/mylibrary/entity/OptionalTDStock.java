/*
 * Realm object for one saved T+D contract, holding code, name and orderId behind plain accessors.
 */
package com.mimelin.qkz.mylibrary.entity;

import io.realm.RealmObject;

/**
 * 黄金T+D 自选合约
 */
public class OptionalTDStock extends RealmObject {
    private String stockCode;
    private String stockName;
    /**
     * Callers assign orderId; this class does not keep the values unique or contiguous.
     */
    private int orderId;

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
}
