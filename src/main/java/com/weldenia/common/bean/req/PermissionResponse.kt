package com.weldenia.common.bean.req

/**
 * 战队权限：permission 为 1 时有权限
 */
class PermissionResponse {
    var permission = 0
}
