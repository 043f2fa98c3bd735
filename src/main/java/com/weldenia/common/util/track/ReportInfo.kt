package com.weldenia.common.util.track

import java.io.Serializable

/**
 * Description:传入埋点上报的基础信息
 */
data class ReportInfo(
    var sw: String = "", // 屏幕宽像素值
    var sh: String = "", // 屏幕高像素值
    var ds: String = "", // 设备型号
    var cl: Int = 0, // 颜色深度
    var ln: String = "", // 系统语言
    var cid: String = "", // 设备唯一标识码
    var os: String = "", // 平台供应商信息
    var duname: String = "", // 设备名称
    var dtype: String = "", // 设备类型 phone/Tablet/TV/VR设备
    var online: String = "", // 是否是父子版设备
    var system_version: String = "", // 系统版本
    var av: String = "", // 用户使用当前应用的版本
    var qd: String = "", // 应用渠道
    var network: String = "", // 网络的类型：4g/wifi之类
    var lip: String = "", // 局域网IP
    var ip: String = "", // 外网IP
    var si: String = "", // 唯一识别id
    var userId: String = "", // 用户userId
    var switcher: String = "", // 0/1 0是默认开关开启，1是通知权限开关开启
    var crmUserId: String = "", // crm userId
    var userToken: String = "", // x-auth-token
    var openPush: String = "", // 推送开关
    var scale: String = "", // 屏幕密度
    var noOpenPermission: String = "", // 通知权限开关
    var nu: String = "", // 是否是新激活用户 0/1
    var nickname: String = "", // 用户昵称
    var timestamp: String = "" // 上报时的时间戳
): Serializable
