package com.weldenia.common.bean.team

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 指标的视频/PDF 文件
 */
@Parcelize
class ZBFile(var title: String = "", var url: String = "", var image: String? = null) : Parcelable
