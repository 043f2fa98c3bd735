/*
 * Shows the user's collections as a pager with one tab, using the layout resource
 * person_activity_my_order. The base activity supplies the pager, indicator, navigator and
 * adapter. initView adds one title and one fragment looked up by route path, then asks the
 * navigator and the adapter to redraw with the new entry.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.LogCheckLookUtil
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * @Description: 我的收藏
 **/
class MyCollectActivity : CommonBaseActivity() {

    override fun getViewPager(): ViewPager = findViewById(R.id.view_pager)

    override fun getMagicIndicator(): MagicIndicator = findViewById(R.id.magic_indicator)

    override fun getLayoutRes(): Int = R.layout.person_activity_my_order

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("我的收藏")
        mTitles.add("观点")

        LogCheckLookUtil.d("---------------我的收藏-----------MyCollectActivity-----------")
        // The route result is cast to Fragment, so this line throws if navigation returns null or
        // something that is not a Fragment.
        mFragments.add(ARouter.getInstance().build("/module_wengu/MyPointCollectionFragment").navigation() as Fragment)
        // Both are safe calls, so either refresh is skipped when that object is still null.
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()

        // The value passed is the page count, which is 1 here.
        setOffscreenPageLimit(mTitles.size)
    }

    companion object {

        fun jumpToCurrentPage(context: Context) {
            val intent = Intent(context, MyCollectActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getPageKey(): String = "pg_56"

    override fun isRegisterEvent(): Boolean = true
}
