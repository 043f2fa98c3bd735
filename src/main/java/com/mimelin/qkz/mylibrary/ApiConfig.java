/*
 * Holds one static constant; the base address ends with a slash.
 */
package com.mimelin.qkz.mylibrary;

public class ApiConfig {
    //自选股同步服务
    public static final String SELF_STOCK_SERVER_URL = "https://main-backend.example/";
}
