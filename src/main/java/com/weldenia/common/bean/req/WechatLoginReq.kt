/*
 * WeChat login request that extends BaseReqBean and adds four nullable WeChat identity fields,
 * which are set after construction.
 */
package com.weldenia.common.bean.req

import com.weldenia.common.net.req.BaseReqBean

class WechatLoginReq : BaseReqBean() {

    var weChatOpenId: String? = null
    var weChatImage: String? = null
    var weChatUnionId: String? = null
    var weChatName: String? = null
}
