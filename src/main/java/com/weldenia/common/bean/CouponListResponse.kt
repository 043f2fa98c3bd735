/*
 * isSelected is a nullable Boolean starting false; other fields start at 0 or "".
 */
package com.weldenia.common.bean

/**
 * 优惠券
 */
class CouponListResponse {
    var rsMainkeyid = 0
    var couponCode = ""
    var couponName = ""
    var price = ""
    var isSelected: Boolean? = false
}
