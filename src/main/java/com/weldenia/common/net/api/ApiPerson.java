/*
 * Holds the path for the key request in ApiPersonService.getKey.
 */
package com.weldenia.common.net.api;

public class ApiPerson {

    // 获取秘钥
    public static final String GET_KEY = "api/v8/app_config_team/public_key";

}
