/*
 * Pairs a checked flag with a flag saying whether to update that state.
 */
package com.weldenia.common.bean

data class HomeBottomItemCheckModel(
    var isCheck: Boolean,//是否选中
    var isReset: Boolean//是否更新选中状态
) {
}
