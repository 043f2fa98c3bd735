/*
 * Holds a user's per-step status codes and texts; ht_info nests its own separate fxpg_status.
 */
package com.weldenia.common.bean

data class UserInfoProgressBean(
    var sfz_status: Int = 0,
    var sfz: String = "",
    var fxpg_status: Int = 0,
    var fxpg: String = "",
    var ht_info: HtInfoBean,
    var electronicSign_status: Int = 0,
    var ht_name: String = "",
){
    data class  HtInfoBean(
        var fxpg_status: Int = 0,
    )
}
