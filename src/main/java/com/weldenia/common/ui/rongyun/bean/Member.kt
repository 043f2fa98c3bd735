package com.weldenia.common.ui.rongyun.bean

/**
 * 融云群成员
 */
class Member
