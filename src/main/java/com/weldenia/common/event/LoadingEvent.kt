/*
 * Carries a show or hide request for a loading dialog, with optional text, border, fill, corner,
 * size and dim settings, all nullable.
 */
package com.weldenia.common.event

data class LoadingEvent @JvmOverloads constructor(
    var loadingType: LoadingType,//加载类型
    var content: CharSequence? = null,//加载的内容
    var contentTextColor: Int? = null,//加载内容字体颜色
    var contentTextSize: Int? = null,//加载内容字体大小
    var cancelable: Boolean? = true,//弹出框是否可以取消
    var canceledOnTouchOutside: Boolean? = null,//弹出框以外触屏区域是否可以取消
    var strokeWidth: Int? = null,//背景边框大小
    var strokeColor: Int? = null,//背景边框颜色
    var solidColor: Int? = null,//背景填充色
    var cornerRadius: Int? = null,//背景圆角大小
    var LoadingViewSize: Int? = null,//加载进度的大小
    var dimAmount: Float? = null//对话框背景透明度
) {
    enum class LoadingType {
        SHOW,
        HIDE
    }
}
