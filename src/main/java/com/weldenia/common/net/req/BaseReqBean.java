package com.weldenia.common.net.req;

import com.weldenia.common.net.BaseBean;

/**
 * 基类
 */
public class BaseReqBean extends BaseBean {

}
