/*
 * Serializable data class holding one record's text, image, link, integer flags and timestamp
 * strings, all as mutable properties.
 */
package com.weldenia.common.bean

import java.io.Serializable

data class WonderFulBean(
    var content: String,
    var create_datetime: String,
    var crm_user_id: Int,
    var id: Int,
    var image: String,
    var isTop: Int,
    var is_delete: Int,
    var remark: String,
    var type: Int = -8,
    var update_datetime: String,
    var url: String
):Serializable
