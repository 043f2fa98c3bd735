/*
 * Three private strings with getters only and no setters; being Serializable, an instance can go
 * into a Bundle.
 */
package com.weldenia.common.bean.app;

import java.io.Serializable;

/**
 * 直播流（wapqudao 非 "0" 时播放）
 */
public class Yzhibo implements Serializable {
    private String id;
    private String scid;
    private String url;

    public String getId() {
        return id;
    }

    public String getScid() {
        return scid;
    }

    public String getUrl() {
        return url;
    }
}
