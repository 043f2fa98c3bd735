/*
 * Holds two preference key names and two base web addresses, the addresses non-final so they can
 * be reassigned.
 */
package com.mimelin.qkz.optional.common;

public class SharedPreferencesKeyName {

    public static final String BUYSTOCKCODE = "BuyStockCode";
    public static final String BUYSTOCKNAME = "BuyStockName";
    public static String url = "http://mobile.example/wap/";
    public static String detail_url = "https://articles.example/nxPage/";
}
