package com.weldenia.common.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this class up by name to inject the activity's extras
class `ReportDetailChatActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ReportDetailChatActivity
        substitute.userid = substitute.intent.getStringExtra("id")
        substitute.title = substitute.intent.getStringExtra("title")
    }
}
