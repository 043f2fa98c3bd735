package com.syderel.zixun.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.weldenia.common.bean.MutualListBean

// ARouter looks this class up by name to inject the activity's extras
class `WonderfulActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as WonderfulActivity
        substitute.persioninfor = substitute.intent.getSerializableExtra(WonderfulActivity.PERSIONINFOR) as MutualListBean? ?: substitute.persioninfor
    }
}
