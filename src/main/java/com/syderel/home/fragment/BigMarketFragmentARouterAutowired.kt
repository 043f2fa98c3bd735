/*
 * Copies the "type" int from a BigMarketFragment's arguments bundle into its type field when
 * ARouter calls inject; the target must be that fragment and must have arguments.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BigMarketFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BigMarketFragment?
        substitute!!.type = substitute.getArguments()!!.getInt("type")

    }
}
