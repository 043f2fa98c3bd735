/*
 * ARouter calls inject to copy the "id" argument into teacherId; a missing key keeps the current
 * value, and missing arguments throw.
 */
package com.syderel.wengu.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

class `TGTeacherCourseListFragment$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as TGTeacherCourseListFragment
    substitute.teacherId = substitute.arguments!!.getInt("id", substitute.teacherId)
  }
}
