/*
 * Serializable, so it fits in an Intent extra; all texts are nullable and status starts at 0.
 */
package com.weldenia.common.bean

import java.io.Serializable

/**
 * 用户留言（工单）
 */
class AdviceListBean : Serializable {
    var rsMainkeyId: String? = null
    var userName: String? = null
    var content: String? = null
    var rely_content: String? = null
    var status = 0          // 0 未回复
}
