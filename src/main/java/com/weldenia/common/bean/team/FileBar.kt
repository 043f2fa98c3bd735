/*
 * Holds one file entry: id, title, url, teacher fields, modify time and subsection.
 */
package com.weldenia.common.bean.team

/**
 * 战法课的视频/PDF 文件
 */
class FileBar {
    var id = 0
    var title = ""
    var url = ""
    var teacher_name: String? = null
    var teacher_num: String? = null
    var modify_datetime = ""
    var subsection: String? = null
}
