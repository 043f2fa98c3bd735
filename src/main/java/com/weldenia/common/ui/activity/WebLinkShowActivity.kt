/*
 * Shows a web page in a CommonWebViewFragment under a titled bar, taking url, title, page key and
 * content id from intent extras. jumpToCurrentPage targets the runtime class, so a subclass such
 * as FddWebLinkShowActivity opens itself with the same extras.
 */
package com.weldenia.common.ui.activity

import android.content.Context
import android.content.Intent
import com.jiuwei.common.R
import com.weldenia.common.ui.fragment.CommonWebViewFragment

/**
 * 专栏、文件链接的网页（/common/WebLinkShowActivity）
 */
open class WebLinkShowActivity : CommonBaseActivity() {

    override fun getLayoutRes(): Int = R.layout.common_activity_default_fragment_withbar

    /**
     * A missing pageKey extra gives an empty key rather than null.
     */
    override fun getPageKey(): String = intent.getStringExtra("pageKey") ?: ""

    override fun initView(intents: Intent) {
        val title = intents.getStringExtra("title")
        setBarTitle(title)
        anyId = intents.getStringExtra("contentId") ?: ""
        loadRootFragment(R.id.container, CommonWebViewFragment.newInstance(intents.getStringExtra("url"), title = title, showTooBar = false))
    }

    /**
     * Opens this activity's class (called on a new instance, e.g. WebLinkShowActivity().jumpToCurrentPage(…)).
     */
    fun jumpToCurrentPage(context: Context?, url: String?, title: String?, pid: String = "", contentId: String = "", from: String = "") {
        context?.startActivity(Intent(context, javaClass).apply {
            putExtra("url", url)
            putExtra("title", title)
            putExtra("pageKey", pid)
            putExtra("contentId", contentId)
            // The from argument is stored under the extra key type.
            putExtra("type", from)
        })
    }
}
