/*
 * Mutable team details holder in which every field has a default, so it can be built with no
 * arguments.
 */
package com.weldenia.common.bean.req

/**
 * Strings default to empty and ints to zero, but roleId and tags default to null rather than empty
 * lists, so readers must null-check them.
 */
data class TeamDetailsBean(
    var teacherName:String = "",
    var isDisable: Int =0,
    var image:String = "",
    var updatedAt:String = "",
    var createdAt:String = "",
    var objectId:String = "",
    var thumbnail:String = "",
    var createrObjectId:String = "",
    var convId:String = "",
    var noPermissionUrl:String = "",
    var teacherImage:String = "",
    var desc:String = "",
    var name:String = "",
    var url:String = "",
    var playStatus:Int =0,
    var clickNumber:Int =0,
    var sn: String = "",
    var relationId:String = "",
    var order:Int =0,
    var roleId:List<Int>? = null,
    var tags:List<String>? = null,
)
