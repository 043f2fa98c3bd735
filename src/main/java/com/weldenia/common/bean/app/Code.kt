package com.weldenia.common.bean.app

/**
 * 开关：code 为 1000 时生效
 */
class Code {
    var code = 0
}
