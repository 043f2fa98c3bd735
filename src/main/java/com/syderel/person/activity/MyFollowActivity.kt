/*
 * Hosts one fragment under a title bar. initView sets the title, logs an analytics event, and
 * loads the fragment, looked up by route path, into the container view.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.umeng.analytics.MobclickAgent

/**
 * @Description: 我的关注
 **/
class MyFollowActivity : CommonBaseActivity() {

  companion object {

    fun jumpToCurrentPage(context: Context) {
      val intent = Intent(context, MyFollowActivity::class.java)
      context.startActivity(intent)
    }
  }

  override fun getLayoutRes(): Int = R.layout.person_activity_default_fragment_withbar

  override fun initView(intents: Intent) {
    super.initView(intents)

    setBarTitle("我的关注")
    // The MobclickAgent event is logged each time initView runs, including when the activity is
    // recreated.
    MobclickAgent.onEvent(this, "me_wdgz_click")
    // The route result is cast to BaseSimpleFragment, so this line throws if navigation returns
    // null or another type.
    loadRootFragment(R.id.container,
        ARouter.getInstance().build("/module_zixun/ZiXunMyTeacherListFragment").navigation() as BaseSimpleFragment
    )
  }

  override fun getPageKey(): String = "pg_50"

  override fun isRegisterEvent(): Boolean = true
}
