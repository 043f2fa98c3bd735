/*
 * Shows teaching-course videos in a pager with one page per tag loaded through TeamViewModel.
 * initView requests the tags and observes the result. When a non-empty list arrives, one title and
 * one VideoFragment per tag are appended to the inherited lists, the tab strip is rebuilt, the
 * adapters are refreshed and the pager jumps to the page whose tag_id equals tagId. Page
 * selections, from swiping or tapping a title, go through viewPagerSelectTrackAdd, which reads the
 * shared tabs list. Video playback is released in onStop.
 */
package com.syderel.team.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import cn.jzvd.Jzvd

import com.syderel.team.R
import com.syderel.team.fragment.VideoFragment
import com.weldenia.common.bean.team.Tag
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.widget.CustomViewPager
import com.umeng.analytics.MobclickAgent

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 教学课程视频页，按标签分页展示
 */
class TeachCourseActivity : CommonBaseActivity() {
    /**
     * Assigned in initView before its tag LiveData is observed, so the observer can rely on it.
     */
    private lateinit var teamViewModel: TeamViewModel
    @JvmField
    var tagId: String? = ""
    /**
     * Stays empty until the first non-empty tag list arrives, so tracking calls made before then
     * do nothing.
     */
    private var tabs: List<Tag> = ArrayList()

    override fun getLayoutRes(): Int {
        return R.layout.team_activity_teachcoursevideo
    }

    override fun getViewPager(): ViewPager = findViewById(R.id.view_pager)

    override fun getMagicIndicator(): MagicIndicator = findViewById(R.id.magic_indicator)

    override fun getPageKey(): String {
        return "pg_21"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun initView(intents: Intent) {
        ManagerService()
        MobclickAgent.onEvent(this, "team_zdvip_jxkc_click")
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        teamViewModel.getTag()
        teamViewModel.tagLiveData.observe(this, { it ->
            //首次接口请求 导航条赋值
            if (it.isNullOrEmpty().not()) {
                tabs = it
                findViewById<ImageView>(R.id.bar_right).visibility = View.VISIBLE
                // With a single tag, the tab strip is hidden and the title bar shows that tag's
                // name instead.
                if (tabs.size == 1) {
                    findViewById<TextView>(R.id.bar_title).text = it[0].tag
                    findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
                }
                for (tag in it) {
                    mTitles.add(tag.tag)
                    // Each fragment receives the bar_right ImageView, which was made visible just
                    // above.
                    mFragments.add(
                        VideoFragment.getInstance(
                            tag.tag_id,
                            findViewById<ImageView>(R.id.bar_right)
                        )
                    )
                }
                //设置导航条样式
                initMagicIndicator(
                    if (mFragments.size > 4) {
                        // More than four tabs turn adjustMode off: five tags give false, four give
                        // true.
                        false
                    } else {
                        true
                    }
                )
                //刷新数据
                navigator?.notifyDataSetChanged()
                fragmentPagerAdapter?.notifyDataSetChanged()
                // Keeps every tag's page alive, so six tags give a limit of six and no page is
                // rebuilt while swiping.
                setOffscreenPageLimit(mTitles.size)
                var index = 0
                var i = 0
                // Scans every tag and keeps the last match, so with tagId "3" and tag ids 1, 3, 5
                // the index becomes 1.
                for (item in it) {
                    if (item.tag_id == tagId) {
                        index = i
                    }
                    i++
                }
                findViewById<CustomViewPager>(R.id.view_pager).currentItem = index
            }
            //ViewPager默认显示第一页时调用单独处理
            if (findViewById<ViewPager>(R.id.view_pager).currentItem == 0) {
                // Setting currentItem to the page already shown does not fire onPageSelected, so
                // page 0 is tracked here; with no tabs, viewPagerSelectTrackAdd returns at once.
                viewPagerSelectTrackAdd(0)
            }
        })
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Every selection after the first one is tracked here, whether it comes from a swipe
            // or a title tap.
            override fun onPageSelected(position: Int) {
                //滑动切换导航
                viewPagerSelectTrackAdd(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Sends one tracking event for the tag at position, choosing the module key by its tag_id and
     * passing the tag name and id along. Tag ids outside "1" to "7" send nothing, and position
     * must lie within tabs.
     */
    fun viewPagerSelectTrackAdd(position: Int) {
        if (tabs.isEmpty()) return
        when (tabs[position].tag_id) {
            "1" -> Track.addTrackInfo("mo_62", "evt_1", anyTitle = tabs[position].tag, tagId = tabs[position].tag_id)
            "2" -> Track.addTrackInfo("mo_61", "evt_1", anyTitle = tabs[position].tag, tagId = tabs[position].tag_id)
            "3" -> Track.addTrackInfo("mo_63", "evt_1", anyTitle = tabs[position].tag, tagId = tabs[position].tag_id)
            "4" -> Track.addTrackInfo("mo_60", "evt_1", anyTitle = tabs[position].tag, tagId = tabs[position].tag_id)
            "5" -> Track.addTrackInfo("mo_59", "evt_1", anyTitle = tabs[position].tag, tagId = tabs[position].tag_id)
            "6" -> Track.addTrackInfo("mo_23", "evt_1", anyTitle = tabs[position].tag, tagId = tabs[position].tag_id)
            "7" -> Track.addTrackInfo("mo_58", "evt_1", anyTitle = tabs[position].tag, tagId = tabs[position].tag_id)
        }
    }

    /**
     * 动态设置导航条样式
     */
    private fun initMagicIndicator(flag: Boolean) {
        // A true flag fits all titles into the strip's width, and false lets them scroll.
        val navigator = CommonNavigator(this).apply {
            adjustMode = flag
        }
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each title is an inflated custom layout whose text view is restyled by the
                // selection callbacks below.
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout: LinearLayout =
                    LayoutInflater.from(context).inflate(R.layout.team_item_headlines_center, null) as LinearLayout
                val name: TextView =
                    customLayout.findViewById(R.id.tv_discount_name)
                name.setText(mTitles[index])
                commonPagerTitleView.setContentView(customLayout)

                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // A selected title gets colorTabNum, 18sp text and a left padding of 5 px; a
                    // deselected one goes back to black, 15sp and no left padding.
                    override fun onSelected(index: Int, totalCount: Int) {
                        name.setTextColor(ContextCompat.getColor(context, R.color.colorTabNum))
                        name.setPadding(5, 0, 2, 0)
                        name.setTextSize(18f)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        name.setTextColor(ContextCompat.getColor(context, R.color.black))
                        name.setPadding(0, 0, 2, 0)
                        name.setTextSize(15f)
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                })

                // Tapping a title switches the pager, which then fires onPageSelected and its
                // tracking.
                commonPagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.view_pager).currentItem = index
                }
                return commonPagerTitleView
            }

            // No indicator line is drawn under the titles, so only the text styling marks the
            // selected tab.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        getMagicIndicator()!!.navigator = navigator
        // Binding keeps the tab strip's scroll position and selection in step with the pager.
        ViewPagerHelper.bind(getMagicIndicator(), findViewById<CustomViewPager>(R.id.view_pager))
    }

    override fun onStop() {
        super.onStop()
        // Releases the video players whenever the activity stops being visible.
        Jzvd.releaseAllVideos()
    }
}
