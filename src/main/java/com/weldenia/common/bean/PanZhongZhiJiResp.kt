/*
 * Models a response holding a nullable list of course entries. Each entry is a flat set of mutable
 * properties, with nested holder classes for the begin time, the url pairs and the teacher
 * entries. Nothing here checks or links the fields. Counters default to 0 and references default
 * to null until a caller assigns them.
 */
package com.weldenia.common.bean

class PanZhongZhiJiResp {
    /**
     * Stays null until assigned, so callers must check it before iterating; a null list and an
     * empty list are distinct states.
     */
    var results: MutableList<ResultsBean>? = null

    class ResultsBean {
        var backSeeCount: Int = 0 //回看人次

        /**
         * Holds the start time as two strings rather than as a parsed date, and is null when no
         * start time was set.
         */
        var beginTime: BeginTimeBean? = null

        var clickNumber: Int = 0 //点击量

        var collectNumber: Int = 0 //收藏数目

        var convId: String? = null

        var courseBrief: String? = null

        var courseFileUrl: String? = null

        var courseId: Int = 0 //课程id

        var courseImage: String? = null //课程封面

        var courseImagePC: String? = null

        var courseName: String? = null //课程名字

        var courseStatus: String? = null

        var courseTime: String? = null

        var courseType: String? = null

        var createdAt: String? = null

        var createrObjectId: String? = null

        var flashUrl: String? = null //fla 回放地址

        var hallName: String? = null

        var hallObjectId: String? = null

        /**
         * These flags are plain Ints defaulting to 0, and the class puts no limit on the values
         * they may take.
         */
        var isDelete: Int = 0

        var isDisable: Int = 0

        var isNeedNote: Int = 0

        var isTeachers: Int = 0

        var isTop: Int = 0

        var isVisible: Int = 0

        var likeNumber: Int = 0 //点赞数量

        var objectId: String? = null

        var pcqudao: String? = null

        var playStatus: Int = 0

        var playUrl: String? = null //播放地址

        var publicClassifyName: String? = null //选时的时候的品种名字

        var publicClassifyObjectId: String? = null //品种id

        var qiniu: MutableList<QiniuBean>? = null

        var shareNumber: Int = 0 //分享数量

        var stockTeamName: String? = null //战法属性

        var stockTeamObjectId: String? = null

        /**
         * Null unless a list is assigned, and nothing filters out duplicate tags.
         */
        var tag: MutableList<String>? = null //直击标签

        var teacherName: String? = null //老师名字

        var teacherObjectId: String? = null

        var teacherUri: String? = null //老师头像

        /**
         * Held separately from the single teacherName, teacherObjectId and teacherUri fields
         * above, and nothing keeps the two in step.
         */
        var teachers: MutableList<TeachersBean>? = null

        var updatedAt: String? = null

        var videoNumber: String? = null

        var videoRoomId: String? = null

        var videoStudentClientToken: String? = null

        var wapqudao: String? = null

        var yzhibo: MutableList<YzhiboBean>? = null

        class BeginTimeBean {

            var iso: String? = null

            var __type: String? = null
        }

        class QiniuBean {

            var url: String? = null

            var streamKey: String? = null
        }

        class YzhiboBean {

            var url: String? = null

            var id: String? = null
        }

        class TeachersBean {

            var teacherUri: String? = null

            var teacherName: String? = null

            var teacherObjectId: String? = null
        }
    }
}
