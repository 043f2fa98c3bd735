/*
 * Immutable request bean holding two required strings, more and teamId, on top of the base request
 * bean.
 */
package com.weldenia.common.bean.req

import com.weldenia.common.net.req.BaseReqBean

data class StockTeamVipReq(val more: String, val teamId: String) : BaseReqBean()
