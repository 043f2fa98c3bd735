/*
 * A code and name pair, both null until set.
 */
package com.weldenia.common.bean

/**
 * 平台（权限）字典项
 */
class AppCongSysMine {
    var conf_code: String? = null
    var conf_name: String? = null
}
