/*
 * Realm object for one locally saved watchlist stock. Its fields are read and written only through
 * plain accessors, and none of them is checked here.
 */
package com.mimelin.qkz.mylibrary.entity;

import io.realm.RealmObject;

/**
 * 本地自选股，orderId 为列表顺序
 */
public class OptionalStock extends RealmObject {
    private int id;
    private String stockCode;
    private String stockName;
    private int orderId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
