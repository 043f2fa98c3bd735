/*
 * data starts as an empty DataBean, so its fields read 0 and null before filling.
 */
package com.weldenia.common.bean

import com.weldenia.common.net.AbstractNetData

/**
 * 分享留痕查询
 */
class CheckShareRecordBean : AbstractNetData() {
    var data = DataBean()

    class DataBean {
        var is_permission = 0   // 1 有权限
        var result: String? = null
    }
}
