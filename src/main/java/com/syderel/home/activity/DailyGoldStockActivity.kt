/*
 * Shows the daily gold stock list in a pull-to-refresh list and keeps its quotes updated by
 * polling. initData requests the stock list and the full code set; the list observer builds the
 * adapter, and the code-set observer stores the codes and starts a runnable that asks for quotes
 * every 20 seconds. Each quote response is pushed into the current adapter. onDestroy removes the
 * runnable so the polling loop ends with the activity.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.syderel.home.R
import com.syderel.home.adapter.DailyGoldStockAdapter1
import com.weldenia.common.bean.AllCodeResponseBean
import com.weldenia.common.event.RefreshQuestionEvevt
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.vm.HomeViewModel
import kotlinx.android.synthetic.main.home_activity_daily_gold_stock.*

/**
 * 每日金股
 */
class DailyGoldStockActivity : CommonBaseActivity() {
    private lateinit var homeViewModel: HomeViewModel
    // Set to true by a pull-to-refresh and to false by a load-more.
    private var refreshType: Boolean = false
    // Counts load-more gestures, not fetched pages: calls one and two (page 1, 2) finish normally,
    // and the third (page 3 > 2) reports no more data.
    private var page: Int = 0
    private var dailyGoldStockAdapter: DailyGoldStockAdapter1? = null
    override fun getLayoutRes(): Int {
        return R.layout.home_activity_daily_gold_stock
    }

    companion object {
        fun jumpToCurrentPage(context: Context) {
            context.startActivity(Intent(context, DailyGoldStockActivity::class.java))
        }

    }

    override fun initView(intents: Intent) {
        setBarTitle("每日金股")
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }

    private var bean: AllCodeResponseBean? = null
    override fun initData() {
        homeViewModel.getNCList()
        homeViewModel.getAllCode()
        refreshLayout.setEnableAutoLoadMore(true)
        // After a 1000 ms delay the list is requested again, and the refresh animation ends at
        // once without waiting for the response.
        refreshLayout.setOnRefreshListener {
            it.layout.postDelayed({
                refreshType = true
                homeViewModel.getNCList()
                it.finishRefresh()
            }, 1000)
        }
        refreshLayout.setOnLoadMoreListener {
            it.layout.postDelayed({
                refreshType = false
                page++
                if (page > 2) {
                    it.finishLoadMoreWithNoMoreData()//第三页后面加载更多，提示“没有更多数据”
                } else {
                    it.run {
                        setEnableLoadMore(true)
                        finishLoadMore()
                    }
                }

            }, 1000)
        }
        // Each emission builds a fresh adapter from a mutable copy, so later quote updates go to
        // the newest adapter.
        homeViewModel?.dailtStockData?.observe(this, Observer{
            if (it!= null){
                dailyGoldStockAdapter = DailyGoldStockAdapter1(it.toMutableList())
                rcv_daliy_gold.adapter = dailyGoldStockAdapter
            }

        })
        // Stores the codes for the runnable and schedules its first run 20000 ms later; every
        // non-null emission posts another run.
        homeViewModel?.stockAllCode?.observe(this, Observer{
            if (it!= null){
                bean = it
                handler.postDelayed(runnable,20000)
            }
        })
        homeViewModel?.stockPullResponseBean?.observe(this, Observer{
            if (it!= null){
                // If quotes arrive before the list has built an adapter, the null adapter skips
                // this update.
                dailyGoldStockAdapter?.refreshDatas(it.repDataStkData)
            }
        })
        // Triggers the refresh listener, so the list is requested again one second after the
        // request in initData.
        refreshLayout.autoRefresh()

    }

    open var handler: Handler = Handler();
    // Reposts itself every 20000 ms even when bean or its code list is null; in that case it makes
    // no request but keeps the loop alive.
    var runnable = object : Runnable {
        override fun run() {
            bean?.allCode?.let {
                homeViewModel?.getStockList(it)
            }
            handler.postDelayed(this, 20000);//每20秒执行一次runnable.
        }
    }

    // A question-refresh event opens a web page whose id is the event's code.
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is RefreshQuestionEvevt) {
            CommonWebViewActivity.jumpToCurrentPage(this,"http://app-h5.example/recommend?id=${any.code}")
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Removing the pending runnable first stops the self-rescheduling loop from running after
        // the activity is gone.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }


}
