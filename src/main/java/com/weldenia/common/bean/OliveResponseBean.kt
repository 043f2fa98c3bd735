/*
 * Carries the course and user details returned when a broadcast starts, and inherits from
 * BaseReqBean.
 */
package com.weldenia.common.bean

import com.weldenia.common.net.req.BaseReqBean

/**
 * @CLASS: 开播 响应返回数据
 */
class OliveResponseBean :BaseReqBean(){

     var code:String ="" //	课程编码
     var guid: String ="" //	班级标示
     var objectId:String  ="" //	课程id
     var courseName:String  ="" //	课程名称
     var courseType:String  ="" //	课程类型
     var courseStatus:String  =""
     /**
      * An Int, unlike the other identifiers here, which are strings.
      */
     var userId:Int =0 //		用户Id
     var userName:String  ="" //	用户名称
     var source =""      //来源

     /**
      * Prints only the fields declared in this class, not inherited ones.
      */
     override fun toString(): String {
          return "OliveResponseBean(code='$code', guid='$guid', objectId='$objectId', courseName='$courseName', courseType='$courseType', courseStatus='$courseStatus', userId=$userId, userName='$userName', source='$source')"
     }
}
