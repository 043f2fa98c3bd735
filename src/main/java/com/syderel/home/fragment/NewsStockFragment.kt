/*
 * Shows a paged, pull-to-refresh list of stock news items, each tagged with its first stock's
 * change percentage, and keeps those percentages current. Refresh and load-more gestures call
 * HomeViewModel.getIndexYanBao, and the page returns through yanBaoListSuccessLiveData, where the
 * refresh layout's current state decides between replacing and appending. After each page a
 * Handler message gathers the distinct first-stock codes and requests fresh percentages. Those
 * return through mZhangDieFuLiveData and are written into the items by
 * NewsStockAdapter.changeData. Login, action and add-stock events, and every onResume, start a new
 * auto-refresh.
 */
package com.syderel.home.fragment

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.HomeBottomItemCheckModel
import com.weldenia.common.bean.YanBaoResponse
import com.weldenia.common.bean.req.ZhangDieFuBean
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.UiUtils
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.widget.TipView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

class NewsStockFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        fun getInstance(): NewsStockFragment = NewsStockFragment()
    }

    /**
     * Created in initData and read by initListener, so initData must run first or the lateinit
     * access throws.
     */
    private lateinit var mNewsStockAdapter: NewsStockAdapter
    private lateinit var homeViewModel: HomeViewModel

    private var pageType = 3
    /**
     * Page to request on load-more. onRefresh resets it to 1 and checkOrRefrenshData increments it
     * after every non-null page, so after the first refresh a load-more asks for page 2.
     */
    private var pageNum = 1

    override fun getLayoutRes(): Int = R.layout.home_fragment_index_change

    override fun initView(v: View) {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(mActivity))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        // autoRefresh puts the layout into the refreshing state and fires onRefresh, which loads
        // the first page.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun initData() {
        requireView().findViewById<RecyclerView>(R.id.rv_news).layoutManager = LinearLayoutManager(mActivity)
        mNewsStockAdapter =
            NewsStockAdapter(mActivity!!, requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
        // The empty-state and error-state buttons both post the same HANGQINGPAGE event.
        mNewsStockAdapter.setEmptyBtnClickListener { EventBus.getDefault().post(SimpleEvent.HANGQINGPAGE) }
        mNewsStockAdapter.setErrorBtnClickListener { EventBus.getDefault().post(SimpleEvent.HANGQINGPAGE) }
        requireView().findViewById<RecyclerView>(R.id.rv_news).adapter = mNewsStockAdapter
    }

    class NewsStockAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<YanBaoResponse.RepDataXwggFlxwOutputBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.home_item_index_stock
        ) {

        override fun convert(helper: BaseViewHolder, item: YanBaoResponse.RepDataXwggFlxwOutputBean) {
            val tvContent = helper.getView<TextView>(R.id.tv_market_des)

            val tvMarketStock = helper.getView<TextView>(R.id.tv_market_stock)
            // Views are reused, so remark and percentage are cleared first; an item without stocks
            // would otherwise keep the previous row's values.
            helper.setText(R.id.tv_market_remark, "")
            tvMarketStock.text = ""
            item.newsStocks?.run {
                if (this.size > 0) {
                    helper.setText(R.id.tv_market_remark, item.newsStocks[0].stockName.toString())
                    // Only the first stock is shown, and a null zhangFu throws at this unwrap.
                    // Example: -1.234 gives "-1.23%" in the first color, 0.5 gives "+0.50%" in the
                    // second, and zero takes the plus branch as "+0.00%".
                    if (item.newsStocks[0].zhangFu!! < 0) {
                        tvMarketStock.text = String.format(
                            "%.2f",
                            item.newsStocks[0].zhangFu
                        ) + "%"
                        tvMarketStock.setTextColor(Color.parseColor("#47B58A"))
                    } else {
                        tvMarketStock.text = "+" + String.format(
                            "%.2f",
                            item.newsStocks[0].zhangFu
                        ) + "%"
                        tvMarketStock.setTextColor(Color.parseColor("#E72520"))
                    }
                }
            }

            helper.setText(R.id.tv_market_title, item.titleMain.replace(" ", "").replace("\n", ""))
            tvContent.visibility = View.GONE
            // dateTime is read as yyyyMMdd digits, so 12345678 becomes 1234-56-78. Fewer than
            // eight characters make substring throw.
            val sb = StringBuilder(item.dateTime.toString())
            helper.setText(
                R.id.tv_market_time,
                sb.substring(0, 4) + "-" + sb.substring(4, 6) + "-" + sb.substring(6, 8)
            )
            tvContent.text = item.titleMain.replace(" ", "").replace("\n", "")
            // Registers the row click that initListener handles by opening the item's contentUrl.
            helper.addOnClickListener(R.id.llContent)
        }

        /**
         * 刷新涨跌幅
         */
        fun changeData(lis: List<ZhangDieFuBean>) {
            // Only each item's first stock is updated, and items without stocks are skipped. A
            // code absent from lis gets 0, so that row then shows +0.00%.
            data.forEach {
                if (it.newsStocks.isNullOrEmpty()) return@forEach
                // 经字符串转换，避免 Float 转 Double 时出现精度尾数
                fun Float.toExactDouble(): Double = toString().toDouble()
                val stock_code = it.newsStocks[0].stockCode
                val zf = selectZhangFuByStockCode(stock_code, lis)
                it.newsStocks[0].zhangFu = zf.toExactDouble()
            }
            notifyDataSetChanged()
        }

        /**
         * 根据股票代码代码查找涨跌幅
         */
        fun selectZhangFuByStockCode(stockCode: String, lis: List<ZhangDieFuBean>): Float {
            // Linear scan. If several entries share the code, the last one wins, and no match
            // returns 0.
            var zf = 0f
            lis?.let {
                lis.forEach {
                    if (it.stock_code == stockCode) {
                        zf = it.zf
                    }
                }
            }
            return zf
        }
    }

    /**
     * Remembers which state was last posted, so each crossing of the threshold posts exactly once.
     */
    private var isCheck = false
    /**
     * Item heights keyed by adapter position, filled in as items reach the top of the list.
     */
    private val mSparseIntArray = SparseIntArray()
    private fun initRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rv_news)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isCheck) {
                    // Crossing 50 px of scroll posts (true, false). Falling back below 50, or
                    // sitting at exactly one screen height, posts (false, false).
                    if (getScrollYDistance(recyclerView) > 50) {
                        isCheck = true
                        EventBus.getDefault().post(HomeBottomItemCheckModel(true, false))
                    }
                }
                if (isCheck) {
                    if (getScrollYDistance(recyclerView) < 50 || getScrollYDistance(recyclerView) == 1 * UiUtils.getScreenHeight()) {
                        isCheck = false
                        EventBus.getDefault().post(HomeBottomItemCheckModel(false, false))
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

        })
    }

    private var mPostion = 0
    /**
     * Estimates the scroll offset as the summed heights of the items above the first visible one,
     * minus that item's top. Example: cached heights 100 and 120 with position 2 first visible at
     * top -30 give 220 + 30 = 250.
     */
    fun getScrollYDistance(recyclerView: RecyclerView): Int {
        val layoutM = recyclerView.layoutManager as LinearLayoutManager
        val firstPosition = layoutM.findFirstVisibleItemPosition()
        //获取可视的第一个view
        val topView = layoutM.findViewByPosition(firstPosition)

        val itemHeight = topView!!.height
        //记录该位置条目的高度
        if (mSparseIntArray.size() == 0) {
            mSparseIntArray.put(firstPosition, itemHeight)
        } else {
            mSparseIntArray.put(firstPosition, itemHeight)
        }
        //获取与该view的顶部的偏移量
        val top = topView.top
        if (firstPosition > 0) {
            for (i in 0 until firstPosition) {
                // Positions never cached read as 0 from SparseIntArray, so only heights seen so
                // far are counted.
                mPostion += mSparseIntArray[i]
            }
        }
        val distance = mPostion - top
        // mPostion is a field used as an accumulator, so it is zeroed for the next call.
        mPostion = 0
        return distance
    }

    override fun initListener() {
        homeViewModel.yanBaoListSuccessLiveData.observe(this) { yanBaoListResult ->
            when (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, yanBaoListResult)
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                RefreshState.Loading -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    checkOrRefrenshData(false, yanBaoListResult)
                }
                else -> {}
            }
        }
        // Only taps on llContent are handled, and they open the item's contentUrl in the web view
        // activity.
        mNewsStockAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as YanBaoResponse.RepDataXwggFlxwOutputBean
            when (view.id) {
                R.id.llContent -> CommonWebViewActivity.jumpToCurrentPage(mActivity, item.contentUrl)
            }
        }
        homeViewModel.mZhangDieFuLiveData.observe(this) { list ->
            list?.let {
                mNewsStockAdapter.changeData(list)
            }
        }
    }

    /**
     * A non-null list replaces or appends data. A response without a list shows the empty state,
     * and a null response shows the error state; both happen only when the adapter holds no data.
     */
    private fun checkOrRefrenshData(refrensh: Boolean, yanBaoResponse: YanBaoResponse?) {
        yanBaoResponse?.let {
            if (yanBaoResponse.repDataXwggFlxwOutput != null) {
                val repDataXwggFlxwOutput: MutableList<YanBaoResponse.RepDataXwggFlxwOutputBean>? =
                    yanBaoResponse.repDataXwggFlxwOutput
                if (repDataXwggFlxwOutput != null) {
                    if (refrensh) {
                        val oldNew: MutableList<YanBaoResponse.RepDataXwggFlxwOutputBean> = mNewsStockAdapter.data
                        var count = 0
                        // Counts new items by checking whether each new item's JSON occurs inside
                        // the old list's JSON. Example: 10 new items, 7 of which match old ones,
                        // gives a count of 3.
                        val oldJson = GsonUtils.toJson(oldNew)
                        for (newBean in repDataXwggFlxwOutput) {
                            val newJson = GsonUtils.toJson(newBean)
                            if (!oldJson.contains(newJson)) {
                                count++
                            }
                        }
                        if (count != 0) {
                            // The tip appears only when the list already had data, so the first
                            // load shows none.
                            if (mNewsStockAdapter.data.isNotEmpty()) {
                                requireView().findViewById<TipView>(R.id.tipView).show("已为您智能化推荐${count}条内容")
                            }
                        }
                        mNewsStockAdapter.setNewData(repDataXwggFlxwOutput)
                    } else {
                        mNewsStockAdapter.addData(repDataXwggFlxwOutput)
                    }
                    // Queues the percentage request on the handler, to run after the new data is
                    // in the adapter.
                    handler.sendEmptyMessageDelayed(0, 0)
                    pageNum++
                }
            } else {
                if (mNewsStockAdapter.data.isEmpty()) {
                    mNewsStockAdapter.showEmpty(
                        "当前暂无股票信息～",
                        null,
                        null,
                        "点击添加",
                        null,
                        null,
                        false
                    )
                }
            }
        } ?: run {
            // A null response shows the error state with the add button, but only when the list is
            // still empty.
            if (mNewsStockAdapter.data.isEmpty()) {
                mNewsStockAdapter.showError(
                    null,
                    "当前暂无股票信息～",
                    "点击添加",
                    null,
                    null,
                    false,
                    null
                )
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarts paging, so the data that follows replaces the list instead of being appended to
        // it.
        pageNum = 1
        homeViewModel.getIndexYanBao(pageType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        homeViewModel.getIndexYanBao(pageType, pageNum)
    }

    /**
     * 登录成功或操作成功接收事件
     */
    override fun onEvent(any: Any) {
        // Login, action and ADDSTOCK events all reload from page 1 through autoRefresh. Other
        // SimpleEvent values are ignored.
        when (any) {
            is LoginStatusEvent -> {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
            is ActionEvent -> {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
            is SimpleEvent -> {
                when (any) {
                    SimpleEvent.ADDSTOCK -> {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Builds one request for the current percentages of the distinct first-stock codes in the
     * adapter.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Drops any other queued message with the same code, so a burst of pages produces one
            // request.
            if (hasMessages(0)) {
                removeMessages(0)
            }
            val stockCodes = mutableListOf<String>()
            mNewsStockAdapter.data.forEach {
                if (!it.newsStocks.isNullOrEmpty()) {
                    stockCodes.add(it.newsStocks[0].stockCode.toString())
                }
            }
            if (mNewsStockAdapter.data.size > 0 && stockCodes.toSet().isNotEmpty())
                // The set's toString, such as "[A, B]", is stripped of brackets and spaces to give
                // "A,B".
                homeViewModel.getCurrentZhangDieFu(stockCodes.toSet().toString().replace("[", "").replace("]", "").replace(" ", "").trim())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears queued messages, so none runs after the fragment is destroyed.
        handler.removeMessages(0)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the list from page 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}
