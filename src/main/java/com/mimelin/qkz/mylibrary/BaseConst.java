/*
 * Shared constants: IS_DEBUG follows the build type, while DEVICE_IP starts empty and can be
 * written.
 */
package com.mimelin.qkz.mylibrary;

import com.mimelin.qkz.BuildConfig;

public class BaseConst {
    public static final boolean IS_DEBUG = BuildConfig.DEBUG;
    //获取外网IP
    public static final String API_GET_IP_BASE = "https://main-backend.example/";
    //设备IP，上报时使用
    public static String DEVICE_IP = "";
}
