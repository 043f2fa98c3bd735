/*
 * Common envelope for network responses: Gson fills msg, code, status and resCode from the JSON
 * keys named in their @SerializedName annotations, and callers compare code against the constants
 * here.
 */
package com.weldenia.common.net;

import com.google.gson.annotations.SerializedName;

public class AbstractNetData extends BaseBean {

    public static final long serialVersionUID = 1L;

    /**
     * 成功.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_SUCCESS_RES = 200;
    /**
     * 未绑定手机号
     */
    public static final int CODE_NOT_BIND_PHONE = 4004;

    /**
     * 消息
     */
    @SerializedName("msg")
    public String msg;

    /**
     * 成功标有 == 0，不成功标有 != 0
     */
    @SerializedName("code")
    public int code;


    @SerializedName("status")
    public boolean status;

    @SerializedName("resCode")
    public int resCode;
}
