package com.weldenia.common.bean.req;

import com.weldenia.common.net.base.bean.BaseResp;

/**
 * Response with code, msg and data.
 */
public class RoutineListBean<T> extends BaseResp<T> {
    public String getMsg() {
        return msg;
    }
}
