/*
 * Request holder with nullable kind and type strings, unset by default.
 */
package com.weldenia.common.bean.req

class BuyGoldReq {
    var kind: String? = null
    var type: String? = null
}
