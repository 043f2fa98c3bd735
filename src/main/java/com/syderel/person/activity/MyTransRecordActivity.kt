/*
 * Shows payment records as two tabs over a ViewPager. initView pairs the titles 支出 and 收入 with
 * ExpendFragment pages created with 2 and 1, in that order. It then refreshes the inherited
 * navigator and pager adapter so the tabs and pages appear. The screen reports page key pg_58 and
 * turns on event registration.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent

import androidx.viewpager.widget.ViewPager

import com.syderel.person.R
import com.syderel.person.fragment.ExpendFragment
import com.weldenia.common.ui.activity.CommonBaseActivity

import net.lucode.hackware.magicindicator.MagicIndicator

class MyTransRecordActivity : CommonBaseActivity() {
    override fun getViewPager(): ViewPager {
        return findViewById(R.id.view_pager)
    }
    override fun getMagicIndicator(): MagicIndicator {
        return findViewById(R.id.magic_indicator)
    }
    override fun getLayoutRes(): Int {
        return R.layout.person_activity_trans_record
    }
    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("收支记录")
        mTitles.add("支出")
        mTitles.add("收入")
        mFragments.add(ExpendFragment.getInstance(2))
        mFragments.add(ExpendFragment.getInstance(1))
        // These refreshes run only after both lists are filled, so the navigator and the adapter
        // see the final set of tabs.
        navigator?.adjustMode  = true
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        setOffscreenPageLimit(mTitles.size)
    }
    companion object{
        fun jumpToCurrentPage(context: Context){
            val intent = Intent(context,MyTransRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getPageKey(): String {
        return "pg_58"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }
}
