/*
 * Exposes the inherited code and data fields of BaseRespData through getters.
 */
package com.weldenia.common.net.base.bean;

import com.weldenia.common.net.BaseRespData;

public class BaseResp<T> extends BaseRespData<T> {

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
