/*
 * Serializable teacher record with defaults for every field; isCheck marks selection and starts
 * false.
 */
package com.weldenia.common.bean

import java.io.Serializable

class CeLueTeacherInfo(
    //老师id
    var id:Int=0,
    var team_name:String="",
    //老师logo
    var logo:String="",
    var name:String="",
    var letter:String="",
    //是否选中
    var isCheck:Boolean=false
):Serializable
