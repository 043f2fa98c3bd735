/*
 * Shared string constants; the login Activity is named as plain text, so a rename of that class is
 * not caught at compile time.
 */
package com.mimelin.qkz.mylibrary.common;

public class AppConstant {
    public static final String APP_SOURCE = "app";
    public static final String APP_ENV = "appenv";
    /**客户端ID*/
    public static final String CLIENT_ID = "clientId";
    public static final String LOGIN_ACTIVITY_NAME = "com.mimelin.qkz.activity.myself.LoginActivity";

    public static final String MARKET_FRAGMENT_REFRESH = "market_fragment_refresh";
}
