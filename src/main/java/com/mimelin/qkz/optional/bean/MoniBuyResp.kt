/*
 * Response holding a nested result with an error text and numeric code, defaulting to empty and
 * zero.
 */
package com.mimelin.qkz.optional.bean

data class MoniBuyResp(var result : ResultBean) {
    class ResultBean(val error :String = "",
                     val error_code : Int = 0)
}
