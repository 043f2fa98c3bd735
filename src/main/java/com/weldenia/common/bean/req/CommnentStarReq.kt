/*
 * Read-only pair: an integer named int and a nullable rc_user_id string.
 */
package com.weldenia.common.bean.req

data class CommnentStarReq( val int: Int=0,  val rc_user_id:String?=null)
