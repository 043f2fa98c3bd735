package com.weldenia.common.ui.rongyun.bean

/**
 * 融云用户
 */
class User
