package com.weldenia.common.bean

import com.weldenia.common.net.req.BaseReqBean

/**
 * All four fields start null and are assigned one by one after construction.
 */
class WechatLoginReq : BaseReqBean() {
    var weChatImage: String? = null//用户头像
    var weChatName: String? = null//微信用户名称
    var weChatOpenId: String? = null //	微信Open id
    var weChatUnionId: String? = null //微信Union id
}
