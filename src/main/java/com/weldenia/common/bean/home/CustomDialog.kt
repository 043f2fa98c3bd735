package com.weldenia.common.bean.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 首页自定义模板弹窗
 */
@Parcelize
class CustomDialog(
    var title: String? = null,
    var content: String? = null,
    var author: String? = null,
    var date: String? = null,
    var type: String? = null,
    var isResp: Int = 0
) : Parcelable
