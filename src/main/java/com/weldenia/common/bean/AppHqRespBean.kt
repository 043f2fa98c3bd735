/*
 * Immutable response model pairing a remark text with a url, extending BaseResp.
 */
package com.weldenia.common.bean

import com.weldenia.common.net.resp.BaseResp

data class AppHqRespBean(
    val remark: String,
    val url: String
) : BaseResp()
