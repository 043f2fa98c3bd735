/*
 * Shows a tabbed course screen whose tabs depend on the signed-in user's sverId: video tabs built
 * from a course list, and for some sverId values also a web page tab. initView starts a config
 * request and a user-info request. The user-info observer saves the fresh sverId and then asks for
 * the video list. The video-list observer fills the inherited title and fragment lists, builds the
 * tab strip and picks the starting page. doTrack and the title click handler report which tab is
 * shown, and onStop and page changes stop Jzvd players.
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.team.R
import com.syderel.team.fragment.ShiZhanVideoFragment
import com.weldenia.common.Constants
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.bean.req.ResultsBean
import com.weldenia.common.net.api.ApiAppService
import com.weldenia.common.net.base.BaseObserver
import com.weldenia.common.net.base.BaseRetrofit
import com.weldenia.common.net.base.RxSchedulers
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.fragment.CommonWebViewFragment
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.UserLogin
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
 * Reached through ARouter under this path; jumpToCurrentPage in the companion object builds the
 * same path string, so the two must change together.
 */
@Route(path = "/module_team/TeachCourseVideoActivity")
class TeachCourseVideoActivity : CommonBaseActivity() {
    /**
     * The layout must contain view_pager, magic_indicator and bar_right, because every
     * findViewById in this class looks them up by these ids.
     */
    override fun getLayoutRes(): Int {
        return R.layout.team_activity_teachcoursevideo
    }

    /**
     * Returns the pager for the base class. Code below looks up the same id again as a
     * CustomViewPager, so the view in the layout must be that subclass.
     */
    override fun getViewPager(): ViewPager {
        return findViewById(R.id.view_pager)
    }

    override fun getMagicIndicator(): MagicIndicator {
        return findViewById(R.id.magic_indicator)
    }

    /**
     * Filled from the "id" extra, whose name must match ID in the companion object. It is copied
     * into anyId at the start of initView, and the values 183 and 192 make the screen open on the
     * second tab.
     */
    @JvmField
    @Autowired(name = "id")
    var contentId = 0

    /**
     * 进来的内容 videoType
     */
    @JvmField
    @Autowired(name = "videoType")
    var videoType = 0

    /**
     * 进来的内容
     */
    @JvmField
    @Autowired(name = "objectid")
    var objectid = ""
    /**
     * Holds the last non-empty course list. It stays empty until the video request returns, so
     * doTrack returns early before then.
     */
    var liveVideoList: List<ResultsBean> = ArrayList()

    override fun getPageKey(): String {
        return "pg_21"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Created on first use, which is the getDaBaoJian call made from initView.
     */
    private val apiAppService: ApiAppService by lazy {
        BaseRetrofit.getInstance().create(ApiAppService::class.java)
    }

    /**
     * Assigned in initView before any observer is attached; reading it before that would throw
     * because it is lateinit.
     */
    private lateinit var teamViewModel: TeamViewModel
    /**
     * The order of steps matters: the ViewModel must exist before the observers attach, and the
     * video list is requested only from inside the user-info observer. As a result, the tabs
     * appear only after a user-info value has arrived.
     */
    override fun initView(intents: Intent) {
        // anyId is inherited and takes the content id as text, so 183 becomes "183".
        anyId = contentId.toString()
        ManagerService()
        MobclickAgent.onEvent(this, "team_zdvip_jxkc_click")
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        // Runs in the background. Its result may replace Constants.qkxt, which each web tab reads
        // at the moment it is created in the observer below.
        getDaBaoJian()
        // The user-info request is sent only when a user is stored; with no stored user, this
        // method sends no request of its own.
        if (UserLogin.getUserInfo() != null) {
            teamViewModel.getUserInfo()
        }
        teamViewModel.apply {
            // Copies the server's sverId into the stored user and saves it, so the branch choice
            // below sees the new value. toInt throws on a non-numeric value. The video list is
            // requested even when no stored user exists, using the videoType and objectid extras
            // unchanged.
            getUserInfoLiveData.observe(this@TeachCourseVideoActivity, { userInfo ->
                userInfo?.let { it ->
                    UserLogin.getUserInfo()?.let {
                        it.sverId = userInfo.sverId.toInt()
                        UserLogin.saveUserInfo(it)
                    }
                    getNowLineVideo(videoType, objectid)
                }

            })
            // Builds tabs only for a non-null response with at least one result; a missing or
            // empty list leaves the screen without tabs. Every branch reads results[0], which is
            // why the size check comes first.
            getNowLineVideoLiveData.observe(this@TeachCourseVideoActivity, { it ->
                it?.let {
                    if (it.results != null && it.results.isNotEmpty()) {
                        liveVideoList = it.results
                        LogCheckLookUtil.d("", "-------------教学课程----1--$it")
                        // Hidden by default. Each branch except the last makes it visible again,
                        // so the default branch ends with it hidden.
                        findViewById<ImageView>(R.id.bar_right).visibility = View.INVISIBLE
                        // A missing user gives 2, which matches none of the listed values and
                        // takes the last branch. Example: sverId 8 with two results gives three
                        // tabs, and sverId 5 gives the same two video tabs as sverId 4.
                        if ((UserLogin.getUserInfo()?.sverId ?: 2) == 4) {
                            mTitles.add("实战教学")
                            if (it.results.size > 1) mTitles.add("投资教学")
                            findViewById<ImageView>(R.id.bar_right).visibility = View.VISIBLE
                            MobclickAgent.onEvent(this@TeachCourseVideoActivity, "team_zdvip_jxkc_szjx_click")
                            MobclickAgent.onEvent(this@TeachCourseVideoActivity, "team_zdvip_jxkc_tzjx_click")
                            // Each video fragment gets one course result, a type number that
                            // differs per tab, and the bar_right view.
                            mFragments.add(ShiZhanVideoFragment.getInstance(it.results.get(0), 1, findViewById(R.id.bar_right))) //实战教学
                            if (it.results.size > 1) mFragments.add(ShiZhanVideoFragment.getInstance(it.results.get(1), 2, findViewById(R.id.bar_right))) //投资教学
                        } else if ((UserLogin.getUserInfo()?.sverId ?: 2) == 7) {
                            mTitles.add("实战出真知")
                            mTitles.add("钱坤学堂")
                            findViewById<ImageView>(R.id.bar_right).visibility = View.VISIBLE
                            MobclickAgent.onEvent(this@TeachCourseVideoActivity, "team_zdvip_jxkc_zzczz_click")
                            MobclickAgent.onEvent(this@TeachCourseVideoActivity, "home_qkxt_click")
                            mFragments.add(ShiZhanVideoFragment.getInstance(it.results.get(0), 3, findViewById(R.id.bar_right))) //实战出真知
                            // The web tab loads whatever URL Constants.qkxt holds at this moment.
                            // This branch adds two titles and two fragments, so the two lists stay
                            // the same length.
                            mFragments.add(
                                CommonWebViewFragment.newInstance(
                                    Constants.qkxt,
                                    "",
                                    null,
                                    null,
                                    true,
                                    true,
                                    true,
                                    true
                                )
                            )

                            // Keeps bar_right shown on the video page and hides it on the web
                            // page. Moving to the web page also stops every Jzvd player, so the
                            // video does not keep playing out of sight.
                            findViewById<CustomViewPager>(R.id.view_pager).addOnPageChangeListener(object :
                                ViewPager.OnPageChangeListener {
                                override fun onPageScrollStateChanged(state: Int) {
                                }

                                override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                                ) {
                                }

                                override fun onPageSelected(position: Int) {
                                    when (position) {
                                        0 -> {
                                            findViewById<ImageView>(R.id.bar_right).visibility = View.VISIBLE
                                        }
                                        1 -> {
                                            findViewById<ImageView>(R.id.bar_right).visibility = View.INVISIBLE
                                            Jzvd.releaseAllVideos()
                                        }
                                    }
                                }
                            })
                        } else if ((UserLogin.getUserInfo()?.sverId ?: 2) == 8) {
                            // With two results this branch adds three tabs: the first video, the
                            // second video, then the web page. With one result, the second video's
                            // title and fragment are both skipped, leaving two tabs.
                            findViewById<ImageView>(R.id.bar_right).visibility = View.VISIBLE
                            mTitles.add("实战出真知")
                            if (it.results.size > 1) mTitles.add("牛大说价投")
                            mTitles.add("钱坤学堂")
                            MobclickAgent.onEvent(this@TeachCourseVideoActivity, "team_zdvip_jxkc_zzczz_click")
                            MobclickAgent.onEvent(this@TeachCourseVideoActivity, "team_zdvip_jxkc_ndsjt_click")
                            MobclickAgent.onEvent(this@TeachCourseVideoActivity, "home_qkxt_click")
                            mFragments.add(ShiZhanVideoFragment.getInstance(it.results.get(0), 3, findViewById(R.id.bar_right))) //实战出真知
                            if (it.results.size > 1) mFragments.add(ShiZhanVideoFragment.getInstance(it.results.get(1), 4, findViewById(R.id.bar_right))) //牛大说价投
                            mFragments.add(
                                CommonWebViewFragment.newInstance(
                                    Constants.qkxt,
                                    "",
                                    null,
                                    null,
                                    true,
                                    true,
                                    true,
                                    true
                                )
                            )

                            // Pages 0 and 1 keep bar_right visible. Page 2 hides it and releases
                            // all Jzvd players.
                            findViewById<CustomViewPager>(R.id.view_pager).addOnPageChangeListener(object :
                                ViewPager.OnPageChangeListener {
                                override fun onPageScrollStateChanged(state: Int) {
                                }

                                override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                                ) {
                                }

                                override fun onPageSelected(position: Int) {
                                    when (position) {
                                        0 -> {
                                            findViewById<ImageView>(R.id.bar_right).visibility = View.VISIBLE
                                        }
                                        1 -> {
                                            findViewById<ImageView>(R.id.bar_right).visibility = View.VISIBLE
                                        }
                                        2 -> {
                                            findViewById<ImageView>(R.id.bar_right).visibility = View.INVISIBLE
                                            Jzvd.releaseAllVideos()
                                        }
                                    }
                                }
                            })
                        } else if ((UserLogin.getUserInfo()?.sverId ?: 2) == 3) {//龙头风向标号
                            findViewById<ImageView>(R.id.bar_right).visibility = View.VISIBLE
                            mTitles.add("短线王者")
                            mTitles.add("钱坤学堂")
                            findViewById<ImageView>(R.id.bar_right).visibility = View.VISIBLE
                            MobclickAgent.onEvent(this@TeachCourseVideoActivity, "team_zdvip_jxkc_dxwz_click")
                            MobclickAgent.onEvent(this@TeachCourseVideoActivity, "home_qkxt_click")
                            // Overwrites sverId on the first result with "3" before it is handed
                            // to the fragment, so the fragment sees this value whatever the server
                            // sent.
                            it.results.get(0)?.sverId = "3"
                            mFragments.add(ShiZhanVideoFragment.getInstance(it.results.get(0), 0, findViewById(R.id.bar_right))) //短线王者
                            LogCheckLookUtil.d("", "-------------教学课程---3---" + it.results.get(0))

                            mFragments.add(
                                CommonWebViewFragment.newInstance(
                                    Constants.qkxt,
                                    "",
                                    null,
                                    null,
                                    true,
                                    true,
                                    true,
                                    true
                                )
                            )
                            // Applies the same visibility and release rule as the other two-tab
                            // branch, and also logs the scroll state and the selected page.
                            findViewById<CustomViewPager>(R.id.view_pager).addOnPageChangeListener(object :
                                ViewPager.OnPageChangeListener {
                                override fun onPageScrollStateChanged(state: Int) {
                                    LogCheckLookUtil.d("---------龙头风向标详情------------state---$state")
                                }

                                override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                                ) {
                                }

                                override fun onPageSelected(position: Int) {
                                    LogCheckLookUtil.d("-------------龙头风向标详情--------position---$position")
                                    when (position) {
                                        0 -> {
                                            findViewById<ImageView>(R.id.bar_right).visibility = View.VISIBLE
                                        }
                                        1 -> {
                                            findViewById<ImageView>(R.id.bar_right).visibility = View.INVISIBLE
                                            Jzvd.releaseAllVideos()
                                        }
                                    }
                                }
                            })
                        } else {
                            // Gives the same tabs as sverId 4, but bar_right stays hidden from the
                            // earlier step.
                            mTitles.add("实战教学")
                            if (it.results.size > 1) mTitles.add("投资教学")
                            MobclickAgent.onEvent(this@TeachCourseVideoActivity, "team_zdvip_jxkc_szjx_click")
                            MobclickAgent.onEvent(this@TeachCourseVideoActivity, "team_zdvip_jxkc_tzjx_click")
                            mFragments.add(ShiZhanVideoFragment.getInstance(it.results.get(0), 1, findViewById(R.id.bar_right))) //实战教学
                            if (it.results.size > 1) mFragments.add(ShiZhanVideoFragment.getInstance(it.results.get(1), 2, findViewById(R.id.bar_right))) //投资教学
                        }
                        // Runs after the lists are filled, so getCount in the navigator sees the
                        // final title count. The two notify calls refresh the navigator and the
                        // inherited pager adapter with the new entries.
                        initMagicIndicator()
                        navigator?.notifyDataSetChanged()
                        fragmentPagerAdapter?.notifyDataSetChanged()
                        // Keeps every tab's page alive off screen, so switching tabs does not
                        // rebuild the fragments. For example, three tabs give a limit of 3.
                        setOffscreenPageLimit(mTitles.size)
                        // Content ids 183 and 192 open on the second tab; any other id opens on
                        // the first.
                        if (contentId == 183 || contentId == 192) {
                            findViewById<CustomViewPager>(R.id.view_pager).currentItem = 1
                        } else {
                            findViewById<CustomViewPager>(R.id.view_pager).currentItem = 0
                        }
                        // Reports index 0 once after the tabs are built. Later reports come only
                        // from taps on a title.
                        doTrack(0)

                    }
                }
            })

        }
    }

    /**
     * Sends one track record for the tab at index, choosing the module id, event and label by
     * sverId to match the branches in initView. It returns at once when fewer than two courses are
     * loaded, so a one-course list is never tracked. An index with no case sends nothing. Example:
     * sverId 8 with index 2 sends "evt_3" with no module or object id and the web tab's title.
     */
    fun doTrack(index: Int) {
        if(liveVideoList.size < 2){
            return
        }
        // `let` is called without a safe call, so it also runs when sverId is null. Null matches
        // none of the compared values and falls through to the last branch.
        UserLogin.getUserInfo()?.sverId.let {
            if (it == 4) {
                when (index) {
                    0 -> {
                        Track.addTrackInfo(
                            "mo_10",
                            "evt_1",
                            null,
                            liveVideoList[0]?.objectId,
                            "实战教学"
                        )
                    }
                    1 -> {
                        Track.addTrackInfo(
                            "mo_11",
                            "evt_1",
                            null,
                            liveVideoList[1]?.objectId,
                            "投资教学"
                        )
                    }
                }

            } else if (it == 7) {
                when (index) {
                    0 -> {
                        Track.addTrackInfo(
                            "mo_22",
                            "evt_1",
                            null,
                            liveVideoList[0]?.objectId,
                            "实战\u5c80真知"
                        )
                    }
                    // The web tab has no course behind it, so the module and object ids are null.
                    1 -> {
                        Track.addTrackInfo(
                            null,
                            "evt_1",
                            null,
                            null,
                            "钱坤学堂"
                        )
                    }
                }


            } else if (it == 8) {
                when (index) {
                    0 -> {
                        Track.addTrackInfo(
                            "mo_22",
                            "evt_1",
                            null,
                            liveVideoList[0]?.objectId,
                            "实战\u5c80真知"
                        )
                    }
                    1 -> {
                        Track.addTrackInfo(
                            "mo_23",
                            "evt_1",
                            null,
                            liveVideoList[1]?.objectId,
                            "牛大说价投"
                        )
                    }
                    // Like the web tab for sverId 7, this sends null ids, but with "evt_3" as the
                    // event.
                    2 -> {
                        Track.addTrackInfo(
                            null,
                            "evt_3",
                            null,
                            null,
                            "钱坤学堂"
                        )
                    }
                }


            } else if (it == 3) {
                when (index) {
                    0 -> {
                        Track.addTrackInfo(
                            "mo_9",
                            "evt_1",
                            null,
                            liveVideoList[0]?.objectId,
                            "短线王者"
                        )
                    }
                    1 -> {
                        Track.addTrackInfo(
                            null,
                            "evt_3",
                            null,
                            null,
                            "钱坤学堂"
                        )
                    }

                }


            } else {
                when (index) {
                    0 -> {
                        Track.addTrackInfo(
                            "mo_10",
                            "evt_1",
                            null,
                            liveVideoList[0]?.objectId,
                            "实战教学"
                        )
                    }
                    1 -> {
                        Track.addTrackInfo(
                            "mo_11",
                            "evt_1",
                            null,
                            liveVideoList[1]?.objectId,
                            "投资教学"
                        )
                    }

                }
            }
        }

    }

    /**
     * Builds the tab strip from mTitles, with one inflated layout per title. A selected title
     * turns colorTabNum at 18 sp with left padding 5; the others are black at 15 sp with left
     * padding 0. No indicator line is drawn, because getIndicator returns null.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = mTitles.size

            // Each title view captures its own index, so its click handler switches to and tracks
            // that tab only.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout =
                    LayoutInflater.from(context).inflate(R.layout.team_item_headlines_center, null) as LinearLayout
                val tvDiscountName = customLayout.findViewById<TextView>(R.id.tv_discount_name)
                tvDiscountName.text = mTitles[index]
                commonPagerTitleView.contentView = customLayout
                commonPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvDiscountName.setTextColor(ContextCompat.getColor(context, R.color.colorTabNum))
                        tvDiscountName.setPadding(5, 0, 2, 0)
                        tvDiscountName.textSize = 18F
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvDiscountName.setTextColor(ContextCompat.getColor(context, R.color.black))
                        tvDiscountName.setPadding(0, 0, 2, 0)
                        tvDiscountName.textSize = 15F
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                }
                // A tap switches the page and then tracks it. Swiping between pages changes the
                // page without calling doTrack.
                commonPagerTitleView.setOnClickListener {
                    findViewById<CustomViewPager>(R.id.view_pager).currentItem = index
                    doTrack(index)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Binding makes the strip follow the pager's scrolling and selection, so a swipe also
        // updates the selected title style.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById(R.id.view_pager))
    }

    /**
     * Stops every Jzvd player each time the activity leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        Jzvd.releaseAllVideos()
    }

    companion object {
        const val ID = "id"
        const val VIDEO_TYPE = "videoType"
        const val OBJECTID = "objectid"
        fun jumpToCurrentPage(context: Context, id: Int, videoType: Int, objectid: String) {
            ARouter.getInstance().build("/module_team/TeachCourseVideoActivity").withInt(ID, id)
                .withString(OBJECTID, objectid)
                .withInt(VIDEO_TYPE, videoType).navigation(context)

        }
    }


    /**
     * Requests config with argument 1 and stores the URL of any icon whose code is "ic_qkxt" into
     * Constants.qkxt. If several icons match, the last one wins. A null response, or a null or
     * empty icon list, leaves the value unchanged.
     */
    private fun getDaBaoJian() {
        apiAppService.getDaBaoJian(1)
            .compose(RxSchedulers.compose<DaBaoJian>())
            .subscribe(object : BaseObserver<DaBaoJian>() {

                override fun onSuccess(data: DaBaoJian?) {
                    data?.let {
                        if (data.position_1.icon_1 != null && !data.position_1.icon_1.isEmpty()) {
                            for (icon in data.position_1.icon_1) {
                                if (icon.code == "ic_qkxt") {
                                    Constants.qkxt = icon.url
                                }
                            }
                        }


                    }
                }
            })
    }
}
