/*
 * Generic response envelope that reads the same payload type T from any of three keys, data, Data
 * or results; whichever key the JSON carries is filled and the other two stay null.
 */
package com.weldenia.common.net;

import com.google.gson.annotations.SerializedName;

public class BaseRespData<T> extends AbstractNetData {

    @SerializedName("data")
    public T data;

    @SerializedName("Data")
    public T dataStock;

    @SerializedName("results")
    public T results;

    @Override
    public String toString() {
        return "BaseRespData{" +
                "data=" + data +
                ", dataStock=" + dataStock +
                ", results=" + results +
                ", msg=" + msg +
                ", code=" + code +
                '}';
    }
}
