/*
 * Carries two nullable strings and inherits from BaseReqBean.
 */
package com.weldenia.common.bean

import com.weldenia.common.net.req.BaseReqBean

data class PostQianKunYanjiusuoResp(
    var lab_list: String? = null,
    var qkyjs_lab: String? = null
) :
    BaseReqBean()
