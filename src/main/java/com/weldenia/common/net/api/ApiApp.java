/*
 * Holds the one path that ApiAppService's getDaBaoJian requests.
 */
package com.weldenia.common.net.api;

public class ApiApp {

    public static final String DA_BAO_JIAN = "/api/v8/app_greate_sword/config";


}
