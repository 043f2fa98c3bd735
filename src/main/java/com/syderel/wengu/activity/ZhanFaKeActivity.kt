/*
 * Shows a lesson's files as up to two tabs, one for video and one for PDF, each backed by a
 * FileFragment that receives its list serialized to JSON with Gson. initView asks TouguViewModel
 * for the detail of tagId and builds the tabs inside the LiveData observer, so tagId must be set
 * before initView runs. mTitles and mFragments come from the base class and are filled in step,
 * and viewPagerSelectTrackAdd looks up mTitles by the pager position from the page listener.
 * Stopping the screen releases all Jzvd video players.
 */
package com.syderel.wengu.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import cn.jzvd.Jzvd

import com.syderel.wengu.R
import com.syderel.wengu.fragment.FileFragment
import com.google.gson.Gson
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.CustomViewPager

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 战法课
 */
class ZhanFaKeActivity : CommonBaseActivity() {

    @JvmField
    var tagId = 0//战法课id
    private lateinit var touguViewModel: TouguViewModel
    /**
     * Flipped once, after page 0 is first tracked, so later LiveData emissions do not track it
     * again.
     */
    var isInitAddTrack: Boolean = false//判断界面首次加载

    override fun getLayoutRes(): Int {
        return R.layout.activity_zhan_fa_ke
    }

    override fun getViewPager(): ViewPager {
        return findViewById(R.id.view_pager)
    }

    override fun getMagicIndicator(): MagicIndicator {
        return findViewById(R.id.magic_indicator)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun initView(intents: Intent) {
        ManagerService()
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        // The result is handled only in the observer below, which runs again on every later
        // emission.
        touguViewModel.getTeacherZhanFaKeDetail(tagId)
        touguViewModel.getTeacherZhanFaKeDetailLiveData.observe(this, Observer {
            if (it != null) {
                // Tabs are built only while mFragments is empty, so later emissions skip that
                // block and only rebuild the indicator, refresh and reset to page 0.
                var result = it
                var videoBar = result.video_bar//视频
                var pdfBar = result.pdf_bar//PDF
                //创建Fragment
                if (mFragments.size == 0) {
                    //视频
                    if (!videoBar.isNullOrEmpty()) {
                        mTitles.add("视频")
                        // Each title and its fragment are added together, so index i in mTitles
                        // always matches fragment i in the pager.
                        mFragments.add(FileFragment.getInstance(Gson().toJson(videoBar), "video"))
                    }
                    if (!pdfBar.isNullOrEmpty()) {
                        mTitles.add("PDF")
                        mFragments.add(FileFragment.getInstance(Gson().toJson(pdfBar), "pdf"))
                    }

                    //只有一项时隐藏导航，没有数据时显示空的视频和PDF页
                    when (mTitles.size) {
                        1 -> {
                            // With one tab, for example PDF only, the indicator is hidden but the
                            // pager still shows that single page.
                            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
                        }
                        0 -> {
                            // The order matches the populated case: video at index 0, PDF at index
                            // 1, each with null data.
                            mTitles.add("视频")
                            mFragments.add(FileFragment.getInstance(null, "video"))
                            mTitles.add("PDF")
                            mFragments.add(FileFragment.getInstance(null, "pdf"))
                        }
                    }

                }
                // A new CommonNavigator is created on each emission and rebound to the pager; its
                // adapter reads mTitles as it stands.
                initMagicIndicator()
                //刷新
                navigator?.notifyDataSetChanged()//导航
                fragmentPagerAdapter?.notifyDataSetChanged()//viewpager
                setOffscreenPageLimit(mTitles.size)//设置缓存数量
                //默认选中Fragment
                findViewById<CustomViewPager>(R.id.view_pager).currentItem = 0
                //处理界面加载初始的Fragment埋点
                if (!isInitAddTrack && findViewById<CustomViewPager>(R.id.view_pager).currentItem == 0) {
                    // Page 0 is tracked here directly, and isInitAddTrack keeps repeated emissions
                    // from tracking it twice.
                    viewPagerSelectTrackAdd(0)
                    isInitAddTrack = !isInitAddTrack
                }
            }
        })
    }

    override fun initListener() {
        super.initListener()
        //viewpager
        findViewById<CustomViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Every page change, from a swipe or a title tap, is tracked through this one
                // method.
                viewPagerSelectTrackAdd(position)
            }
        })
    }

    /**
     * Sends the same track event for either known title, passing the title itself as a value,
     * while other titles send nothing. An empty mTitles returns early, before the position lookup
     * could go out of range.
     */
    fun viewPagerSelectTrackAdd(position: Int) {
        if (mTitles.isEmpty()) {
            return
        }
        when (mTitles.get(position)) {
            //视频
            "视频" -> {
                Track.addTrackInfo("mo_65", "evt_1", null, "", mTitles.get(position), null)
            }
            //pdf
            "PDF" -> {
                Track.addTrackInfo("mo_65", "evt_1", null, "", mTitles.get(position), null)
            }
            else -> {

            }
        }
    }

    private fun initMagicIndicator() {
        //创建navigator
        var commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // Null means no indicator line is drawn, so the selection shows only through text
                // color, padding and size.
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val layout = LayoutInflater.from(context).inflate(R.layout.team_item_headlines_center, null) as LinearLayout
                val rgvChange = layout.findViewById<TextView>(R.id.tv_discount_name)
                rgvChange.text = mTitles[index]
                commonPagerTitleView.contentView = layout
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    // The selected title grows from 15f to 18f and gets 5 px of left padding;
                    // onDeselected undoes both.
                    override fun onSelected(index: Int, totalCount: Int) {
                        rgvChange.setTextColor(ContextCompat.getColor(context, R.color.colorTabNum))
                        rgvChange.setPadding(5, 0, 2, 0)
                        rgvChange.textSize = 18f
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        rgvChange.setTextColor(ContextCompat.getColor(context, R.color.black))
                        rgvChange.setPadding(0, 0, 2, 0)
                        rgvChange.textSize = 15f
                    }
                })
                commonPagerTitleView.setOnClickListener {
                    // Moving the pager to a different page fires onPageSelected, which sends the
                    // track event.
                    findViewById<CustomViewPager>(R.id.view_pager).currentItem = index
                }
                return commonPagerTitleView
            }
        }
        //apply
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Binds the indicator to the pager so that pager scrolls and selections drive the title
        // styles.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<CustomViewPager>(R.id.view_pager))
    }

    override fun onStop() {
        super.onStop()
        // Releasing here keeps video from playing on once the screen is no longer visible.
        Jzvd.releaseAllVideos()
    }

    override fun isRegisterEvent(): Boolean = true

    override fun getPageKey(): String = "pg_95"
}
