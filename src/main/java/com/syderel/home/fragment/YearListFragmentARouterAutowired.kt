/*
 * Copies the fragment's arguments into its @JvmField fields: pm_date, flag and isNow as ints, and
 * type, date and first_date as strings.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `YearListFragment$$ARouter$$Autowired`:ISyringe {
    private var serializationService : SerializationService? = null

    /**
     * The arguments must be set and hold all three strings, or the !! operators throw; a missing
     * int key reads as 0.
     */
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as YearListFragment
        substitute.pm_date = substitute.arguments!!.getInt("pm_date")
        substitute.flag = substitute.arguments!!.getInt("flag")
        substitute.isNow = substitute.arguments!!.getInt("isNow")
        substitute.type = substitute.arguments!!.getString("type")!!
        substitute.date = substitute.arguments!!.getString("date")!!
        substitute.first_date = substitute.arguments!!.getString("first_date")!!
    }
}
