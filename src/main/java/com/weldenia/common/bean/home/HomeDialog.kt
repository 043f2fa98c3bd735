package com.weldenia.common.bean.home

import com.google.gson.JsonElement

/**
 * 首页弹窗：type 决定 data 的内容
 */
class HomeDialog {
    var type: String? = null
    var is_respond = 0
    lateinit var data: JsonElement
}
