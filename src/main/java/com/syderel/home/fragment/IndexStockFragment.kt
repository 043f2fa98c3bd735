/*
 * Shows three child pages in a ViewPager that stays in step with a radio group, or an empty layout
 * with a button when no stocks are stored. loadDate reads the stored stock count and switches
 * visibility. It runs from initView, on every resume, and on login-status, add-stock and
 * stock-refresh events. initData attaches the adapter and maps page swipes to radio checks.
 * initListener maps radio checks back to page indices.
 */
package com.syderel.home.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.home.R
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import kotlinx.android.synthetic.main.home_fragment_index_stock_change.*
import org.greenrobot.eventbus.EventBus

class IndexStockFragment :  BaseSimpleFragment(){

    companion object {
        fun getInstance(): IndexStockFragment {
            // The unchecked cast throws if navigation returns anything other than an
            // IndexStockFragment.
            return ARouter.getInstance().build("/module_home/IndexStockFragment").navigation() as IndexStockFragment
        }
    }

    /**
     * Assigned only in initData, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPageAdapter: MyPagerAdapter

    override fun getLayoutRes() = R.layout.home_fragment_index_stock_change

    override fun initView(v: View) {
        // This fragment's own onEvent ignores HANGQINGPAGE, so the click only reaches other
        // subscribers.
        mEmptyBtn.setOnClickListener { EventBus.getDefault().post(SimpleEvent.HANGQINGPAGE) }
        loadDate()
    }

    private fun loadDate() {
        val stockSize = HawkSpUtitls.get("stock_size", 0)
        // The pager and radio group show only when the stored "stock_size" is above 0; a missing
        // key reads as 0 and shows the empty layout. The stored value must be an Int.
        if (stockSize > 0) {
            radioGroup.visibility = View.VISIBLE
            viewPager.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
        } else {
            //没有股票时 显示空布局
            radioGroup.visibility = View.GONE
            viewPager.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        mPageAdapter = MyPagerAdapter(childFragmentManager)
        viewPager.adapter = mPageAdapter
        viewPager.currentItem = 0
        // A limit of 3 with three pages keeps every page alive after the first load.
        viewPager.offscreenPageLimit = 3
        viewPager.addOnPageChangeListener(object : ViewPager.OnAdapterChangeListener, ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Checking a radio fires the listener from initListener, which sets currentItem
                // back to this position. For example, swiping to page 1 checks radio2, then sets
                // currentItem 1, which is already current, so the loop stops.
                when (position) {
                    0 -> radioGroup.check(R.id.radio1)
                    1 -> radioGroup.check(R.id.radio2)
                    2 -> radioGroup.check(R.id.radio3)
                    else -> radioGroup.check(R.id.radio1)
                }
            }

            override fun onAdapterChanged(
                viewPager: ViewPager,
                oldAdapter: PagerAdapter?,
                newAdapter: PagerAdapter?
            ) {

            }

        })
    }

    override fun initListener() {
        // Any id other than the three radios falls back to page 0, the same default onPageSelected
        // uses.
        radioGroup.setOnCheckedChangeListener { group, i ->
            when (i) {
                R.id.radio1 -> {
                    viewPager.currentItem = 0
                }
                R.id.radio2 -> {
                    viewPager.currentItem = 1
                }
                R.id.radio3 -> {
                    viewPager.currentItem = 2
                }
                else -> {
                    viewPager.currentItem = 0
                }
            }
        }
    }

    override fun onEvent(any: Any) {
        // Every handled event only recomputes visibility; other SimpleEvent values do nothing.
        if (any is LoginStatusEvent) loadDate() else if (any is SimpleEvent) {
            when (any) {
                SimpleEvent.ADDSTOCK -> {
                    loadDate()
                }
                SimpleEvent.STOCKREFRESH -> {
                    loadDate()
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on resume shows stock changes made elsewhere while this fragment was paused.
        loadDate()
    }
    /**
     * The three page fragments are created once, in order, when the adapter is built. getItem
     * always returns those same instances.
     */
    class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val strings = arrayOf(
            "新闻",
            "公告",
            "研报"
        )
        private val fragmentList = ArrayList<Fragment>(3)

        init {
            fragmentList.add(NewsStockFragment.getInstance())
            fragmentList.add(NoticeStockFragment.getInstance())
            fragmentList.add(YanBaoStockFragment.getInstance())
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // strings and fragmentList must keep the same length and order; a page without a title
            // throws ArrayIndexOutOfBoundsException here.
            return strings[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    override fun isRegisterEvent(): Boolean {
        // Returning true opts in to event delivery, which onEvent handles.
        return true
    }
}
