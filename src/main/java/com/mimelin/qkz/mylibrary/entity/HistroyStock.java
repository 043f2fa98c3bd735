/*
 * Realm-stored pair of stock code and name. Plain getters and setters let the record be saved and
 * read as a managed object.
 */
package com.mimelin.qkz.mylibrary.entity;

import io.realm.RealmObject;

/**
 * 浏览过的股票
 */
public class HistroyStock extends RealmObject {
    private String stockCode;
    private String stockName;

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
}
