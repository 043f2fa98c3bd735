/*
 * Generic list response that accepts list data under any of three JSON keys.
 */
package com.weldenia.common.net.resp;

import com.google.gson.annotations.SerializedName;
import com.weldenia.common.net.AbstractNetData;

import java.util.ArrayList;

/**
 * 基类--列表
 */
public class BaseRespListData<T> extends AbstractNetData {
    /**
     * Gson fills only the keys present in the response, so the other two lists stay null; readers
     * must check all three.
     */
    @SerializedName("data")
    public ArrayList<T> data;//分页的数据
    @SerializedName("Data")
    public ArrayList<T> dataStock;//分页的数据
    @SerializedName("results")
    public ArrayList<T> results;//分页的数据

    @Override
    public String toString() {
        return "BaseRespListData{" +
                "data=" + data +
                ", dataStock=" + dataStock +
                ", results=" + results +
                '}';
    }
}
