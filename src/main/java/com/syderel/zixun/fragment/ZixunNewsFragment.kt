/*
 * Shows a tabbed news page whose tab titles come from the card entries of the PositionCardTable
 * passed in as "position5", with at most five content pages created through ARouter routes.
 * initView first fills the title and fragment lists and builds a MagicIndicator tab bar bound to
 * the ViewPager. It then wires the login prompt and page-change tracking. The login prompt banner
 * is set by initData, which runs again on every onResume so the banner follows the current login
 * state. Tracking events are sent when a page is selected and once when the fragment first becomes
 * visible.
 */
package com.syderel.zixun.fragment

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.syderel.zixun.R
import com.github.customview.MyRelativeLayout
import com.github.customview.MyTextView
import com.weldenia.common.bean.app.PositionCardTable
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.track.Track
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/module_zixun/ZixunNewsFragment")
class ZixunNewsFragment: BaseSimpleFragment() {

    companion object{
        /**
         * Creates the fragment through its ARouter route with the table stored in the arguments
         * under "position5". The generated injector reads it back under that same key, so both
         * keys must stay equal. The cast fails if the route does not resolve to this class.
         */
        fun getInstance(position5: PositionCardTable?)=
            ARouter.getInstance().build("/module_zixun/ZixunNewsFragment")
                .withParcelable("position5",position5).navigation() as ZixunNewsFragment
    }

    /**
     * requireView throws IllegalStateException before the view exists or after it is destroyed, so
     * these getters only work while the view is alive.
     */
    override fun getViewPager(): ViewPager = requireView().findViewById(R.id.view_pager)

    override fun getMagicIndicator(): MagicIndicator= requireView().findViewById(R.id.magic_indicator)

    /**
     * Filled by the ARouter injector from the arguments. It is null when nothing was passed, and
     * then getDaBaoJian builds no tabs.
     */
    @JvmField
    var position5:PositionCardTable? = null

    override fun getLayoutRes(): Int = R.layout.zixun_fragment_zixun_news

    override fun initView(v: View) {
        // Builds tabs and pages from position5. If position5 is null or has no card entries, the
        // lists, indicator and pager are left untouched.
        getDaBaoJian()
        requireView().findViewById<MyTextView>(R.id.tv_open_login).setOnClickListener {
            isLogin2Jump()
        }
        requireView().findViewById<ImageView>(R.id.iv_close_message).setOnClickListener {
            // Hides the banner only until the next onResume, where initData sets its visibility
            // again from the login state.
            requireView().findViewById<MyRelativeLayout>(R.id.rl_push_message).visibility = View.GONE
        }
        requireView().findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // Page indices follow the order in which getDaBaoJian adds the fragments. Index 4, the
            // fifth page, and any higher index fall to the else branch.
            override fun onPageSelected(position: Int) {
                when(position){
                    0 -> Track.addTrackInfo("mo_13", "evt_1", null, null, "热点")
                    1 -> Track.addTrackInfo("mo_14", "evt_1", null, null, "大盘")
                    2 -> Track.addTrackInfo("mo_15", "evt_1", null, null, "行业")
                    3 -> Track.addTrackInfo("mo_28", "evt_1", null, null, "自选股")
                    else -> Track.addTrackInfo("mo_16", "evt_1", null, null, "7*24")
                }
            }
        })
    }

    override fun initListener() {
    }

    override fun initData() {
        // The banner is visible only for a logged-out user (userInfo null) and hidden otherwise.
        val userInfo = UserLogin.userInfo
        if (userInfo != null) {
            requireView().findViewById<MyRelativeLayout>(R.id.rl_push_message).visibility = View.GONE
        } else {
            requireView().findViewById<MyRelativeLayout>(R.id.rl_push_message).visibility = View.VISIBLE
        }
    }

    /**
     * Guards the one-time visibility event in setUserVisibleHint. It is never reset, so that event
     * is sent at most once per fragment instance.
     */
    var mIsAddTrack = false

    private fun initIndicator() {

        // Adjust mode spreads the titles across the indicator width instead of letting them
        // scroll.
        navigator = CommonNavigator(mActivity)
        navigator?.isAdjustMode = true
        navigator?.adapter = object : CommonNavigatorAdapter() {

            // The tab count comes from mTitles, so the indicator shows one tab per title kept in
            // getDaBaoJian.
            override fun getCount(): Int = mTitles.size

            override fun getTitleView(
                context: Context?,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, com.jiuwei.common.R.color.title))
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, com.jiuwei.common.R.color.colorAccent))
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.text = mTitles[index]
                // ORing the flag keeps the paint's existing flags and only adds fake bold.
                simplePagerTitleView.paint.flags =
                    simplePagerTitleView.paint.flags or Paint.FAKE_BOLD_TEXT_FLAG
                simplePagerTitleView.setOnClickListener {
                    // Uses the nullable view, so a click after the view is destroyed does nothing
                    // instead of throwing.
                    view?.findViewById<ViewPager>(R.id.view_pager)?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth set below (32dp) rather than
                // at the tab or text width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        mActivity,
                        com.jiuwei.common.R.color.colorAccent
                    )
                )
                indicator.lineWidth = SizeUtils.dp2px(32f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                return indicator
            }
        }

        view?.findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator = navigator
        // Binding makes the indicator follow the pager's scrolling and selection, so tabs and
        // pages stay in step.
        ViewPagerHelper.bind(
            view?.findViewById<MagicIndicator>(R.id.magic_indicator),
            view?.findViewById<ViewPager>(R.id.view_pager)
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-checks login on every resume, for example after returning from a login flow started
        // by tv_open_login.
        initData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Records the same event as selecting page 0, and does so only the first time the fragment
        // is reported visible.
        if (!mIsAddTrack && isVisibleToUser){
            Track.addTrackInfo("mo_13", "evt_1", null, null, "热点")
            mIsAddTrack = !mIsAddTrack
        }
    }

    private fun getDaBaoJian() {
        position5?.let {
            // Clearing first keeps a repeated call from appending duplicate titles and pages.
            mTitles.clear()
            mFragments.clear()
            if (!it.card_table_1.isNullOrEmpty()){
                // There is one title per card entry, up to the five pages, and pages without a
                // title are dropped, so getCount() and the pager count always match.
                for (position in it.card_table_1.take(5)) {
                    mTitles.add(position.card_title_text)
                }
                // Fragments are added in the fixed order that the index mapping in onPageSelected
                // expects.
                mFragments.add(ARouter.getInstance()
                    .build("/module_home/IndexHotFragment").withInt("type", 0)
                    .navigation() as Fragment)
                mFragments.add(ARouter.getInstance()
                    .build("/module_home/BigMarketFragment").withInt("type", 0)
                    .navigation() as Fragment)
                mFragments.add(
                    ARouter.getInstance()
                    .build("/module_home/IndustryFragment").withInt("type", 0)
                    .navigation() as Fragment)
                mFragments.add(
                    ARouter.getInstance()
                    .build("/module_home/IndexStockFragment").withInt("type", 0)
                    .navigation() as Fragment)
                mFragments.add(
                    ARouter.getInstance()
                    .build("/module_home/Index7x24ListFragment").withInt("type", 0)
                    .navigation() as Fragment)
                // Trims from the end down to the title count. For example, with three card entries
                // the five pages drop to IndexHotFragment, BigMarketFragment and IndustryFragment.
                while (mFragments.size > mTitles.size) {
                    mFragments.removeAt(mFragments.size - 1)
                }
                initIndicator()
                navigator?.notifyDataSetChanged()
                fragmentPagerAdapter?.notifyDataSetChanged()
                // An offscreen limit equal to the page count keeps every page alive once created,
                // instead of recreating it when it is scrolled away.
                setOffscreenPageLimit(mTitles.size)
            }
        }
    }
}
