/*
 * Both values are ints that stay 0 until filled.
 */
package com.weldenia.common.bean

/**
 * 短线王者：当前用户的参赛信息
 */
class ShortUserInfoResponse {
    var groupBmId = 0
    var flag = 0    // 1 需弹窗
}
