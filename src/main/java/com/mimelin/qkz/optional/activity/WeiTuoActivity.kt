/*
 * Shows the CheDanBean list for the group in groupBmId and keeps reloading it. initView gets
 * HqViewModel, requests the list with "0" and observes getCheDanListLiveData. Each non-empty
 * result replaces the adapter data and schedules a message five seconds later. The handler then
 * clears the rows and requests again, so polling goes on while results come back non-empty. A null
 * or empty result shows the adapter's empty view and schedules nothing. Pull-to-refresh requests
 * one second after the gesture, and onDestroy drops pending messages so the loop ends with the
 * activity.
 */
package com.mimelin.qkz.optional.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.bean.CheDanBean
import com.mimelin.qkz.optional.viewmodel.HqViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.market_activity_weituo.*
import java.text.SimpleDateFormat

class WeiTuoActivity : CommonBaseActivity(), View.OnClickListener, OnRefreshListener,
    OnLoadMoreListener {
    private lateinit var hqViewModel: HqViewModel
    private lateinit var adapter: WeiTuoListAdapter
    /**
     * Exposed as a plain field so the injector can assign it from the intent; it stays 0 when no
     * extra is supplied.
     */
    @JvmField
    var groupBmId: Int = 0
    // Clears the list and reloads it when the delayed message arrives
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Drops any other queued reload so overlapping results leave no second pending reload
            // behind this one.
            if (this.hasMessages(0)) {
                this.removeMessages(0)
            }
            // The rows stay empty from here until the new response reaches the observer.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            hqViewModel.getCheDanList(groupBmId.toString(), "0")
        }
    }
    override fun getLayoutRes(): Int {
         return R.layout.market_activity_weituo
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("委托")
        hqViewModel = ViewModelProviders.of(this).get(HqViewModel::class.java)
        smartRefreshLayout.setOnRefreshListener {
            // Waits 1000 ms, then requests and ends the refresh animation at once, without waiting
            // for the response.
            it.layout.postDelayed({
                hqViewModel.getCheDanList(groupBmId.toString(), "0")
                it.finishRefresh()
            }, 1000)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = WeiTuoListAdapter(this, smartRefreshLayout)
        recyclerView.adapter = adapter
        hqViewModel.getCheDanListLiveData.observe(this, Observer {
            it?.let {
                if (it.isNotEmpty()) {
                    adapter.setNewData(it)
                    // This is the only place the handler gets a message, so an empty or null
                    // response stops the polling.
                    handler.sendEmptyMessageDelayed(0, 5000)
                } else {
                    adapter.showEmpty()
                }
            } ?: adapter.showEmpty()
        })
        hqViewModel.getCheDanList(groupBmId.toString(), "0")
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.title_back -> finish()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onDestroy() {
        // A null token removes every pending message, so the handler cannot touch the adapter or
        // view model after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    class WeiTuoListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) : SuperBaseQuickAdapter<CheDanBean.ResultBean.DataBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.item_weituo) {
        override fun convert(helper: BaseViewHolder, item: CheDanBean.ResultBean.DataBean) {
            // Parses wTDate as "yyyy-MM-dd HH:mm:ss" and shows it without seconds, and formats
            // prices to two decimals. Deal price shows "--" when rsStatus is 0 or it formats to
            // "0.00", e.g. 0.004 gives "0.00" and so "--". The second volume cell shows volume
            // only when rsStatus is 10, else "0". A transStyle matching neither value gets the
            // same text and blue colour as the "卖" case.
            helper.setText(
                com.mimelin.qkz.optional.R.id.tv_time_up,
                item.stockShortName
            )
                .setText(
                    com.mimelin.qkz.optional.R.id.tv_time_down,
                    TimeUtils.date2String(
                        TimeUtils.string2Date(
                            item.wTDate,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        ), SimpleDateFormat("yyyy-MM-dd HH:mm")
                    )
                )
                .setText(
                    com.mimelin.qkz.optional.R.id.tv_code_up,
                    NumberUtils.format(item.price, 2)
                )
                .setText(
                    com.mimelin.qkz.optional.R.id.tv_code_down,
                    if (item.rsStatus == 0 || NumberUtils.format(
                            item.dealPrice,
                            2
                        ) == "0.00"
                    ) "--" else NumberUtils.format(item.dealPrice, 2)
                )
                .setText(
                    com.mimelin.qkz.optional.R.id.tv_price_up,
                    item.volume.toString() + ""
                )
                .setText(
                    com.mimelin.qkz.optional.R.id.tv_price_down,
                    if (item.rsStatus == 10) item.volume.toString() + "" else "0"
                )
                .setText(
                    com.mimelin.qkz.optional.R.id.tv_status_down,
                    when (item.rsStatus) {
                        // Any rsStatus other than 1 or 10 gets the same label as 0.
                        1 -> "委托中"
                        10 -> "已成交"
                        0 -> "已撤销"
                        else -> "已撤销"
                    }
                )
                .setText(
                    com.mimelin.qkz.optional.R.id.tv_status_up,
                    if (item.transStyle == "买") "买入" else if (item.transStyle == "卖") "卖出" else "卖出"
                )
                .setTextColor(
                    com.mimelin.qkz.optional.R.id.tv_status_up,
                    if (item.transStyle == "买") ColorUtils.getColor(com.mimelin.qkz.optional.R.color.optional_price_red_tv) else if (item.transStyle == "卖") ColorUtils.getColor(
                        com.mimelin.qkz.optional.R.color.color_blue
                    ) else ColorUtils.getColor(com.mimelin.qkz.optional.R.color.color_blue)
                )
        }
    }
}
