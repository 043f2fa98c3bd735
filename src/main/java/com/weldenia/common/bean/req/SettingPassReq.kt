/*
 * Request bean carrying one required password string on top of the base request bean.
 */
package com.weldenia.common.bean.req

import com.weldenia.common.net.req.BaseReqBean

data class SettingPassReq(val password: String) : BaseReqBean()
