/*
 * Wraps a nullable list of service entries; MyServiceBean fields are vals set to null or 0, so
 * Kotlin code cannot assign them.
 */
package com.weldenia.common

/**
 * 首页：我的服务
 */
class HomeMyServiceResBean {
    var data: List<MyServiceBean>? = null

    class MyServiceBean {
        val headImg: String? = null
        val group_name: String? = null
        val introduce: String? = null
        val endDate: String? = null
        val group_id: String? = null
        val productNo = 0
    }
}
