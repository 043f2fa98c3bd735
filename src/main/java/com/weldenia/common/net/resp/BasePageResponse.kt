/*
 * Holds the list of type T from a paged response's results.
 */
package com.weldenia.common.net.resp

open class BasePageResponse<T>{
    /**
     * 响应数据
     */
    var  results:List<T>? = null
}
