package com.weldenia.common.bean.app

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 横幅
 */
@Parcelize
class Banner(var pic: String? = null, var url: String = "", var title: String = "") : Parcelable
