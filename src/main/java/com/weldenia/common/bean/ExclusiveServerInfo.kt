package com.weldenia.common.bean

import java.io.Serializable

/**
 * Serializable, so every field type must stay serializable. status defaults to -2 (unassigned) and
 * flg to 0 (no entitlement).
 */
data class ExclusiveServerInfo(

    var rcUserId:String,//环信Id
    val rcUserName:String,//环信名字
    val rcTeacherName:String,//服务导师名称
    val rcZSBH:String,//服务导师证书号码
    val rcUserType:Int,//1:服务导师 2：CEO导师 3：客服
    val rcUserPic:String,//导师头像
    var userDetail:String?=null,//用户详情信息json串
    var status:Int? = -2,//-2:未分配   -1:服务中但是未绑定当前用户  0:服务中已绑定当前用户 1:服务已到期
    var rcTeacherId:String,//服务导师ID，人ID(用来请求绑定服务导师接口)
    var flg:Int? = 0//0/1，0没有权益，1有权益，请求自己导师接口返回的flg值
) : Serializable {
}
