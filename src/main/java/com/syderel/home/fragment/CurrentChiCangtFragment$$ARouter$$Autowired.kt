/*
 * Copies the fragment's arguments Bundle into its public fields when ARouter injection runs: the
 * ID string goes to contentId, the ISNOW int to isNow and the TOTALCAPITAL double to totalCapital.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CurrentChiCangtFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CurrentChiCangtFragment
        // Both `!!` throw if the arguments or the ID string are missing, while getInt and
        // getDouble fall back to 0 and 0.0 for absent keys.
        substitute.contentId = substitute.arguments!!.getString(
            CurrentChiCangtFragment.ID
        )!!
        substitute.isNow = substitute.arguments!!.getInt(
            CurrentChiCangtFragment.ISNOW
        )
        substitute.totalCapital = substitute.arguments!!.getDouble(
            CurrentChiCangtFragment.TOTALCAPITAL
        )

    }
}
