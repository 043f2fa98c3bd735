/*
 * Wraps a nullable list of ZhiBiao entries in the field result.
 */
package com.weldenia.common.bean.team

class ZhiBiaoResult {
    var result: List<ZhiBiao>? = null
}
