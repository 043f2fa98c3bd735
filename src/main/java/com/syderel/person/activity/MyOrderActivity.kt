/*
 * Shows an order screen on CommonBaseActivity's tab-and-pager layout, supplying the layout,
 * MagicIndicator and ViewPager through its overrides. initView adds one tab title, 全部, and sets
 * the navigator to adjust mode. It then refreshes the navigator and the pager adapter so the
 * inherited views pick up the new title.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent

import androidx.viewpager.widget.ViewPager

import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity

import net.lucode.hackware.magicindicator.MagicIndicator

class MyOrderActivity : CommonBaseActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.person_activity_my_order
    }

    override fun getMagicIndicator(): MagicIndicator {
        return  findViewById<MagicIndicator>(R.id.magic_indicator)
    }

    override fun getViewPager(): ViewPager {
        return findViewById<ViewPager>(R.id.view_pager)
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("我的订单")
        mTitles.add("全部")
        navigator?.adjustMode  = true
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        // The off-screen limit equals the number of titles, so it grows whenever more titles are
        // added above.
        setOffscreenPageLimit(mTitles.size)
    }

    companion object {
        fun jumpToCurrentPage(context: Context) {
            val intent = Intent(context, MyOrderActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun isRegisterEvent(): Boolean {
        return true
    }
}
