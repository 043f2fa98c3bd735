/*
 * Models a response carrying two records of the same LiveBean shape, live and course, each a flat
 * set of mutable properties plus nested objects and lists. There is no behavior: every value
 * starts as null, 0 or a fixed default and changes only by assignment, so whatever fills these
 * objects decides which fields are present.
 */
package com.weldenia.common.bean

/**
 * desc   : TeaInfoLine Response
 */
class TeacherLineInfoResp {
    var live: LiveBean? = null
    /**
     * Shares the LiveBean type with live, so code reading either record uses the same accessors.
     */
    var course: LiveBean? = null

    class LiveBean {
        var objectId: String? = null
        var hallName: String? = null
        var hallObjectId: String? = null
        var createrObjectId: String? = null
        var teacherName: String? = null
        var courseName: String? = null
        var courseTime: String? = null
        var courseId: Int = 0
        var courseBrief: String? = null
        var courseImage: String? = null
        var courseStatus: Int = 0
        var likeNumber: Int = 0
        /**
         * Nullable nested object, so its iso and __type strings need a null check on beginTime
         * first.
         */
        var beginTime: BeginTimeBean? = null
        var isDelete: Int = 0
        var isDisable: Int = 0
        var createdAt: String? = null
        var updatedAt: String? = null
        var isNeedNote: Int = 0
        var isTeachers: Int = 0
        var videoStudentClientToken: String? = null
        var imOnlineNumber: Int = 0
        var videoNumber: String? = null
        var clickNumber: Int = 0
        var isTop: Int = 0
        var collectNumber: Int = 0
        var teacherPhoto: String? = null
        var convId: String? = null
        var teacherObjectId: String? = null
        var videoRoomId: String? = null
        var courseType: String? = null
        var teacherUri: String? = null
        var wapqudao: String? = null
        var pcqudao: String? = null
        var flashUrl: String? = null
        var isVisible: Int = 0
        var publicClassifyObjectId: String? = null
        var publicClassifyName: String? = null
        var stockTeamObjectId: String? = null
        var stockTeamTeacherName: String? = null
        var stockTeamName: String? = null
        var playStatus: Int = 0
        var playUrl: String? = null
        var backSeeCount: Int = 0
        var teacher_id: Int = 0
        var shareNumber: Int = 0
        var courseImagePC: String? = null
        var videoType: Int = 0
        var courseFileUrl: String? = null

        /**
         * These nested classes are not inner, so they can be created without a LiveBean instance.
         */
        class BeginTimeBean {
            var iso: String? = null
            var __type: String? = null
        }

        class QiniuBean {
            var url: String? = null
            var streamKey: String? = null
        }

        class TeachersBean {
            var teacherUri: String? = null
            var teacherName: String? = null
            var teacherObjectId: String? = null
        }

        /**
         * A read-only List, unlike the MutableList properties below, so entries cannot be added
         * through this reference.
         */
        var yzhibo: List<YzhiboBean>? = null
        var qiniu: MutableList<QiniuBean>? = null
        var teachers: MutableList<TeachersBean>? = null
        var tag: MutableList<String>? = null
        /**
         * The only non-null String here; it starts as an empty string, so callers need no null
         * check.
         */
        var detail_url: String = ""

        class YzhiboBean {
            var url: String? = null
            var id: String? = null
            var scid: String? = null
        }

    }
}
