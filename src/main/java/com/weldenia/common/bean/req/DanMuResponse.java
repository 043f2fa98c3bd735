/*
 * Read-only holder for one message's sender nickname, text and time string; it has getters but no
 * setters.
 */
package com.weldenia.common.bean.req;

/**
 * 弹幕
 */
public class DanMuResponse {
    private String nickName;
    private String msg;
    private String time;

    public String getNickName() {
        return nickName;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }
}
