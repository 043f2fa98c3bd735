/*
 * One flat holder shared by several card kinds, so most fields apply only to some cards. The lists
 * start empty and the rest default to 0, "" or null. It carries the same wapqudao, qiniu and
 * yzhibo trio as ZBKPublic, and the nullable is_look, look_time and look_content found in
 * DanmkuVideoBean.
 */
package com.weldenia.common.bean.app

/**
 * 首页卡片数据（直播、热点、战队）
 */
class CardData {
    var objectId: String? = null
    var title: String? = null
    var name: String? = null
    var desc: String? = null
    var tag: String? = null
    var tag_id = 0
    var url: String? = null
    var jump_type = 0        // 0 课程 1 网页 3 播放 4 课程列表
    var jump_url = ""
    var is_lock = 0
    var sverId: String? = null
    var videoType = 0
    var detail_url = ""
    var thumbnail: String? = null
    var clickNumber = 0
    var playStatus = 0
    var teacher_id = 0
    var teacher_name: String? = null
    var teacher_logo: String? = null
    /**
     * teacherName is a separate field from teacher_name; neither is filled from the other.
     */
    var teacherName: String? = null
    var teacher_tips: String? = null
    var courseName = ""
    var courseImage: String? = null
    var courseTime = ""
    var courseType: String? = null
    var courseStatus: String? = null
    var publicCourseType: String? = null
    var beginTime: Time? = null
    var wapqudao: String? = null
    /**
     * Unlike ZBKPublic's, these lists start empty rather than null.
     */
    var qiniu: List<Qiniu> = ArrayList()
    var yzhibo: List<Yzhibo> = ArrayList()
    var is_stop = 0
    var stop_content: String? = null
    var stop_url: String? = null
    var stop_web_url: String? = null
    /**
     * Boxed and nullable, so a missing value stays null instead of 0.
     */
    var is_look: Int? = null
    var look_time: Long? = null
    var look_content: String? = null
}
