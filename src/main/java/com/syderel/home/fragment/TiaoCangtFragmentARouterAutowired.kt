/*
 * Copies the navigation arguments from the fragment's Bundle onto the @Autowired fields of
 * TiaoCangtFragment when ARouter injects it. Missing keys fall back to Bundle defaults: null for
 * the strings, 0 for isNow and 0.0 for totalCapital. A fragment with no arguments throws at the
 * first !!.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TiaoCangtFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TiaoCangtFragment = `object` as TiaoCangtFragment
        substitute.contentId = substitute.getArguments()!!.getString("id")

        substitute.isNow = substitute.getArguments()!!.getInt("isNow")

        substitute.totalCapital = substitute.getArguments()!!.getDouble("totalCapital")

        substitute.date = substitute.getArguments()!!.getString("date")
        substitute.first_date = substitute.getArguments()!!.getString("first_date")
    }
}
