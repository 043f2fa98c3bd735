/*
 * Copies the fragment arguments "id", "name" and "photo" into ZhanFaKeFragment's public fields.
 */
package com.syderel.wengu.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhanFaKeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = (target as ZhanFaKeFragment)

        // The arguments must be set, and "name" and "photo" must be present, or the !! operators
        // throw. A missing "id" reads as 0.
        substitute.teacherId = substitute.arguments!!.getLong("id")

        substitute.teacherName = substitute.arguments!!.getString("name")!!

        substitute.teacherPhoto = substitute.arguments!!.getString("photo")!!

    }
}
