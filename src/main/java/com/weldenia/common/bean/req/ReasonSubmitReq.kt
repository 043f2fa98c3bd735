/*
 * Submission body with content and two contest ids, all null by default and with no base type.
 */
package com.weldenia.common.bean.req

data class ReasonSubmitReq(
    val content: String? = null,
    // 赛事内容id
    val objectId: String? = null,
    // 赛事报名id
    val groupBmId: String? = null
)
