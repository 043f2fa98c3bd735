/*
 * Request base for paged queries, holding a page number and a page size.
 */
package com.weldenia.common.net.req;

import com.google.gson.annotations.SerializedName;

/**
 * 基类
 */
public class BasePageReq extends BaseReqBean {
    /**
     * Default page size, sent as "size" unless a caller changes it.
     */
    public final static int REQUEST_SIZE = 10;
    @SerializedName("page")
    public Integer page;//页码
    @SerializedName("size")
    public Integer size = REQUEST_SIZE;//每页个数

}
