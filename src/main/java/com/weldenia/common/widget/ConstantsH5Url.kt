/*
 * Holds fixed web page addresses in one object. Some are complete pages, while others end in a
 * query parameter with no value, so an id, code or order must be appended before use.
 */
package com.weldenia.common.widget

object ConstantsH5Url {
    val USEE_AGEREEMENT = "http://web.example/agreement"
    val USEE_POLICY = "http://web.example/Privacyzc"
    val USEE_PERMISS = "http://web.example/openLimit"
    val USEE_DISCLAIMER = "http://web.example/Disclaimers"
    val RISK_DISCLOSURE = "http://web.example/riskBook"
    val DIAGNOSIS_UNIT = "http://tools.example/diagnosis-zg/index.html#/?pt=app"
    val MY_PLAN = "http://shop.example/morelist/?activeIndex=3"
    val MY_COUPON = "http://shop.example/couponlist"
    val MY_ORDER = "http://shop.example/myorder"
    val SETTING_HELP = "http://web.example/help"
    /**
     * Each of these ends in "=" and needs the identifier concatenated, e.g. OLIVE_H5 + "42" gives
     * "...live-video?objectId=42".
     */
    val OLIVE_H5 = "http://web.example/live-video?objectId="
    val ZHENG_GU = "http://web.example/diagnoseResult?stockCode="
    val OLIVE_SONGN = "http://web.example/contractSign?order="
    val LIVE_CHAT = "http://web.example/live-text?sverId="
    /**
     * Unlike the vals above, these are const, so they are compile-time constants that can also be
     * used in annotations.
     */
    const val BLOG_DETAIL_LIST = "http://web.example/blogDetail?id="
    const val ESSAYDETAIL = "http://web.example/essayDetail?id="
    const val TRADINGRULES = "http://web.example/tradingRules"
    const val Refrect_load = "http://web.example/Refrect_load?id="
}
