/*
 * Realm object for one row of the keyboard code table: code, name, shortCode and two boolean
 * flags, all set and read through plain accessors with no checks.
 */
package com.mimelin.qkz.mylibrary.entity;

import io.realm.RealmObject;

/**
 * 键盘宝码表中的一只股票，shortCode 为拼音简称
 */
public class StockCodeIndex extends RealmObject {
    private String stockCode;
    private String stockName;
    private String shortCode;
    private boolean optionalStock;
    /**
     * Only setHasChecked changes this and only isHasChecked reads it.
     */
    private boolean hasChecked;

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

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    /**
     * isOptionalStock and getOptionalStock both return the same field, so callers may use either
     * name.
     */
    public boolean isOptionalStock() {
        return optionalStock;
    }

    public boolean getOptionalStock() {
        return optionalStock;
    }

    public void setOptionalStock(boolean optionalStock) {
        this.optionalStock = optionalStock;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }

    public void setHasChecked(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }
}
