/*
 * Named option with a selection flag; defaults give an unnamed, unselected entry.
 */
package com.weldenia.common.bean

data class ChangePayResponse(
    //名称
    var name:String="",
    //是否选中
    var isSelected:Boolean=false
)
