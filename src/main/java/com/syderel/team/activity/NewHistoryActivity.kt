/*
 * Shows a tabbed history screen whose tabs depend on how it was opened and on the logged-in user.
 * jumpToCurrentPage routes here with a type string under the "title" key, and ARouter's injector
 * copies it into transType, which initView reads. initView fills the title and fragment lists in
 * matching order. Each page is a routed history fragment that is told which list to show by its
 * "key" and "gold_type" arguments. initIndicator then builds the tab strip from the titles and
 * binds it to the ViewPager, so taps and swipes stay in step.
 */
package com.syderel.team.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.syderel.team.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.UserLogin
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * This path must stay identical to the one built in jumpToCurrentPage, which types the literal out
 * again rather than reading it from here.
 */
@Route(path = "/module_team/NewHistoryActivity")
class NewHistoryActivity : CommonBaseActivity() {
    companion object {
        /**
         * Extra key for the type string; the injector reads the same literal "title", so both must
         * change together.
         */
        const val TITLE = "title"

        /**
         * transType is passed through unchanged: only the exact text 金股池 selects the gold-pool
         * fragments, and any other value, including an empty one, gets the history fragments.
         */
        fun jumpToCurrentPage(context: Context, transType: String) {
            ARouter.getInstance().build("/module_team/NewHistoryActivity")
                .withString(TITLE, transType)
                .navigation(context)
        }
    }

    // Filled from the "title" extra by NewHistoryActivity$$ARouter$$Autowired
    @JvmField
    var transType: String? = null

    override fun getViewPager(): ViewPager = findViewById(R.id.view_pager)

    override fun getMagicIndicator(): MagicIndicator = findViewById(R.id.magic_indicator)

    override fun getLayoutRes(): Int = R.layout.team_activity_list_new_history

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("历史记录")
        MobclickAgent.onEvent(this, "team_zdvip_gdcl_lsjl_click")
        // String?.equals compares safely with null here: a null transType gives false and takes
        // the else branch.
        if (transType.equals("金股池")) {
            mTitles.add("关注")
            mTitles.add("取关")
            // Titles and fragments are appended in lockstep, so title i labels fragment i; adding
            // one without the other misaligns the tabs. Here key 0 with gold_type 2 backs 关注, and
            // key 1 with gold_type 1 backs 取关.
            mFragments.add(
                ARouter.getInstance().build("/module_team/GoldenHistoryFragment")
                    .withInt("key", 0)
                    .withInt("gold_type", 2)
                    .navigation() as Fragment
            )
            mFragments.add(
                ARouter.getInstance().build("/module_team/GoldenHistoryFragment")
                    .withInt("key", 1)
                    .withInt("gold_type", 1)
                    .navigation() as Fragment
            )
        } else {
            // Service id 3 has no tracking tab; a missing user counts as id 2
            if ((UserLogin.getUserInfo()?.sverId ?: 2).toString() == "3") {
                mTitles.add("关注")
                mTitles.add("取关")
                mFragments.add(
                    ARouter.getInstance().build("/module_team/NewHistoryFragment")
                        .withInt("key", 0)
                        .withInt("gold_type", 2)
                        .navigation() as Fragment
                )
                // This differs from the gold-pool case in its route and in the second gold_type,
                // which is 3 instead of 1.
                mFragments.add(
                    ARouter.getInstance().build("/module_team/NewHistoryFragment")
                        .withInt("key", 1)
                        .withInt("gold_type", 3)
                        .navigation() as Fragment
                )
            } else {
                mTitles.add("关注")
                mTitles.add("追踪")
                mTitles.add("取关")
                mFragments.add(
                    ARouter.getInstance().build("/module_team/NewHistoryFragment")
                        .withInt("key", 0)
                        .withInt("gold_type", 2)
                        .navigation() as Fragment
                )
                // Tab index and key differ here: the middle tab 追踪 is at index 1 but gets key 2,
                // while 取关 at index 2 gets key 1. All three pages use gold_type 2.
                mFragments.add(
                    ARouter.getInstance().build("/module_team/NewHistoryFragment")
                        .withInt("key", 2)
                        .withInt("gold_type", 2)
                        .navigation() as Fragment
                )
                mFragments.add(
                    ARouter.getInstance().build("/module_team/NewHistoryFragment")
                        .withInt("key", 1)
                        .withInt("gold_type", 2)
                        .navigation() as Fragment
                )
            }
        }
        // initIndicator creates the navigator first, so the notify that follows reaches the new
        // adapter, which reads its count from the now-filled titles.
        initIndicator()
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        // Uses the tab count, 2 or 3 depending on the branch, as the off-screen page limit.
        setOffscreenPageLimit(mTitles.size)
    }


    private fun initIndicator() {
        navigator = CommonNavigator(this)
        // adjustMode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
        navigator?.adjustMode = true

        navigator?.adapter = object : CommonNavigatorAdapter() {

            // The size is read on each call, so the count follows the titles list at the time of a
            // notify.
            override fun getCount(): Int = mTitles.size

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(this@NewHistoryActivity, com.jiuwei.common.R.color.title)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(this@NewHistoryActivity, com.jiuwei.common.R.color.colorAccent)
                simplePagerTitleView.setTextSize(18F)
                simplePagerTitleView.text = mTitles[i]
                // OR-ing keeps the paint's existing flags and adds fake bold, which gives bold
                // text without a bold typeface.
                simplePagerTitleView.paint.flags =
                    simplePagerTitleView.paint.flags or Paint.FAKE_BOLD_TEXT_FLAG
                // Each title captures its own i, so tapping the second title selects page 1.
                simplePagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.view_pager)?.currentItem = i
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth whatever the title's width; dp2px
                // scales 32dp by screen density, giving for example 96px at density 3.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        this@NewHistoryActivity,
                        com.jiuwei.common.R.color.colorAccent
                    )
                )
                indicator.lineWidth = SizeUtils.dp2px(32f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                return indicator
            }
        }

        findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator = navigator
        // bind forwards the pager's scroll and selection events to the indicator, so the line and
        // the highlight follow swipes; the title click listeners drive the pager in the other
        // direction.
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<ViewPager>(R.id.view_pager)
        )
    }

    override fun getPageKey(): String = "pg_36"
    override fun isRegisterEvent(): Boolean = true

}
