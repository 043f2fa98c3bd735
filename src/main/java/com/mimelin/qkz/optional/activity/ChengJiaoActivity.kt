/*
 * Shows a list of trade records for the group given by groupBmId, loaded through HqViewModel and
 * shown by the nested ChengJiaoListAdapter. initView fetches once, then the LiveData observer
 * drives everything: a null or empty result shows the adapter's empty state, while a non-empty one
 * fills the list and schedules a handler message that clears the list and refetches five seconds
 * later. Polling therefore continues for as long as each result is non-empty, and onDestroy drops
 * pending messages to end the loop.
 */
package com.mimelin.qkz.optional.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.util.dataformat.DateTimeUtils
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.bean.ChengjiaoJilvBean
import com.mimelin.qkz.optional.viewmodel.HqViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat

class ChengJiaoActivity : CommonBaseActivity(),View.OnClickListener, OnRefreshListener, OnLoadMoreListener{

    /**
     * Set from the "groupBmId" Intent extra by the generated ARouter syringe; stays 0 if the extra
     * is missing.
     */
    @Autowired
    @JvmField
    var groupBmId: Int = 0

    private lateinit var hqViewModel: HqViewModel
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Drops a second queued poll, for example one scheduled by a pull-to-refresh result,
            // so one firing leads to one fetch.
            if (hasMessages(0)){
                removeMessages(0)
            }
            // The rows are cleared before the request, so the list stays blank until the next
            // result arrives.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            hqViewModel.getChengJiaoJoLvList(groupBmId)
        }
    }
    private lateinit var adapter:ChengJiaoListAdapter

    override fun getLayoutRes(): Int {
        return R.layout.market_activity_chengjiao
    }
    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("成交")
        hqViewModel = ViewModelProviders.of(this).get(HqViewModel::class.java)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            // Pull-to-refresh waits 1000 ms, then requests the list and closes the refresh header
            // at once, without waiting for the response.
            it.layout.postDelayed({
                hqViewModel.getChengJiaoJoLvList(groupBmId)
                it.finishRefresh()
            }, 1000)
        }
        adapter = ChengJiaoListAdapter(this,findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout))
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        hqViewModel.getChengJiaoJoLvListLiveData.observe(this){ bean ->
            run {
                if(bean == null||bean.isEmpty()){
                    adapter.showEmpty(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false
                    )

                }else {
                    adapter.setNewData(bean)
                    // Each non-empty result schedules the next refresh in 5 * 1000 = 5000 ms; an
                    // empty result schedules nothing, so polling stops there.
                    handler.sendEmptyMessageDelayed(0,5 * 1000)
                }
            }
        }
        hqViewModel.getChengJiaoJoLvList(groupBmId)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.title_back) {
            finish()
        }
    }

    override fun onDestroy() {
        // Removes every pending message so no refetch runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Binds each ChengjiaoJilvBean to an item_chengjiao row; the SmartRefreshLayout is handed
     * through to the base adapter.
     */
    class ChengJiaoListAdapter(context: Context, layout: SmartRefreshLayout):
        SuperBaseQuickAdapter<ChengjiaoJilvBean,BaseViewHolder>(context,layout,R.layout.item_chengjiao){
        override fun convert(helper: BaseViewHolder, item: ChengjiaoJilvBean) {
            helper.apply {
                // The same wtTime.iso value is split across two lines: the date as yyyy-MM-dd
                // above and the time as HH:mm below.
                setText(R.id.tv_time_up,
                        DateTimeUtils.format(item.wtTime.iso, SimpleDateFormat("yyyy-MM-dd"))
                )
                setText(R.id.tv_time_down,
                        DateTimeUtils.format(item.wtTime.iso, SimpleDateFormat("HH:mm"))
                )
                setText(R.id.tv_code_up,item.stockName)
                setText(R.id.tv_code_down,item.stockCode)
                // Price is shown with two fraction digits, so 12.5 shows as 12.50; volume is shown
                // through its plain toString.
                setText(R.id.tv_price_up, NumberUtils.format(
                        item.price,2)
                )
                setText(R.id.tv_price_down, item.volume.toString())
                // Only "买" is labelled "买入" and coloured with the red price colour; "卖" and any
                // other value both become "卖出" in blue.
                setText(R.id.tv_take_up,if (item.transType == "买") "买入" else if (item.transType == "卖") "卖出" else "卖出")
                setTextColor (R.id.tv_take_up,
                        when{
                            item.transType == "买" -> ColorUtils.getColor (R.color.optional_price_red_tv)
                            item.transType == "卖" -> ColorUtils.getColor (R.color.color_blue)
                            else -> ColorUtils.getColor (R.color.color_blue)
                        }
                )


            }
        }

    }
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }
}
