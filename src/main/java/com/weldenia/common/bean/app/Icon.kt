package com.weldenia.common.bean.app

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 功能入口图标
 */
@Parcelize
class Icon(var code: String = "", var title: String = "", var pic: String? = null, var url: String = "", var is_lock: Int = 0) : Parcelable
