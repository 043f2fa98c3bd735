/*
 * Holds one course or video record as a plain serializable value, with team and teacher details,
 * counters, status flags, timestamps and two lists of media entries; only the string form is
 * hand-written.
 */
package com.weldenia.common.bean.req

import com.weldenia.common.bean.app.Qiniu
import com.weldenia.common.bean.app.Time
import com.weldenia.common.bean.app.Yzhibo
import java.io.Serializable

/**
 * Every property has a default except beginTime, qiniu and yzhibo, so callers must supply those
 * three. Java serialization succeeds only if Time and the actual list and element objects are
 * serializable. Because all properties are vars and feed the generated equals and hashCode,
 * changing one after the object is stored in a hash set or used as a map key breaks later lookups.
 */
data class ResultsBean(
   var stockTeamObjectId: String = "",
   var teacherName: String = "",
   var shareNumber: Int = 0,
   var courseTime: String = "",
   var pcqudao: String = "",
   var isTop: Int = 0,
   var videoStudentClientToken: String = "",
   var updatedAt: String = "",
   var stockTeamSn: String = "",
   var stockTeamImage: String = "",
   var createdAt: String = "",
   var stockTeamName: String = "",
   var objectId: String = "",
   var courseName: String = "",
   var collectNumber: Int = 0,
   var courseBrief: String = "",
   var videoType: Int = 0,
   var beginTime: Time,
   var wapqudao: String = "",
   var videoNumber: String = "",
   var playUrl: String = "",
   var isDisable: Int = 0,
   var teacher_id: Int = 0,
   var courseType: String = "",
   var videoRoomId: String = "",
   var likeNumber: Int = 0,
   var playStatus: Int = 0,
   var is_follow: Int = 0,
   var clickNumber: Int = 0,
   var courseImage: String = "",
   var courseStatus: String = "",
   var qiniu: List<Qiniu>,
   var yzhibo: List<Yzhibo>,
   var sverId: String = "",
   var introduce_url: String = ""
) : Serializable {

   // String fields are shown in single quotes
   override fun toString(): String {
      // Replaces the generated data-class string, so a property added to the constructor appears
      // here only if added by hand. Nested values use their own toString, and an empty teacherName
      // prints as teacherName='' while shareNumber prints as shareNumber=0.
      return "ResultsBean(stockTeamObjectId='$stockTeamObjectId', teacherName='$teacherName', " +
            "shareNumber=$shareNumber, courseTime='$courseTime', pcqudao='$pcqudao', isTop=$isTop, " +
            "videoStudentClientToken='$videoStudentClientToken', updatedAt='$updatedAt', " +
            "stockTeamSn='$stockTeamSn', stockTeamImage='$stockTeamImage', createdAt='$createdAt', " +
            "stockTeamName='$stockTeamName', objectId='$objectId', courseName='$courseName', " +
            "collectNumber=$collectNumber, courseBrief='$courseBrief', videoType=$videoType, " +
            "beginTime=$beginTime, wapqudao='$wapqudao', videoNumber='$videoNumber', playUrl='$playUrl', " +
            "isDisable=$isDisable, teacher_id=$teacher_id, courseType='$courseType', " +
            "videoRoomId='$videoRoomId', likeNumber=$likeNumber, playStatus=$playStatus, " +
            "is_follow=$is_follow, clickNumber=$clickNumber, courseImage='$courseImage', " +
            "courseStatus='$courseStatus', qiniu=$qiniu, yzhibo=$yzhibo, sverId='$sverId', " +
            "introduce_url='$introduce_url')"
   }
}
