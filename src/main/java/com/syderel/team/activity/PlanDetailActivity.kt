/*
 * Shows a team's detail page: a header filled from team details and a ViewPager of tabs whose set
 * and order come from a card list fetched from the server. Navigation passes the team id and
 * sverId. initData writes sverId into the saved user info, then requests the card list, team
 * details and permission when those values are present. The card response fills mCardTypeList and
 * mTitles side by side; addFragmentList builds a fragment for each known card type, and
 * setDefaultSelect picks the starting tab from the permission flag kept in Constants. Page changes
 * go through viewPagerSelectAddTrack, which sets the refresh button's visibility and records a
 * tracking event for the card at that index.
 */
package com.syderel.team.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.syderel.team.R
import com.syderel.team.fragment.VipMainFragment
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.api.ApiAppService
import com.weldenia.common.net.base.BaseObserver
import com.weldenia.common.net.base.BaseRetrofit
import com.weldenia.common.net.base.RxSchedulers
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.CommonWebViewFragment
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.onClick
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.ConstantsH5Url
import com.weldenia.common.widget.ElipsisArrowTextView
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.EventBus

@Route(path = "/module_team/PlanDetailActivity")
class PlanDetailActivity : CommonBaseActivity() {

    companion object {
        const val ID = "teamTd"
        const val SERVID = "sverId"

        fun jumpToCurrentPage(context: Context, teamTd: String, sverId: String) {
            ARouter.getInstance()
                .build("/module_team/PlanDetailActivity")
                .withString(ID, teamTd)
                .withString(SERVID, sverId)
                .navigation(context)
        }

    }

    @JvmField
    @Autowired(name = "teamTd")
    var mTeamTd: String? = null

    @JvmField
    @Autowired
    var sverId: String? = null

    /**
     * Created on first use, which is the getDaBaoJian call made from initData.
     */
    private val apiAppService: ApiAppService by lazy { BaseRetrofit.getInstance().create(ApiAppService::class.java) }
    override fun getPageKey(): String {
        return "pg_15"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Set from the team_table_6 card inside getDaBaoJian before addFragmentList runs, so it is
     * ready when the member web fragment is built.
     */
    private var cardDataUrl = ""

    private lateinit var teamViewModel: TeamViewModel
    private lateinit var touguViewModel: TouguViewModel

    override fun getViewPager(): ViewPager {
        return findViewById(R.id.view_pager)
    }

    override fun getMagicIndicator(): MagicIndicator {
        return findViewById(R.id.magic_indicator)
    }

    override fun getLayoutRes(): Int {
        return R.layout.team_fragment_plan_detail
    }


    override fun initView(intents: Intent) {
        super.initView(intents)
        StatusBarUtil.setSystemBar(this, ContextCompat.getColor(this, R.color.colorF4))
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)

        MobclickAgent.onEvent(this, "team_zdxq_click")

        findViewById<ImageView>(R.id.bar_right).onClick { setNavigationOnClickListener() }
        // The chat screen opens only when isLogin2Jump returns true.
        findViewById<ImageView>(R.id.iv_image).setOnClickListener {
            if (isLogin2Jump()) {
                goChatAct()
            }
        }
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // User swipes come through here with true, so the refresh button is reset on each tab
            // change.
            override fun onPageSelected(position: Int) {
                viewPagerSelectAddTrack(position, true)
            }

        })
    }


    //页面滑动 ， 埋点
    fun viewPagerSelectAddTrack(position: Int, isShowFreshWebView: Boolean) {
        // When true, the refresh button is hidden first and shown again only for chat cards, so it
        // appears on those tabs alone; a false argument leaves its visibility as it was.
        if (isShowFreshWebView) {
            findViewById<ImageView>(R.id.teamre_freshwebviewtougu).visibility = View.GONE
        }
        // Guards the index lookup below until the card list has loaded.
        if (mCardTypeList.isEmpty()) {
            return
        }
        when (mCardTypeList[position]) {
            "team_table_1", "team_table_7" -> {//团队-群聊
                if (isShowFreshWebView) {
                    findViewById<ImageView>(R.id.teamre_freshwebviewtougu).visibility = View.VISIBLE
                }
                // Chat, learning and VIP events are posted 300 ms later through a Handler, while
                // the points card (team_table_3) is tracked at once; each uses the tab title at
                // that position as its label.
                Handler().postDelayed({
                    Track.addTrackInfo("mo_4", "evt_1", null, null, mTitles[position], null)
                }, 300)
            }
            "team_table_2", "team_table_8" -> {//团队-学习
                Handler().postDelayed({
                    Track.addTrackInfo("mo_29", "evt_1", null, null, mTitles[position], null)
                }, 300)
            }
            "team_table_3" -> {//团队战队积分
                Track.addTrackInfo("mo_5", "evt_1", null, null, mTitles[position], null)
            }
            "team_table_4", "team_table_5" -> {
                Handler().postDelayed({
                    Track.addTrackInfo("mo_6", "evt_1", null, null, mTitles[position], null)
                }, 300)
            }
            "team_table_6", -> {
                // With sverId 7 this tab holds a web page rather than the VIP fragment, so no mo_6
                // event is recorded for it.
                if (UserLogin.getUserInfo()?.sverId != 7) {
                    Handler().postDelayed({
                        Track.addTrackInfo("mo_6", "evt_1", null, null, mTitles[position], null)
                    }, 300)
                }
            }
            else -> {

            }
        }
    }

    override fun initData() {
        super.initData()
        // A null mTeamTd is saved as the text "null", because a Kotlin string template formats
        // null that way.
        HawkSpUtitls.save("objectID", "$mTeamTd")
        // Must run before getDaBaoJian, because addFragmentList reads sverId back from the saved
        // user info to build the chat URL and to choose between the member web page and the VIP
        // fragment. A missing sverId is stored as 2.
        UserLogin.getUserInfo()?.let { userInfo ->
            userInfo.sverId = sverId?.toInt() ?: 2
            UserLogin.saveUserInfo(userInfo)
        }
        LogCheckLookUtil.d("------------战队----------startNum-------getTeamDetails----")
        // The card list and team details are requested only when sverId was passed. The permission
        // is requested only when the team id was passed.
        sverId?.let {
            getDaBaoJian()
            teamViewModel.getTeamDetails(it, false)
        }
        mTeamTd?.let {
            teamViewModel.getPermission(it)
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.teamre_freshwebviewtougu).setOnClickListener {
            EventBus.getDefault().post(SimpleEvent.WebViewRefrect)
        }

        // Stores the permission flag globally. setDefaultSelect reads it when the card list
        // arrives, so the starting tab depends on which response comes back first.
        teamViewModel.getPermissionLiveData.observe(this) {
            if (it != null) {
                Constants.permission = it.permission
            }
        }
        // Fills the header from the team details. The description and the right-hand text both
        // open the same bean url in a web view.
        teamViewModel.getTeamDetailsLiveData.observe(this) { detailsBean ->
            detailsBean?.let { bean ->
                val url = "${bean.url}"
                Constants.permission_url = bean.noPermissionUrl
                findViewById<TextView>(R.id.tv_title).text = bean.name
                findViewById<TextView>(R.id.tv_right).text = "战队详情"
                findViewById<ElipsisArrowTextView>(R.id.tv_descrip).setOnClickListener {
                    CommonWebViewActivity.jumpToCurrentPage(this, url)
                }
                findViewById<TextView>(R.id.tvNo).text = "证书编号：${bean.sn}"
                Glide.with(this)
                    .load(bean.thumbnail)
                    .error(R.mipmap.ic_default_avatar)
                    .optionalCenterCrop()
                    .into(findViewById(R.id.ivAd))

                findViewById<ElipsisArrowTextView>(R.id.tv_descrip).text = bean.desc

                findViewById<TextView>(R.id.tv_right).onClick { CommonWebViewActivity.jumpToCurrentPage(this, url) }

            }
        }
    }

    private fun setDefaultSelect() {
        // Permission 1 opens on the VIP tab found by addFragmentList. Otherwise page 0 is selected
        // and its event recorded directly, with false so the refresh button is left untouched.
        if (Constants.permission == 1) {
            findViewById<ViewPager>(R.id.view_pager).setCurrentItem(vipPosition)
        } else {
            findViewById<ViewPager>(R.id.view_pager).setCurrentItem(0)
            viewPagerSelectAddTrack(0, false)
        }
    }

    private val mCardTypeList = mutableListOf<String>()
    /**
     * Index in mFragments of the last VipMainFragment added, or -1 when no card produced one. It
     * is reset on each rebuild.
     */
    private var vipPosition = -1

    private fun addFragmentList() {
        if (mCardTypeList.isEmpty()) {
            return
        }
        vipPosition = -1
        // Example: cards team_table_1, team_table_3 and team_table_4 give the chat web page, the
        // points fragment and VipMainFragment at indices 0 to 2, so vipPosition becomes 2. Card
        // types not listed here add no fragment.
        mCardTypeList.forEach {
            when (it) {
                "team_table_1", "team_table_7" -> {//团队-群聊
                    // The chat URL ends with the saved user's sverId, as stored by initData.
                    mFragments.add(CommonWebViewFragment.newInstance(ConstantsH5Url.LIVE_CHAT + UserLogin.getUserInfo()?.sverId, "team_glzh_click", null, null, true, true, true, true))
                }
                "team_table_2", "team_table_8" -> {//团队-学习
                    mFragments.add(ARouter.getInstance().build("/module_team/StockSchoolListFragment").navigation() as Fragment)

                }
                "team_table_3" -> {//团队战队积分
                    mFragments.add(ARouter.getInstance().build("/module_team/TeamPointFragment").navigation() as Fragment)
                }
                "team_table_4", "team_table_5" -> {
                    mFragments.add(VipMainFragment.getInstance())
                    vipPosition = mFragments.size - 1
                }
                "team_table_6" -> {
                    //sverId 为 7 时直接加载自己的会员网页
                    if (UserLogin.getUserInfo()?.sverId == 7) {
                        mFragments.add(
                            CommonWebViewFragment.newInstance(
                                cardDataUrl,
                                "",
                                null,
                                null,
                                true,
                                true,
                                true,
                                true
                            )
                        )
                    } else {
                        mFragments.add(VipMainFragment.getInstance())
                        vipPosition = mFragments.size - 1
                    }

                }
            }
        }

        // Refreshes the tab indicator and the pager adapter after the lists are rebuilt, then
        // passes the tab count to setOffscreenPageLimit.
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        setOffscreenPageLimit(mTitles.size)
    }

    private fun getDaBaoJian() {
        apiAppService.getDaBaoJian(0).compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<DaBaoJian>() {
                override fun onSuccess(t: DaBaoJian?) {
                    t?.run {
                        // All three lists are cleared before refilling, so a repeated response
                        // does not duplicate tabs. If card_table_1 is null or empty, the lists
                        // stay empty and no fragments or default tab are set.
                        this@PlanDetailActivity.mTitles.clear()
                        this@PlanDetailActivity.mFragments.clear()
                        this@PlanDetailActivity.mCardTypeList.clear()
                        val position_2 = this.position_2
                        if (position_2.card_table_1 != null && position_2.card_table_1.size > 0) {
                            for (table in position_2.card_table_1) {
                                // mCardTypeList and mTitles grow together, so one position indexes
                                // the same card in both.
                                this@PlanDetailActivity.mCardTypeList.add(table.card_type)
                                this@PlanDetailActivity.mTitles.add(table.card_title_text)
                                // Taken from the team_table_6 card. The team_table_6 web page
                                // loads that URL when sverId is 7.
                                if (table.card_type == "team_table_6") {
                                    this@PlanDetailActivity.cardDataUrl = table.card_data_url
                                }
                            }
                            // addFragmentList must come first because setDefaultSelect uses the
                            // vipPosition it computes.
                            addFragmentList()
                            setDefaultSelect()
                        }
                    }
                }
            })
    }
}
