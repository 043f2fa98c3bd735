/*
 * Request body describing a phone and app: device name, type and id, system and app versions, and
 * IP details, all nullable.
 */
package com.weldenia.common.bean.req

import com.weldenia.common.net.req.BaseReqBean

class AppPhoneDeviceReq:BaseReqBean() {
    var  device_name: String? = null
    var  device_type: String? = null
    var  sys_version: String? = null
    var  app_version: String? = null
    var  gtcid: String? = null
    var  app_name: String? = null
    var  device_id: String? = null
    var  ip_area: String? = null
    var  ip_cid: String? = null
    var  ip_addr: String? = null
}
