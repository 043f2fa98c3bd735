package com.weldenia.common.event

import com.weldenia.common.bean.OLiveResponseBean

//集合竞价列表重新刷新并默认显示第一个数据
data class OLive5RefreshEvent(var type: OLiveResponseBean, var action: Int = 0, var usCurTag: String? = "")
