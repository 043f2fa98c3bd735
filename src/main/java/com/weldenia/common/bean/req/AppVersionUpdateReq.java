/*
 * Pairs an app type with a version number string, set once in the constructor and exposed through
 * no accessor.
 */
package com.weldenia.common.bean.req;

public class AppVersionUpdateReq {
    private String app_type;
    private String version_num;

    public AppVersionUpdateReq(String app_type, String version_num) {
        this.app_type = app_type;
        this.version_num = version_num;
    }
}
