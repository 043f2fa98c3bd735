/*
 * Holds the path constants that ApiHomeService names in its annotations; all are relative and
 * resolve under the base URL.
 */
package com.weldenia.common.net.api;

public class ApiHome {

    //获取投顾
    public static final String GET_TEACHER_CONTENT = "api/v8/teacher_zl";

    //获取所有投顾
    public static final String GET_TEACHER_LIST = "api/v8/teachers";

    //获取首页弹窗
    public static final String GET_HOME_DIALOG = "api/v8/app_greate_sword/popup";


    public static final String ADD_HOME_DIALOG_LOG = "api/v8/app_greate_sword/add_popup_log";


}
