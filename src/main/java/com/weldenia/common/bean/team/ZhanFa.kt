/*
 * Holds one course entry: id, num, and a nullable title and modify time.
 */
package com.weldenia.common.bean.team

import com.weldenia.common.net.AbstractNetData

/**
 * 战法课
 */
class ZhanFa : AbstractNetData() {
    var id = 0
    var num = 0
    var title: String? = null
    var modify_datetime: String? = null
}
