/*
 * data is a val set to null, so Kotlin code cannot assign it; each HistoryBean is Serializable and
 * can go into an Intent extra.
 */
package com.weldenia.common.bean

import java.io.Serializable

/**
 * 首页战绩回顾
 */
class HomeHistoryReviewBean {
    val data: DataDTO? = null

    class DataDTO {
        var result: List<HistoryBean>? = null
    }

    class HistoryBean : Serializable {
        var content: String? = null
        var image: String? = null   // 多张图片以逗号分隔
        var url: String? = null
        var type = 0                // 1 图片 2 文件 3 视频
        var isTop = 0
    }
}
