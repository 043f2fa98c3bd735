/*
 * Realm object for one followed index. It holds code, name and orderId, plus three quote strings
 * and a boolean, and every member is a plain accessor.
 */
package com.mimelin.qkz.mylibrary.entity;

import io.realm.RealmObject;

/**
 * 关注的指数；行情字段只在界面上显示
 */
public class OptionalStockIndex extends RealmObject {
    private String stockCode;
    private String stockName;
    private int orderId;
    /**
     * The three quote values are kept as strings, so this class does no parsing, rounding or
     * arithmetic on them and returns exactly what was set.
     */
    private String zuixinjia;
    private String zhangdie;
    private String zhangfu;
    /**
     * Callers set this separately; nothing here derives it from zhangdie or zhangfu.
     */
    private boolean zhangFlag;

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

    public String getZuixinjia() {
        return zuixinjia;
    }

    public void setZuixinjia(String zuixinjia) {
        this.zuixinjia = zuixinjia;
    }

    public String getZhangdie() {
        return zhangdie;
    }

    public void setZhangdie(String zhangdie) {
        this.zhangdie = zhangdie;
    }

    public String getZhangfu() {
        return zhangfu;
    }

    public void setZhangfu(String zhangfu) {
        this.zhangfu = zhangfu;
    }

    public boolean isZhangFlag() {
        return zhangFlag;
    }

    public void setZhangFlag(boolean zhangFlag) {
        this.zhangFlag = zhangFlag;
    }
}
