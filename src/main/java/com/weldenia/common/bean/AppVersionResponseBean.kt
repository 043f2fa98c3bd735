/*
 * Mutable version-check model whose fields all default to zero or empty strings.
 */
package com.weldenia.common.bean

data class AppVersionResponseBean(
    var up:Int=0,
    var must_up:Int=0,
    //描述
    var mark:String="",
    //版本号
    var lastest:String="",
    //下载链接
    var versionUrl:String="",
    var type:Int=0
)
