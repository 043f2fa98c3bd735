/*
 * Shows a team's strategy history as a vertical stack of swipeable cards, with each card's taps
 * sending the user to a related page. initView wires the title bar, logs an analytics event, may
 * show a first-visit dialog, and asks two view models for user info and strategy history. initObs
 * then observes both results. A user-info result copies its sverId into the stored login user. A
 * non-empty history result builds a fresh adapter whose click callback routes by click type, fills
 * it with cards, and sets up the pager.
 */
package com.syderel.team.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.syderel.team.R
import com.syderel.team.adapter.TeamStockPagerAdapter
import com.github.customview.MyTextView
import com.weldenia.common.AppConst
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.util.DialogUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.widget.ConstantsH5Url
import com.weldenia.common.widget.cardview.transformer.OrientedViewPager
import com.weldenia.common.widget.cardview.transformer.VerticalStackTransformer
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.team_activity_ce_lue.*

/**
 * 更多策略
 */
class TeamCeLueActivity : CommonBaseActivity() {
    // Stays null until a history result with at least one entry arrives. It is replaced by a new
    // instance on each such result.
    private var mChangeStockAdapter : TeamStockPagerAdapter? = null
    //选票数据
    private lateinit var teamViewModel : TeamViewModel
    private lateinit var homeViewModel : HomeViewModel

    override fun getLayoutRes(): Int {
        return R.layout.team_activity_ce_lue
    }

    override fun initView(intents: Intent) {
        val titleTv = findViewById<MyTextView>(R.id.tv_title)
        titleTv.text = "更多策略"

        findViewById<ImageView>(R.id.iv_black).setOnClickListener { finish() }
        MobclickAgent.onEvent(this, "team_zdvip_zdgdcl_click")
        // The dialog shows only when this stored flag is true; a missing key counts as false.
        val isCenterShow = HawkSpUtitls.get("is_Center_Show", false)
        if (isCenterShow) {
            DialogUtils.showFirstPersonCeLueDialog(this)
        }

        findViewById<TextView>(R.id.iv_history).setOnClickListener {
            ARouter.getInstance().build("/module_team/NewHistoryActivity")
                .withString("title", "更多策略")
                .navigation(this)
        }

        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        homeViewModel.getUserInfo()
        // The fixed arguments are passed as they are; the response comes back through
        // getStockTeamHistoryLiveData, observed in initObs.
        teamViewModel.getTeamVipHistory("20", "1", "0,1,2", "2")
        // Observers are registered after the requests start; LiveData still delivers its latest
        // value once the activity becomes active, so early results are not lost.
        initObs()
    }

    override fun isRegisterEvent() = true

    override fun getPageKey() : String {
        return "pg_35"
    }

    // The callback gets the card data, a type string and a page value, which is not used here.
    // "gif" opens a web page, "query" opens a quote page, "detail" opens the history detail by
    // objectId, and any other type opens a detail page by teacher_id.
    private fun initCardAdapter() {
        mChangeStockAdapter = TeamStockPagerAdapter(this){ data, type, page ->
            when (type) {
                "gif" ->{
                    MobclickAgent.onEvent(this, "team_zdvip_gdcl_zg_click")
                    // The URL is the constant prefix followed directly by the stock code.
                    val url = ConstantsH5Url.ZHENG_GU + data.stock.obj
                    CommonWebViewActivity.jumpToCurrentPage(this, url, "pg_37")
                }
                "query" -> {
                    // This flag chooses between the web quote page and the native detail
                    // activities.
                    if (AppConst.IS_HQ_HTML) {
                        val pageSettingBean = PageSettingBean()
                        // The stock code travels as a query parameter of the page name. The
                        // settings object is serialized to JSON to fit in a string extra.
                        pageSettingBean.setPage_name("stock/longitudinalLine.html?stockcode=" + data.stock.obj)
                        pageSettingBean.setPage_title(data.stock.zhongWenJianCheng)
                        ARouter.getInstance()
                            .build("/module_optional/HqWebActivity")
                            .withString("pageSetting", GsonUtils.toJson(pageSettingBean))
                            .navigation(this)
                    } else {
                        val intent = Intent()
                        // index codes open the index detail page, everything else the stock detail page
                        if (data.stock.obj.startsWith("SH000") || data.stock.obj.startsWith(
                                "SZ399"
                            )
                        ) {
                            // The class is looked up by name at run time, so Class.forName throws
                            // ClassNotFoundException if it is not in the app.
                            intent.setClass(
                                this,
                                Class.forName("com.mimelin.qkz.optional.activity.StockIndexDetailActivity")
                            )
                        } else {
                            intent.setClass(
                                this,
                                Class.forName("com.mimelin.qkz.optional.activity.MarketOneDetailActivity")
                            )
                        }
                        intent.putExtra("StockCode", data.stock.obj)
                        // substring(2) drops the two-letter market prefix, so "SH600000" gives
                        // "600000". A code shorter than two characters throws.
                        intent.putExtra("StockNumber", data.stock.obj.substring(2))
                        intent.putExtra("StockName", data.stock.zhongWenJianCheng)
                        intent.putExtra("IntentType", "0")
                        startActivity(intent)
                    }
                }
                "detail" ->{
                    ARouter.getInstance()
                        .build("/module_team/HistoryDetailActivity")
                        .withString("id", data.objectId)
                        .navigation(this)
                }
                else -> {
                    ARouter.getInstance()
                        .build("/module_wengu/DaVDetailActivity")
                        .withInt("id", data.teacher_id)
                        .navigation(this)
                }
            }
        }

    }

    private fun initObs() {
        homeViewModel.getUserInfoLiveData.observe(this, Observer {
            if(it!=null){
                val userInfo = UserLogin.getUserInfo()
                if(userInfo != null){
                    // Only updates a user already stored locally, then saves it back so the new
                    // sverId persists.
                    userInfo.sverId = it.sverId.toInt()
                    UserLogin.saveUserInfo(userInfo)
                }
            }

        })

        teamViewModel.getStockTeamHistoryLiveData.observe(this, Observer {
            if(it != null){
                val result = it.result
                // A null or empty result leaves the pager as it was, including any earlier
                // adapter.
                if (result.isNullOrEmpty()) return@Observer

                // A new adapter is built for each result, so cards from an earlier result do not
                // pile up.
                initCardAdapter()
                it.result.forEach {
                    mChangeStockAdapter?.addCardItem(it)
                }
                view_pager.adapter = mChangeStockAdapter

                view_pager.orientation = OrientedViewPager.Orientation.VERTICAL
                // Setting the limit to the card count keeps every page alive, so the stack
                // transformer can draw all the cards.
                view_pager.offscreenPageLimit = it.result.size
                view_pager.setPageTransformer(true, VerticalStackTransformer(applicationContext))
                view_pager.adapter = mChangeStockAdapter
            }
        })
    }

    companion object{
        /**
         * Opens this screen through its route path without any extras.
         */
        fun jumpToCurrentPage(context: Context){
            ARouter.getInstance()
                .build("/module_team/TeamCeLueActivity")
                .navigation(context)
        }
    }
}
