/*
 * Wraps a single mutable data string that has no default, so callers must supply it.
 */
package com.weldenia.common.bean

data class AppBaseBean(
    var data: String
)
