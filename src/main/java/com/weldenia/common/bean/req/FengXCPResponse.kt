/*
 * Holds a single integer status field, f_status, initialised to 0.
 */
package com.weldenia.common.bean.req

/**
 * 风险测评记录
 */
class FengXCPResponse {
    var f_status = 0
}
