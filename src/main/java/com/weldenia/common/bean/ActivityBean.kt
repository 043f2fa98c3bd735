/*
 * Describes one activity record with its title, status, links, dates and jump target.
 */
package com.weldenia.common.bean

import com.weldenia.common.net.resp.BaseResp

/**
 * Extends BaseResp, so each instance also carries whatever fields that base class declares;
 * activityImage is typed Any.
 */
data class ActivityBean(
    val activityImage: Any,
    val activityStatus: String,
    val activityTitle: String,
    val activityUrl: String,
    val activitytxt: String,
    val createDate: String,
    val delFlag: Int,
    val id: Int,
    val pic_url: String,
    val text: String,
    val url: String,
    val jumpCode: String,
    val jumpParam: String
) : BaseResp()
