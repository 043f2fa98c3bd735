/*
 * Reads the fragment's arguments bundle into its route fields, the int under "id" into teacherId
 * and the string under "teamId" into teamId.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route arguments into the fragment's fields
class `ChatListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: ChatListFragment = `object` as ChatListFragment
        // The `!!` throws when the fragment has no arguments bundle at all.
        substitute.teacherId = substitute.arguments!!.getInt("id")
        substitute.teamId =
            substitute.arguments!!.getString("teamId")
    }
}
