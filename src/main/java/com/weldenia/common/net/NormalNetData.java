/*
 * Minimal envelope holding only msg and code, read by Gson from keys of the same names; unlike
 * AbstractNetData it has no status or resCode.
 */
package com.weldenia.common.net;

import com.google.gson.annotations.SerializedName;

public class NormalNetData extends BaseBean {

    public static final long serialVersionUID = 1L;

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
}
