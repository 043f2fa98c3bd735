/*
 * Profile summary with nullable texts and non-null Int counters, built on BaseResp.
 */
package com.weldenia.common.bean

import com.google.gson.annotations.SerializedName
import com.weldenia.common.net.resp.BaseResp

class UserSimpleBean(
    var nickname: String?,
    var mobile: String?,
    var images: String?,
    var attention: Int,
    var collect: Int,
    var track: Int,
    var realnameStatus: Int,
    var gold: Int,
    @SerializedName("memberWxid")
    var memberWxid: String?
) : BaseResp() {
    /**
     * Prints only the constructor properties, none inherited from BaseResp.
     */
    override fun toString(): String {
        return "UserSimpleBean(nickname=$nickname, mobile=$mobile, images=$images, attention=$attention," +
                " collect=$collect, track=$track, realnameStatus=$realnameStatus, gold=$gold, memberWxid=$memberWxid)"
    }
}
