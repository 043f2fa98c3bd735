/*
 * Shows a paged, pull-to-refresh list of report items and then updates the change percent of each
 * row's first stock. A refresh or load-more asks homeViewModel for a page. The result LiveData is
 * routed by the refresh layout's current state into checkOrRefrenshData, which either replaces or
 * appends the adapter data, advances pageNum and posts a handler message. The handler gathers the
 * distinct first-stock codes and requests current quotes. Those quotes come back through
 * mZhangDieFuLiveData into changeData, which overwrites zhangFu and redraws the list. Event-bus
 * events and onResume start a new refresh.
 */
package com.syderel.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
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
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.UiUtils
import com.weldenia.common.vm.HomeViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.home_fragment_index_change.*

import org.greenrobot.eventbus.EventBus

/**
 * The fragment registers itself as both the refresh and the load-more listener of refreshLayout,
 * so the two callbacks below drive all list requests.
 */
class YanBaoStockFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        fun getInstance(): YanBaoStockFragment {
            return YanBaoStockFragment()
        }
    }

    /**
     * This is lateinit and assigned in initData. initListener and the handler read it, so they
     * must run after initData.
     */
    private lateinit var mYanBaoStockAdapter: YanBaoStockAdapter

    /**
     * This is the page the next load-more asks for. onRefresh resets it to 1 and every non-null
     * result list increments it, so after the first refresh a load-more sends 2.
     */
    private var pageNum = 1
    /**
     * This value is passed unchanged to every getIndexYanBao call.
     */
    private var pageType = 1

    /**
     * This records whether the "scrolled up" HomeBottomItemCheckModel was last posted, so each
     * direction is posted only once per crossing of the 50 px threshold.
     */
    private var isCheck = false

    //列表滑动距离
    private var position = 0
    /**
     * This maps an adapter position to the last height measured for that item, and it is filled by
     * getScrollYDistance.
     */
    private val mSparseIntArray = SparseIntArray()

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_index_change
    }

    /**
     * The ViewModel is scoped to this fragment through ViewModelProviders.of(this).
     */
    private lateinit var homeViewModel: HomeViewModel

    override fun initView(v: View) {


        homeViewModel = ViewModelProviders.of(this).get(
            HomeViewModel::class.java
        )

        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity)
                .setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)

        // autoRefresh puts the layout into the Refreshing state and calls onRefresh, so the first
        // response is handled by the Refreshing branch of the observer.
        refreshLayout.autoRefresh()
    }

    override fun initData() {


        rv_news.layoutManager = LinearLayoutManager(mActivity)
        mYanBaoStockAdapter = YanBaoStockAdapter(mActivity, refreshLayout)
        // The empty and error buttons do not reload here. Instead they post HANGQINGPAGE on
        // EventBus for another screen to act on.
        mYanBaoStockAdapter.setEmptyBtnClickListener {

            EventBus.getDefault().post(SimpleEvent.HANGQINGPAGE)
        }
        mYanBaoStockAdapter.setErrorBtnClickListener {

            EventBus.getDefault().post(SimpleEvent.HANGQINGPAGE)
        }

        rv_news.adapter = mYanBaoStockAdapter
    }

    private fun initRecyclerView() {

        rv_news?.let {

            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    //向上滑动
                    if (!isCheck && getScrollYDistance(recyclerView) > 50) {
                        isCheck = true

                        EventBus.getDefault().post(HomeBottomItemCheckModel(true, false))


                    }

                    //向下滑动
                    if (isCheck && (getScrollYDistance(recyclerView) < 50
                                || getScrollYDistance(recyclerView) == UiUtils.getScreenHeight() * 1)
                    ) {
                        isCheck = false

                        EventBus.getDefault().post(HomeBottomItemCheckModel(false, false))
                    }

                }

            })
        }
    }

    /**
     * The distance is estimated as the summed cached heights of the items above the first visible
     * one, minus that item's top. For example, items 0 and 1 cached at 100 px and item 2 first
     * visible with top -30 give 200 + 30 = 230.
     */
    fun getScrollYDistance(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val firstVisiableChildView =
            layoutManager!!.findViewByPosition(layoutManager!!.findFirstVisibleItemPosition())
        val itemHeight = firstVisiableChildView!!.height
        if (mSparseIntArray.size() == 0) {
            mSparseIntArray.put(layoutManager.findFirstVisibleItemPosition(), itemHeight)
        } else {
            mSparseIntArray.put(layoutManager.findFirstVisibleItemPosition(), itemHeight)
        }
        val top: Int = firstVisiableChildView!!.getTop()
        // SparseIntArray.get returns 0 for keys never stored, so items above that were never
        // measured add nothing.
        for (i in 0 until layoutManager.findFirstVisibleItemPosition()) {
            position += mSparseIntArray.get(i)
        }
        val result = position - top
        // The field is reset so the next call starts summing from zero.
        position = 0
        return result
    }

    override fun initListener() {
        homeViewModel.yanBaoListSuccessLiveData.observe(this, Observer {

            // What happens to a response depends on why it was requested. A refresh replaces the
            // data and then finishes the refresh, and a load-more finishes loading and then
            // appends. In any other state the response is ignored.
            when (refreshLayout.getState()) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, it)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, it)
                }
                else -> {

                }
            }


        })

        // Only llContent is registered as a clickable child in convert, and a tap opens the item's
        // contentUrl in the web view.
        mYanBaoStockAdapter.setOnItemChildClickListener { adapter, view, position ->

            var item = adapter.data[position] as YanBaoResponse.RepDataYbzxYblistOutputBean

            when (view.id) {
                R.id.llContent -> {
                    CommonWebViewActivity.jumpToCurrentPage(
                        mActivity,
                        item.contentUrl
                    )
                }
            }
        }


        // Quotes arrive here after the handler's getCurrentZhangDieFu request, and a null value is
        // skipped.
        homeViewModel.mZhangDieFuLiveData.observe(this) { mData ->

            mData?.let {
                mYanBaoStockAdapter.changeData(it)
            }

        }
    }

    private fun checkOrRefrenshData(
        isRefrensh: Boolean,
        yanBaoResponse: YanBaoResponse?
    ) {

        // A null response shows the error view and a null list shows the empty view. Both happen
        // only when the adapter holds no rows, so existing rows stay visible after a failed
        // refresh.
        yanBaoResponse?.let {
            it.repDataYbzxYblistOutput?.let { mData ->
                //看是否有新数据
                if (isRefrensh) {

                    var count = 0

                    // Items are counted as new by serializing the whole current list into one JSON
                    // string and counting incoming items whose own JSON is not a substring of it.
                    // For example, 10 old rows and 10 incoming rows with 3 differing give 3.
                    val oldRes = GsonUtils.toJson(mYanBaoStockAdapter.data)

                    mData.forEach {
                        val currentItemRes = GsonUtils.toJson(it)

                        if (!oldRes.contains(currentItemRes)) {
                            count++
                        }
                    }

                    if (count != 0) {
                        // The tip appears only when rows were already shown, so the first load
                        // never shows it.
                        if (mYanBaoStockAdapter.data.isNotEmpty()) {
                            tipView.show("已为您智能化推荐" + count + "条内容")
                        }
                    }

                    mYanBaoStockAdapter.setNewData(mData)
                } else {
                    mYanBaoStockAdapter.addData(mData)
                }


                // The page advances after both refresh and append, and a quote request is then
                // queued on the handler at once.
                pageNum++

                handler.sendEmptyMessageDelayed(0, 0)

            } ?: run {

                if (mYanBaoStockAdapter.data.isEmpty()) {
                    mYanBaoStockAdapter.showEmpty(
                        "当前暂无股票信息～",
                        null,
                        null,
                        "点击添加"
                    )
                }
            }
        } ?: run {
            if (mYanBaoStockAdapter.data.isEmpty()) {
                mYanBaoStockAdapter.showError(
                    null,
                    "当前暂无股票信息～",
                    "点击添加"
                )
            }

        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {

        // Refresh resets paging and calls getIndexYanBao without a page number.
        pageNum = 1

        homeViewModel.getIndexYanBao(pageType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

        // Load-more sends the page counter that the last successful result advanced.
        homeViewModel.getIndexYanBao(pageType, pageNum)

    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Any login event or ActionEvent triggers a refresh, and so does SimpleEvent.ADDSTOCK. Other
     * SimpleEvent values are ignored.
     */
    override fun onEvent(any: Any) {

        if (any is LoginStatusEvent) {
            refreshLayout.autoRefresh()
        } else if (any is ActionEvent) {
            refreshLayout.autoRefresh()
        } else if (any is SimpleEvent) {
            when(any){
                SimpleEvent.ADDSTOCK -> {
                    refreshLayout.autoRefresh()
                }
                else -> {}
            }

        }
    }

    class YanBaoStockAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<YanBaoResponse.RepDataYbzxYblistOutputBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.home_item_index_stock
        ) {

        /**
         * The remark and stock texts are cleared first because views are recycled. Without this, a
         * row with no stocks would show the previous row's stock.
         */
        override fun convert(helper: BaseViewHolder, item: YanBaoResponse.RepDataYbzxYblistOutputBean) {
            val marketStockTextView = helper.getView<TextView>(R.id.tv_market_stock)
            val marketDesTextView = helper.getView<TextView>(R.id.tv_market_des)
            helper.setText(R.id.tv_market_remark, "")
            marketStockTextView.text = ""

            // All spaces and newlines are stripped from the title.
            helper.setText(
                R.id.tv_market_title,
                item.yanBaoBiaoTi.replace(" ", "").replace("\n", "")
            )

            item.ybStocks?.let {

                if (it.size > 0) {
                    helper.setText(R.id.tv_market_remark, it[0].stockName)

                    // Negative values already carry a minus from the format, so only zero and
                    // positive values get "+". For example, -0.5 shows "-0.50%" in green and 1.234
                    // shows "+1.23%" in red.
                    if (it[0].zhangFu < 0) {

                        marketStockTextView.setText(
                            "${String.format(
                                "%.2f",
                                it[0].zhangFu
                            )}%"
                        )
                        marketStockTextView.setTextColor(Color.parseColor("#47B58A"))
                    } else {

                        marketStockTextView.setText(
                            "+${String.format(
                                "%.2f",
                                it[0].zhangFu
                            )}%"
                        )
                        marketStockTextView.setTextColor(Color.parseColor("#E72520"))
                    }
                }

            }

            // The first eight characters are split 4-2-2 with dashes. A value shorter than eight
            // characters makes substring throw StringIndexOutOfBoundsException.
            val builder = StringBuilder("${item.baoGaoRiQi}")

            helper.setText(
                R.id.tv_market_time,
                builder.substring(0, 4) + "-" + builder.substring(4, 6) + "-" + builder.substring(6, 8)
            )

            // This registers the click that setOnItemChildClickListener in initListener handles.
            helper.addOnClickListener(R.id.llContent)

            LogCheckLookUtil.d("-------------item--------------${item}")


            item.summary?.let {
                marketDesTextView.setText(
                    "${it.replace(" ", "").replace("\n", "")}"
                )
            }


        }


        /**
         * For every row with stocks, the first stock's code is looked up in lis and its change is
         * written back, then the whole list is redrawn. A code missing from lis is set to 0.
         */
        @SuppressLint("ResourceAsColor")
        fun changeData(lis: MutableList<ZhangDieFuBean>) {


            data.forEach {

                /**
                 * float精度丢失
                 *
                 */
                fun toExactDouble(d: Float): Double {
                    // Going through the Float's string form keeps its printed digits. For example,
                    // 1.1f becomes 1.1 instead of 1.100000023841858.
                    return d.toString().toDouble()
                }

                if (!it.ybStocks.isNullOrEmpty()) {
                    var stockCode = it.ybStocks[0].stockCode

                    val currentZF = selectZhangFuByStockCode(stockCode, lis)

                    it.ybStocks[0].zhangFu = toExactDouble(currentZF)
                }

            }

            notifyDataSetChanged()


        }

        /**
         * 通过股票代码查询涨跌幅值
         */

        fun selectZhangFuByStockCode(
            stockCode: String,
            lis: MutableList<ZhangDieFuBean>
        ): Float {
            // The default is 0 when nothing matches, and with duplicate codes the last match wins.
            var zhangFu = 0F
            for (item in lis) {
                if (item.stock_code == stockCode) {
                    zhangFu = item.zf
                }
            }
            return zhangFu

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This drops any quote request still queued so it cannot run after the fragment is
        // destroyed.
        handler.removeMessages(0)
    }

    override fun onResume() {
        super.onResume()

        // Each return to the screen reloads page 1.
        refreshLayout.autoRefresh()
    }

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Queued duplicates are removed so that one pass serves them all.
            if (hasMessages(0)) {
                removeMessages(0)
            }

            var stockCodeArrayList = arrayListOf<String>()

            mYanBaoStockAdapter.data.forEach {


                it.ybStocks?.let {


                    if (it.isNotEmpty()) {
                        stockCodeArrayList.add(it[0].stockCode)
                    }
                }


            }

            // toSet removes repeated codes while keeping their order. Its "[X, Y]" string form is
            // then reduced to "X,Y" for the request.
            val stockCodeSet = stockCodeArrayList.toSet()

            if (mYanBaoStockAdapter.data.size > 0) {
                if (stockCodeSet.isNotEmpty()) {
                    homeViewModel.getCurrentZhangDieFu(
                        stockCodeSet.toString().replace("[", "").replace(
                            "]",
                            ""
                        ).replace(" ", "").trim()
                    )
                }
            }

        }
    }


}
