/*
 * Holds one stock code, exposed read-only through getStock_code.
 */
package com.mimelin.qkz.widget.bean;

/**
 * 服务端默认的小组件股票
 */
public class Stock {
    private String stock_code;

    public String getStock_code() {
        return stock_code;
    }
}
