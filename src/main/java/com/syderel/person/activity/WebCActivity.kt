/*
 * Opens a password-gated screen where a typed URL is loaded in the shared web view page. When the
 * open button is tapped with a non-empty URL and the matching password, that URL is handed to
 * CommonWebViewActivity.
 */
package com.syderel.person.activity

import android.text.TextUtils
import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import kotlinx.android.synthetic.main.activity_web_c.*

class WebCActivity : CommonBaseActivity() {
    //设置布局
    override fun getLayoutRes(): Int = R.layout.activity_web_c

    override fun initListener() {
        setBarTitle("浏览器")
        btn_open.setOnClickListener {
            val url = et_url.text.toString()
            val pwd = et_pwd.text.toString()
            // Both conditions must hold: the URL field may not be empty, and the password field
            // must equal the fixed literal exactly. Any other input does nothing and shows no
            // message.
            if (!TextUtils.isEmpty(url) && pwd == "888688") {
                CommonWebViewActivity.jumpToCurrentPage(this, et_url.text.toString())
            }
        }
    }
}
