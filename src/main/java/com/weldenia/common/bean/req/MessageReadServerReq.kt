package com.weldenia.common.bean.req

import com.weldenia.common.net.resp.BaseResp

/**
 * Carries a targetId and UserId pair, and extends BaseResp like ExclusiveServerReq.
 */
data class MessageReadServerReq(val targetId: String, val UserId: String) : BaseResp()
