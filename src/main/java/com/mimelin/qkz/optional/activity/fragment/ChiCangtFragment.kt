/*
 * Shows the stock positions held in one group and reloads them every five seconds while they are
 * non-empty. initListener calls getData, which asks HqViewModel for the list for groupBmId. The
 * observer in initData puts each non-empty result in the adapter and queues handler message 0 for
 * five seconds later. That message clears the list and calls getData again. Row taps expand a row,
 * post a buy or sell event and switch page through callBack, or open a quote or web page. A
 * pull-to-refresh or a refresh event reloads the list at once.
 */
package com.mimelin.qkz.optional.activity.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weldenia.common.event.SuperEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.widget.ConstantsH5Url
import com.mimelin.qkz.mylibrary.entity.StockCodeIndex
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.AnalogDiskActivity
import com.mimelin.qkz.optional.activity.CallBack
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity
import com.mimelin.qkz.optional.bean.ChiCangBean
import com.mimelin.qkz.optional.viewmodel.HqViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.market_fragment_chicang.*

class ChiCangtFragment(var groupBmId: Int = 0, var callBack: CallBack? = null) : BaseSimpleFragment(), View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    // The four header labels whose arrow icons onClick swaps; the order here is the order onClick
    // walks them.
    private lateinit var tvList: ArrayList<TextView>
    // The three icons get their bounds once in initView, because setCompoundDrawables draws
    // nothing for a drawable with empty bounds.
    private lateinit var drawableUp: Drawable
    private lateinit var drawableDown: Drawable
    private lateinit var iconNull: Drawable
    private lateinit var adapter: ChiCangtListAdapter

    // Clears the list and reloads the positions; scheduled again after each non-empty load
    private val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The message being handled is already off the queue, so this drops only extra copies
            // left by reloads that overlapped, leaving at most one poll pending.
            if (hasMessages(0)) {
                removeMessages(0)
            }
            // The list is emptied before the request returns, so rows vanish until the observer
            // fills them again.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            getData()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.market_fragment_chicang
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    private lateinit var hqViewModel: HqViewModel
    override fun initView(view: View) {
        // A copy that Android makes again after a rotation or the process's end comes without
        // arguments: it takes them from the trading screen that holds it.
        if (callBack == null) {
            groupBmId = mActivity.intent.getIntExtra("groupBmId", 0)
            callBack = mActivity as CallBack
        }
        tvList = arrayListOf(
                tv_name,
                tv_yinkui,
                tv_chicangwei,
                tv_curprice
        )
        // Scoped to this fragment, so the LiveData observed in initData belongs to this instance
        // only.
        hqViewModel = ViewModelProviders.of(this).get(HqViewModel::class.java)
        val smartRefreshLayout: SmartRefreshLayout = smartRefreshLayout
        // finishRefresh runs right after getData starts the request, so the spinner stops after
        // one second whether or not new data has arrived.
        smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.layout.postDelayed({

                getData()

                refreshLayout.finishRefresh()
            }, 1000)
        }
        val recyclerView: RecyclerView = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        adapter = ChiCangtListAdapter(mActivity, smartRefreshLayout)
        // The lambda's adapter parameter shadows the field, which is why it is cast back to
        // ChiCangtListAdapter below.
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val mCangModel: ChiCangBean = adapter.data[position] as ChiCangBean
            when (view.id) {
                // Marks the tapped row; convert then shows llBottom only on the row whose position
                // equals curPosition. Tapping the same row again keeps it open.
                R.id.llContent,
                -> {
                    (adapter as ChiCangtListAdapter).curPosition = position
                    adapter.notifyDataSetChanged()
                }
                R.id.tv_buyin -> {
                    // The code is marketCode and stockCode joined with no separator; the same
                    // joined code goes to the quote screen and the web page below.
                    postEvent(SuperEvent(SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_BUYIN, StockCodeIndex().apply {
                        stockName = mCangModel.stockName
                        stockCode = mCangModel.marketCode + mCangModel.stockCode
                    }))
                    // Page 0 follows a buy event and page 1 follows a sell event.
                    callBack?.jumpPage(0)
                }
                R.id.tv_buyout -> {
                    postEvent(SuperEvent(SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_BUYOUT, StockCodeIndex().apply {
                        stockName = mCangModel.stockName
                        stockCode = mCangModel.marketCode + mCangModel.stockCode
                    }))
                    callBack?.jumpPage(1)
                }
                R.id.tv_hq -> {
                    val intent = Intent(mActivity, MarketOneDetailActivity::class.java)
                            .putExtra("StockCode", mCangModel.marketCode + mCangModel.stockCode)
                    startActivity(intent)
                }
                R.id.tv_zhengu -> {
                    CommonWebViewActivity.jumpToCurrentPage(mActivity,
                            ConstantsH5Url.ZHENG_GU + mCangModel.marketCode + mCangModel.stockCode)
                }
            }
        }
        recyclerView.adapter = adapter

        // Arrows for the active header label; iconNull is the blank placeholder for the others.
        drawableUp = resources.getDrawable(R.mipmap.icon_up_v2)
        drawableUp.setBounds(0, 0, drawableUp.minimumWidth, drawableUp.minimumHeight)
        drawableDown = resources.getDrawable(R.mipmap.icon_down_v2)
        drawableDown.setBounds(0, 0, drawableDown.minimumWidth, drawableDown.minimumHeight)
        iconNull = resources.getDrawable(R.mipmap.icon_null_g_v2)
        iconNull.setBounds(0, 0, iconNull.minimumWidth, iconNull.minimumHeight)

        // Every header label goes to onClick, which tells them apart by view id.
        for (index in 0..tvList.size - 1) {
            tvList[index].setOnClickListener(this)
        }

    }

    override fun initData() {
        // An empty or null result shows the empty view and queues no message, so polling stops
        // until a pull-to-refresh or a refresh event calls getData.
        hqViewModel.getMyChiCangListLiveData.observe(this@ChiCangtFragment, Observer {
            if (!it.isNullOrEmpty()) {
                adapter.setNewData(it)
                // Every non-empty result queues one message. A reload started while a poll is
                // pending can leave two queued, and handleMessage removes the extra one.
                handler.sendEmptyMessageDelayed(0, 5000)
            } else {
                adapter.showEmpty(null, null, null, null, null, null, false)
            }
        })
    }

    override fun initListener() {
        // First load. Polling starts from the observer once this returns rows.
        getData()
    }

    // Results arrive only through getMyChiCangListLiveData, so callers get no return value.
    private fun getData() {
        hqViewModel.getMyChiCangList(groupBmId)
    }

    class ChiCangtListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) : SuperBaseQuickAdapter<ChiCangBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.item_chicang) {
        override fun convert(helper: BaseViewHolder, item: ChiCangBean) {
            // Colour follows the sign of current price minus cost. With price 10 and zxj 11 every
            // figure in the row turns red. Below cost it is green, and equal it is grey.
            val color: Int
            if (item.zxj - item.price < 0) {
                color = ColorUtils.getColor(R.color.optional_price_grren_tv)
            } else if (item.zxj - item.price > 0) {
                color = ColorUtils.getColor(R.color.optional_price_red_tv)
            } else {
                color = ColorUtils.getColor(R.color.color_666666)
            }
            // With price 10, zxj 11 and currentVolume 100, tv_shizhi shows 1100.00, tv_ying shows
            // 100.00 and tv_kui shows 10.00%. tv_chengben and tv_xianjia show the raw cost and
            // current price.
            helper.setText(R.id.tv_name, item.stockName)
                    .setTextColor(R.id.tv_name, color)
                    .setText(R.id.tv_shizhi, NumberUtils.format(item.zxj * item.currentVolume, 2).toString())
                    .setTextColor(R.id.tv_shizhi, color)
                    .setText(R.id.tv_ying, NumberUtils.format((item.zxj - item.price) * item.currentVolume, 2).toString())
                    .setTextColor(R.id.tv_ying, color)
                    .setText(R.id.tv_kui, NumberUtils.format(100 * ((item.zxj - item.price) / item.price), 2).toString() + "%")
                    .setTextColor(R.id.tv_kui, color)
                    .setText(R.id.tv_chicang, item.currentVolume.toString())
                    .setTextColor(R.id.tv_chicang, color)
                    .setText(R.id.tv_cangwei,
                            if (AnalogDiskActivity.niInfo?.totalCapital?.toDouble() == 0.0) "0.00%" else AnalogDiskActivity.niInfo?.let {
                                // Share of total capital held in this stock, e.g. zxj 11 × 100
                                // shares / totalCapital 10000 × 100 = "11.00%". It shows "0.00%"
                                // when niInfo is null or totalCapital is 0.
                                NumberUtils.format(
                                        item.zxj * item.currentVolume / it.totalCapital * 100,
                                        2
                                ).toString() + "%"
                            } ?: "0.00%"
                    )
                    .setTextColor(R.id.tv_cangwei, color)
                    .setText(R.id.tv_chengben, item.price.toString())
                    .setTextColor(R.id.tv_chengben, color)
                    .setText(R.id.tv_xianjia, item.zxj.toString())
                    .setTextColor(R.id.tv_xianjia, color)
                    .setGone(R.id.llBottom, helper.adapterPosition == curPosition)
                    .addOnClickListener(R.id.llContent)
                    .addOnClickListener(R.id.tv_buyin)
                    .addOnClickListener(R.id.tv_buyout)
                    .addOnClickListener(R.id.tv_hq)
                    .addOnClickListener(R.id.tv_zhengu)
        }

        /**
         * -1 matches no adapter position, so no row starts expanded.
         */
        var curPosition = -1
        fun sortByName(resvert: Boolean) {
            if (resvert) data.sortBy {
                it.stockName
            } else data.reverse()
            notifyDataSetChanged()
        }

    }

    // The tapped label cycles its tag from empty or "down" to "up", and from "up" to "down", with
    // the matching arrow. Every other label is reset to an empty tag and the blank icon, so only
    // one label shows an arrow at a time.
    override fun onClick(v: View) {
        for (index in 0..tvList.size - 1) {
            if (tvList[index].id == v.id) {
                when (tvList[index].tag) {
                    "down" -> {
                        tvList[index].tag = "up"
                        tvList[index].setCompoundDrawables(null, null, drawableUp, null)
                    }
                    "up" -> {
                        tvList[index].tag = "down"
                        tvList[index].setCompoundDrawables(null, null, drawableDown, null)
                    }
                    else -> {
                        tvList[index].tag = "up"
                        tvList[index].setCompoundDrawables(null, null, drawableUp, null)
                    }
                }
            } else {
                tvList[index].tag = ""
                tvList[index].setCompoundDrawables(null, null, iconNull, null)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending poll so the handler does not call getData after the fragment is gone.
        handler.removeMessages(0)
    }

    override fun onEvent(message: Any) {
        super.onEvent(message)
        when (message) {
            is SuperEvent -> {
                when (message.tag) {
                    // Reloads at once; if a poll is already queued, handleMessage later removes
                    // the duplicate.
                    SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_REFRENSH -> {
                        getData()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }
}
