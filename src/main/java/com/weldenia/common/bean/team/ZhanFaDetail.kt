/*
 * Two nullable FileBar lists, one for video files and one for PDFs.
 */
package com.weldenia.common.bean.team

/**
 * 战法课详情
 */
class ZhanFaDetail {
    var video_bar: List<FileBar>? = null
    var pdf_bar: List<FileBar>? = null
}
