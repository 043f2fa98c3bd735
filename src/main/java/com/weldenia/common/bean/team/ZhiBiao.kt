/*
 * Holds an entry's id, num, content, creation time, image and video title; all of its strings are
 * nullable.
 */
package com.weldenia.common.bean.team

/**
 * 特色指标；video、pdf 为 ZBFile 列表的 JSON
 */
class ZhiBiao {
    var id = 0
    var num = 0
    var content: String? = null
    var create_datetime: String? = null
    var image: String? = null
    var video_title: String? = null
    var video: String? = null
    var pdf: String? = null
}
