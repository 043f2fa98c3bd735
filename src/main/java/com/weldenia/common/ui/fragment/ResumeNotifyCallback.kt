/*
 * Resume-notification callback that ignores both arguments and writes one fixed line through
 * LogCheckLookUtil's error method.
 */
package com.weldenia.common.ui.fragment

import com.weldenia.common.util.LogCheckLookUtil

/**
 * 通知H5
 */
internal object ResumeNotifyCallback : ((String,String) -> Unit) {
    override fun invoke(methon: String,data:String) {
        LogCheckLookUtil.e("--------战队----------webViewonResume-通知H5----onResume---")
    }
}
