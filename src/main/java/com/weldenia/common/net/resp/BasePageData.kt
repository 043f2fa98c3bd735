/*
 * Wraps one page payload of type DATA read from the "data" key.
 */
package com.weldenia.common.net.resp

import com.google.gson.annotations.SerializedName
import com.weldenia.common.net.AbstractNetData

open class BasePageData<DATA> : AbstractNetData() {
    /**
     * 分页数据
     */
    @SerializedName("data")
    var data: DATA? = null
}
