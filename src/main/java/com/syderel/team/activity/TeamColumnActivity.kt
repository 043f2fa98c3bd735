/*
 * Shows a tabbed column screen whose tabs come from a server request. initView sets the bar title
 * from titleName, which the ARouter injector fills from the launch extra. It then calls
 * getDaBaoJian, which turns each card of position_6.card_table_1 into a title in mTitles and a
 * fragment in mFragments. Depending on the tab count, one of two MagicIndicator navigators is
 * built and bound to the view pager. Each shown tab is reported through pageSelectAddTrack: tab 0
 * directly, and later tabs through TeamColumnPageListener.
 */
package com.syderel.team.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.syderel.team.R
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.bean.app.PositionCardTable
import com.weldenia.common.net.api.ApiAppService
import com.weldenia.common.net.base.BaseObserver
import com.weldenia.common.net.base.BaseRetrofit
import com.weldenia.common.net.base.RxSchedulers
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.track.Track
import com.weldenia.common.widget.ColorFlipPagerTitleView
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/module_team/TeamColumnActivity")
class TeamColumnActivity: CommonBaseActivity() {


    /**
     * TITLE_NAME is the extra key shared by the launcher below and by the injector that reads it
     * back.
     */
    companion object {
        const val TITLE_NAME = "title_name"

        fun jumpToCurrentPage(context: Context, title_name:String) {
            ARouter.getInstance().build("/module_team/TeamColumnActivity")
                .withString(TITLE_NAME, title_name)
                .navigation(context)
        }
    }


    // Filled in by TeamColumnActivity$$ARouter$$Autowired
    @JvmField
    var titleName: String? = null

    private val apiAppService: ApiAppService by lazy {
        BaseRetrofit.getInstance().create(ApiAppService::class.java)
    }

    override fun getViewPager(): ViewPager {
        return findViewById(R.id.view_pager)
    }

    override fun getMagicIndicator(): MagicIndicator {
        return findViewById(R.id.magic_indicator)
    }

    override fun getLayoutRes(): Int {
        return R.layout.team_activity_list_column
    }

    /**
     * titleName is null when the launch intent carried no TITLE_NAME extra.
     */
    override fun initView(intents: Intent) {
        super.initView(intents)

        setBarTitle(titleName)

        getDaBaoJian()

        MobclickAgent.onEvent(this, "team_zdvip_zdzl_click")

    }

    override fun getPageKey(): String {
        return "pg_34"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * 加载多tab标签 6
     */
    private fun getDaBaoJian() {
        // Requests the tab set for argument 6, whose cards are read from position_6 below; only
        // onSuccess is overridden here.
        apiAppService.getDaBaoJian(6)
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<DaBaoJian>() {
                override fun onSuccess(data: DaBaoJian?) {
                    data?.apply {
                        // Clearing first makes a repeated success replace the tabs instead of
                        // appending to them.
                        mTitles.clear()
                        mFragments.clear()
                        position_6.apply {
                            // Because apply is inline, this return leaves onSuccess itself. With a
                            // null or empty card_table_1 the cleared lists stay empty, and no
                            // indicator, refresh or page listener is set up.
                            if (card_table_1 ==null || card_table_1.size <= 0)
                                return
                            // Each card adds its title and a fragment routed with its tag_id as
                            // "key", so mTitles[i] and mFragments[i] describe the same card.
                            card_table_1.forEach {
                                mTitles.add(it.card_title_text)
                                //动态赋值
                                mFragments.add(
                                    ARouter.getInstance().build("/module_team/TeamColumFragment")
                                        .withInt("key", it.tag_id)
                                        .navigation() as Fragment
                                )
                            }
                            // More than four tabs get the scrolling indicator with dividers, and
                            // up to four share the width. For example, five cards go to
                            // initIndicator and four go to initIndicator2.
                            if (mTitles.size > 4) {
                                initIndicator()
                            } else {
                                initIndicator2()
                            }
                            // Both refreshes run after the lists are filled, so the navigator and
                            // pager adapter read the new counts.
                            navigator?.notifyDataSetChanged()
                            fragmentPagerAdapter?.notifyDataSetChanged()
                            setOffscreenPageLimit(mTitles.size)

                            // ViewPager does not call onPageSelected for the page it starts on,
                            // and the listener is only added afterwards, so tab 0 is tracked
                            // directly here.
                            pageSelectAddTrack(0,this)
                            findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(
                                TeamColumnPageListener(this@TeamColumnActivity,this))
                        }
                    }
                }
            })
    }
    /**
     * Reports the tab at position as a track event. anyTitle is a fixed prefix joined to the card
     * title, modelKey is table_position, and tagId is tag_id as text. For position 2, every field
     * comes from card_table_1[2], so position must be a valid index of that list.
     */
    fun pageSelectAddTrack(position: Int, it: PositionCardTable){
        if(ObjectUtils.isEmpty(it))return

        val name = "战队专栏--" + it.card_table_1[position].card_title_text
        Track.addTrackInfo(
            eventKey = "evt_1",
            modelKey = it.card_table_1[position].table_position,
            anyTitle = name,
            tagId = it.card_table_1[position].tag_id.toString()
        )
    }

    /**
     * 初始化indicator
     */
    private fun initIndicator() {
        // Each call creates a new navigator, replacing any previous one.
        navigator = CommonNavigator(this)
        // Keeps the selected title at 65% of the strip's width when the navigator scrolls to it.
        navigator?.scrollPivotX = 0.65f
        navigator?.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
                colorTransitionPagerTitleView.text = mTitles[index]
                colorTransitionPagerTitleView.textSize = 16f
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#666666")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#F43737")
                // Tapping a title moves the pager, and the indicator follows through the
                // ViewPagerHelper binding.
                colorTransitionPagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.view_pager)?.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth, 15dp here, rather than at the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                // A 3dp radius is half of the 6dp height, so the line ends are fully rounded.
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The different start and end interpolators move the line's two ends at different
                // speeds, stretching it between tabs during a page change.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(10.0f)
                indicator.setColors(Color.parseColor("#F43737"))
                return indicator
            }
        }
        // The navigator must be attached before titleContainer is styled, because the container is
        // built on attachment. Before that, the ?. calls below would set nothing.
        findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator = navigator
        navigator?.titleContainer?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        navigator?.titleContainer?.dividerPadding = UIUtil.dip2px(this, 1.0)
        navigator?.titleContainer?.dividerDrawable =
            ContextCompat.getDrawable(this, com.jiuwei.common.R.drawable.simple_splitter)

        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.view_pager))
    }

    private fun initIndicator2() {
        navigator = CommonNavigator(this)
        // adjustMode spreads the titles across the full width instead of letting them scroll.
        navigator?.adjustMode = true
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(this@TeamColumnActivity, com.jiuwei.common.R.color.title)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(this@TeamColumnActivity, com.jiuwei.common.R.color.colorAccent)
                simplePagerTitleView.textSize = 13f
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.paint.flags =
                    simplePagerTitleView.paint.flags or Paint.FAKE_BOLD_TEXT_FLAG
                simplePagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.view_pager)?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(this@TeamColumnActivity, com.jiuwei.common.R.color.colorAccent))
                // The line is a fixed 32dp by 3dp, converted to pixels for the current screen.
                indicator.lineWidth = SizeUtils.dp2px(32f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator = navigator
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById(R.id.view_pager)
        )
    }


}
