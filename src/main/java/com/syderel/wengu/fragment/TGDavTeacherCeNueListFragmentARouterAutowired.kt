/*
 * Copies the route arguments id, tagId and code from a TGDavTeacherCeNueListFragment's arguments
 * bundle into its teacherId, mTagId and code fields.
 */
package com.syderel.wengu.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按 TGDavTeacherCeNueListFragment 的类名找到此类，并把路由参数注入到该 Fragment
 */
class `TGDavTeacherCeNueListFragment$$ARouter$$Autowired`: ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		(target as TGDavTeacherCeNueListFragment).apply {
			// getInt returns 0 for an absent key. The arguments bundle must be non-null, or the !!
			// throws.
			teacherId = target.arguments!!.getInt("id")
			mTagId = target.arguments!!.getInt("tagId")
			code = target.arguments!!.getString("code")
		}
	}
}
