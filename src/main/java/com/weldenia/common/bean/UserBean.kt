package com.weldenia.common.bean

import com.google.gson.annotations.SerializedName
import com.weldenia.common.net.resp.BaseResp

/**
 * The JSON keys nickname, memberWxid and mobile map to renamed properties. The other keys match
 * the property names.
 */
class UserBean(
    @SerializedName("nickname")
    var username: String?,
    var sverId: String?,
    var riskEvaUrl: String?,
    var realnameUrl: String?,
    var images: String?,
    var attention: Int,
    var id: Int,
    var collect: Int,
    var track: Int,
    var riskEvaluationStatus: Int,
    var realnameStatus: Int,
    var gold: Int,
    var goldNum: Int,
    @SerializedName("memberWxid")
    var bindWx: String?,
    @SerializedName("mobile")
    var bindPhoneNum: String?,
) : BaseResp()
