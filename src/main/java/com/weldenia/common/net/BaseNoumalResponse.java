/*
 * Generic response that adds a data payload, read from the JSON key data, alongside
 * AbstractNetData's resCode.
 */
package com.weldenia.common.net;

import com.google.gson.annotations.SerializedName;

public class BaseNoumalResponse<T> extends AbstractNetData {

    @SerializedName("data")
    public T data;

    public T getData() {
        return data;
    }

    public int getResCode() {
        return resCode;
    }
}
