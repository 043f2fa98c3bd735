/*
 * Getters only and no setters, so plain Java code cannot assign streamKey or url.
 */
package com.weldenia.common.bean.app;

import java.io.Serializable;

/**
 * 七牛直播流
 */
public class Qiniu implements Serializable {
    private String streamKey;
    private String url;

    public String getStreamKey() {
        return streamKey;
    }

    public String getUrl() {
        return url;
    }
}
