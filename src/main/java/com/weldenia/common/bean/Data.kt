/*
 * Pairs a file name with a URL as a plain value holder.
 */
package com.weldenia.common.bean

data class Data(
    var file_name: String,
    var url: String
)
