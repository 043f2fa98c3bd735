/*
 * Empty response base that fixes the serialization version at 1.
 */
package com.weldenia.common.net.resp;

import com.weldenia.common.net.BaseBean;

/**
 * 基类
 */
public class BaseResp extends BaseBean {
    public static final long serialVersionUID = 1L;

}
