/*
 * Copies the serialized ExclusiveServerInfo from the launching intent's "userdinfor" extra into
 * the activity's userdinfor field.
 */
package com.weldenia.common.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.bean.ExclusiveServerInfo

public class `UserdInforDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // 要设置属性的对象
        val substitute = target as UserdInforDetailActivity
        // If the extra is absent, getSerializableExtra returns null and the non-null cast throws.
        substitute.userdinfor = (substitute.intent.getSerializableExtra("userdinfor") as ExclusiveServerInfo)
    }
}
