/*
 * position is kept as a nullable string, not a number.
 */
package com.weldenia.common.bean.app

/**
 * 节日主题图标：position 为替换的入口序号
 */
class BannerAndIcon {
    var position: String? = null
    var pic: String? = null
}
