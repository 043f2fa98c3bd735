/*
 * Mutable request bean whose five fields all start as null, so callers set only the fields they
 * need.
 */
package com.weldenia.common.bean.req

import com.weldenia.common.net.req.BaseReqBean

class SignInfoReq : BaseReqBean() {
    var rsProjectId: String? = null
    var sign_url: String? = null
    /**
     * OrdNOID holds a nullable Int, while OrdNOID1 holds its value as a String.
     */
    var OrdNOID: Int? = null
    var OrdNOID1: String? = null
    var sprz_url: String? = null
}
