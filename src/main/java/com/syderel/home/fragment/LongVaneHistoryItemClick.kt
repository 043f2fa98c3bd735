/*
 * Callback that delivers one clicked history item's detail bean.
 */
package com.syderel.home.fragment

import com.weldenia.common.bean.LongVaneListDetailResponseBean

interface LongVaneHistoryItemClick {
    fun onlick(item: LongVaneListDetailResponseBean)
}
