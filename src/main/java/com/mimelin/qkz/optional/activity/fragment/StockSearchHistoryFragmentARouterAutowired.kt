/*
 * Copies the "flag" int from the fragment's arguments into its flag field when ARouter calls
 * inject.
 */
package com.mimelin.qkz.optional.activity.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

//------- this auto generate class ,don't modify -------------
class `StockSearchHistoryFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val rawTarget: StockSearchHistoryFragment = target as StockSearchHistoryFragment
        var substitute: Any?

        // ------ inject field name : flag type : int ------
        substitute = target.getArguments()!!.getInt("flag")
        // getArguments()!! throws if the fragment has no arguments; Bundle.getInt gives 0 when the
        // key is absent.
        rawTarget.flag = substitute as Int
    }
}
