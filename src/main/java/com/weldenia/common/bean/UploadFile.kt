package com.weldenia.common.bean

/**
 * Wraps an upload reply: a status code, a message and a list of Data entries.
 */
data class UploadFile(
    var code: Int,
    var `data`: List<Data>,
    var msg: String,
)
