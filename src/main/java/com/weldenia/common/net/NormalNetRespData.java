/*
 * Adds a typed payload, read from the data key, to the msg and code envelope.
 */
package com.weldenia.common.net;

import com.google.gson.annotations.SerializedName;

public class NormalNetRespData<T> extends NormalNetData {

    @SerializedName("data")
    public T data;
}
