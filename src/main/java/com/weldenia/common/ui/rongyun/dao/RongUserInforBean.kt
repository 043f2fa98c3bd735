package com.weldenia.common.ui.rongyun.dao

/**
 * 本地保存的融云用户信息
 */
data class RongUserInforBean(val userid: String?, val name: String?, val portraitUri: String?)
