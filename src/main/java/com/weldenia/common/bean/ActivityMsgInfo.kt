/*
 * Wraps one page of activity messages as a total count plus the list of entries.
 */
package com.weldenia.common.bean

data class ActivityMsgInfo(
    val total: Int,
    val result: List<ActivityMsgDataInfo>
) {
    /**
     * Every field, including the id, delete flag and timestamps, is held as a String.
     */
    data class ActivityMsgDataInfo(
        val id: String,
        val ctype: String,
        val title: String,
        val content: String,
        val url: String,
        val user_list: String,
        val is_delete: String,
        val create_datetime: String,
        val modify_datetime: String
    )
}
