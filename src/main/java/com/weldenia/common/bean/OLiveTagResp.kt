package com.weldenia.common.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 直播课标签
 */
@Parcelize
class OLiveTagResp(var tag_id: Int = 0, var tag: String = "", var code: String = "") : Parcelable
