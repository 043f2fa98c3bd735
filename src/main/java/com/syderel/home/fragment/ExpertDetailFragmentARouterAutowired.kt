/*
 * Copies the fragment's argument Bundle into its fields. Every key falls back to the field's
 * current value when it is absent, and missing arguments leave all fields untouched.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.weldenia.common.bean.ShortDetailResponse

class `ExpertDetailFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val t = target as ExpertDetailFragment
        val args = t.arguments ?: return
        t.contentId = args.getString("id", t.contentId)
        t.flag = args.getInt("flag", t.flag)
        t.isNow = args.getInt("isNow", t.isNow)
        t.type = args.getString("type") ?: t.type
        t.date = args.getString("date") ?: t.date
        t.first_date = args.getString("first_date") ?: t.first_date
        t.bean = args.getSerializable("bean") as ShortDetailResponse? ?: t.bean
    }
}
