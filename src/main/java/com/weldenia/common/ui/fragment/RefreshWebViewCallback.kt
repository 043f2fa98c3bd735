/*
 * Has the two-string callback shape, but invoking it has no effect.
 */
package com.weldenia.common.ui.fragment

/**
 * 刷新h5
 */
internal object RefreshWebViewCallback : ((String,String) -> Unit) {
    override fun invoke(methon: String,data:String) {

    }
}
