/*
 * Holds one comment, its reply state and the replying user as response objects. hasReturn is true
 * only when commentStatus is exactly "1000".
 */
package com.weldenia.common.bean

import com.weldenia.common.net.resp.BaseResp

class CommentBean(
    var qtgComment: String = "",
    var createDate: String = "",
    var qtgMember: InvestorBean,
    var commentStatus: String = "",//0：表示未回复，1000：已回复
    var returnContent: String = "",
    var qtgUserImage: String = "",
    var qtgUsername: String = "",
    var roleId: Int = 0,//1000管理员 1001投顾 1002运营 1003风控 1004内容运营 1005名师
    var isRead: Int = 1,//0 未读 1 已读
    var id: Int = 0,
    var qtgUser: CommentReturnMan?
) : BaseResp() {

    // 是否已回复
    val hasReturn: Boolean
        get() = commentStatus == "1000"

    class CommentReturnMan(
        var name: String = "",
        var roleId: Int = 0,
        var images: String = ""
    ) : BaseResp() {
        /**
         * Matches roleId exactly; any code outside 1000–1005, including the default 0, yields
         * "未知".
         */
        fun getTag(): String {
            return when (roleId) {
                1000 -> "管理员"
                1001 -> "投顾"
                1002 -> "运营"
                1003 -> "风控"
                1004 -> "内容运营"
                1005 -> "名师"
                else -> "未知"
            }
        }
    }
}
