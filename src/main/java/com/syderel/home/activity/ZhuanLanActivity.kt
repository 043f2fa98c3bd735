/*
 * Shows one teacher's column screen. The teacher id and type are injected from the intent first.
 * initView then requests the team data and fills the header views when it arrives, picks one of
 * two background drawables by type, and registers two routed fragments with their tab titles. The
 * base activity owns mTitles, mFragments, navigator, fragmentPagerAdapter and the page-tracking
 * fields, and it gets the pager and indicator through the overridden getters. Titles and fragments
 * are appended in the same order, so tab i matches page i. initIndicator must run after both lists
 * are filled, because its adapter reads mTitles for the tab count and the labels.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.syderel.home.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.CustomViewPager

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ZhuanLanActivity : CommonBaseActivity() {

    @JvmField
    var teacherId: Int = 0

    /**
     * Chooses the header background: 1 picks one drawable, and every other value, including the
     * default 0, picks the other.
     */
    @JvmField
    var type: Int = 0

    /**
     * Created on first access, which is the getTeam call at the start of initView.
     */
    private val touguViewModel: TouguViewModel by lazy {
        ViewModelProviders.of(this).get(TouguViewModel::class.java)
    }

    override fun getViewPager(): ViewPager {
        return findViewById<CustomViewPager>(R.id.view_pager)
    }

    override fun getMagicIndicator(): MagicIndicator {
        return findViewById(R.id.magic_indicator)
    }

    override fun getPageKey(): String {
        return "pg_99"
    }

    override fun getLayoutRes() = R.layout.activity_zhuanlan
    override fun initView(intents: Intent) {

        // Only starts the request. The observer below fills the header each time getTeamLiveData
        // emits, so mPageTitle is still unset when initView returns.
        touguViewModel.getTeam(teacherId = teacherId.toLong())
        touguViewModel.getTeamLiveData.observe(this, Observer {
            Glide.with(this).load(it.teacher_logo2).into(findViewById<ImageView>(R.id.iv_teacher_logo))
            findViewById<TextView>(R.id.live_title).text = it.teacher_name + "专栏"
            findViewById<TextView>(R.id.tv_name).text = it.teacher_name
            findViewById<TextView>(R.id.tv_code).text = "(执业编号:" + it.teacher_num + ")"
            // Reads back the text just set, which is teacher_name followed by the column suffix.
            mPageTitle = findViewById<TextView>(R.id.live_title).text.toString()
        })
        // Both tracking ids are strings; for example, teacherId 12 gives anyId "12".
        pageTargetId = type.toString()
        anyId = teacherId.toLong().toString()
        if (type == 1) {
            findViewById<LinearLayout>(R.id.ll_background_tag).setBackgroundResource(R.drawable.background_zhuanlan_pengxiaolong)
            findViewById<CollapsingToolbarLayout>(R.id.ctl_top).setBackgroundResource(R.drawable.background_zhuanlan_pengxiaolong)
            findViewById<LinearLayout>(R.id.ll_background_top).setBackgroundResource(R.drawable.background_zhuanlan_pengxiaolong)
        } else {
            findViewById<LinearLayout>(R.id.ll_background_tag).setBackgroundResource(R.drawable.background_zhuanlan_lifuxiang)
            findViewById<CollapsingToolbarLayout>(R.id.ctl_top).setBackgroundResource(R.drawable.background_zhuanlan_lifuxiang)
            findViewById<LinearLayout>(R.id.ll_background_top).setBackgroundResource(R.drawable.background_zhuanlan_lifuxiang)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        mTitles.add("每日精选")
        mTitles.add("干货分享")
        // Both fragments receive the same teacher_id argument, and their order must match the
        // order of the titles added above.
        mFragments.add(ARouter.getInstance()
            .build("/module_home/ChoicenessFragment")
            .withInt("teacher_id", teacherId)
            .navigation() as Fragment)
        mFragments.add(ARouter.getInstance()
            .build("/module_home/ShareFragement")
            .withInt("teacher_id", teacherId)
            .navigation() as Fragment)
        // The navigator is built only after mTitles holds both titles. After that, the navigator
        // and the pager adapter are told that the lists changed.
        initIndicator()
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        // Passes the page count, 2 here, as the offscreen page limit.
        setOffscreenPageLimit(mTitles.size)
    }

    //初始化navigator
    private fun initIndicator() {
        navigator = CommonNavigator(this)
        // Adjust mode makes the tabs share the indicator's width instead of scrolling.
        navigator?.setAdjustMode(true)
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(this@ZhuanLanActivity, com.jiuwei.common.R.color.title)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(this@ZhuanLanActivity, com.jiuwei.common.R.color.colorAccent)
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.text = mTitles[index]
                // ORs in fake bold so the paint flags already set are kept.
                simplePagerTitleView.paint.flags =
                    simplePagerTitleView.paint.flags or Paint.FAKE_BOLD_TEXT_FLAG
                //点击监听
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title moves the pager, and the underline follows through the
                    // ViewPagerHelper binding set up below.
                    findViewById<CustomViewPager>(R.id.view_pager)?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth of 32 dp instead of
                // matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        this@ZhuanLanActivity,
                        com.jiuwei.common.R.color.colorAccent
                    )
                )
                indicator.lineWidth = SizeUtils.dp2px(32f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator = navigator
        // Forwards the pager's scroll and selection events to the indicator so the underline
        // tracks swipes.
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<CustomViewPager>(R.id.view_pager)
        )
    }
}
