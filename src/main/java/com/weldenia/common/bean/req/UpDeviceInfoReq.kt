/*
 * Mutable holder for app and device details that starts with every property null. Callers create
 * it with no arguments and then set only the values they have.
 */
package com.weldenia.common.bean.req

/**
 * A property that is never assigned stays null, so code reading this object must allow for missing
 * values.
 */
class UpDeviceInfoReq {
    var app_version: String? = null
    var sp: String? = null
    var gr: String? = null
    var cid: String? = null
    var os: String? = null
    var sh: String? = null
    var ip: String? = null
    var osver: String? = null
    var device_name: String? = null
    var li: String? = null
    var device_id: String? = null
    var sw: String? = null
    var device_type: String? = null
    var device_model: String? = null
}
