/*
 * Mutable holder for username, head_picture and sverId, each staying null until it is assigned.
 */
package com.weldenia.common.bean.req

class UserInfoReq {

    var username: String? = null
    var head_picture: String? = null


    var sverId: String? = null
}
