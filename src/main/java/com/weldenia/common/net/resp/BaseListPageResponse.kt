/*
 * Holds a list of type T read from a paged response.
 */
package com.weldenia.common.net.resp

open class BaseListPageResponse<T> {
    /**
     * 响应数据
     */
    var other_list: List<T>? = null
}
