package com.weldenia.common;

import com.weldenia.common.bean.AppHqRespBean;

/**
 * Feature flags and values shared by the modules.
 */
public class AppConst {
    // 行情用H5页面
    public static final boolean IS_HQ_HTML = false;
    // 请求头 Android-Test（参数界面可切换）
    public static int IS_ANDROID_TEST = 0;
    // 从推送、外链进入时检查更新
    public static boolean CHECK_UPDATE_APP = false;
    // 行情H5包信息
    public static AppHqRespBean APP_HQ;
}
