package com.syderel.team.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.weldenia.common.bean.req.ResultsBean

// ARouter looks this class up by name to inject the fragment's arguments
class `ShiZhanVideoFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ShiZhanVideoFragment
        substitute.resultsBean = substitute.arguments?.getSerializable("resultsBean") as ResultsBean?
        substitute.type = substitute.arguments?.getInt("type", substitute.type) ?: substitute.type
    }
}
