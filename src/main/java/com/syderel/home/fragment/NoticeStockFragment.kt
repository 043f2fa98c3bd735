/*
 * Shows a paged, pull-to-refresh list of notice items and keeps per-stock change figures on them
 * up to date. A pull-down or any auto refresh resets paging and calls getIndexYanBao, while
 * load-more passes pageNum. One observer on yanBaoListSuccessLiveData checks the refresh layout's
 * current state to decide whether a response replaces or extends the adapter data. After each
 * successful page, a queued handler message gathers the first stock code of every item and
 * requests change figures, which come back through mZhangDieFuLiveData into the adapter. A scroll
 * listener separately posts HomeBottomItemCheckModel events when the list crosses a 50-pixel
 * scroll offset.
 */
package com.syderel.home.fragment

import android.os.Handler
import android.os.Message
import android.util.SparseIntArray
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.syderel.home.R
import com.syderel.home.adapter.NoticesStockAdapter
import com.weldenia.common.bean.HomeBottomItemCheckModel
import com.weldenia.common.bean.YanBaoResponse
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.LogCheckLookUtil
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

class NoticeStockFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var homeViewModel: HomeViewModel

    /**
     * Next page number for load-more. It is reset to 1 on refresh and incremented after each
     * successful response, so after the first refresh it is 2 and the first load-more asks for
     * page 2.
     */
    private var pageNum = 1
    /**
     * Passed unchanged as the type argument of every list request.
     */
    private var pageType = 2
    /**
     * Scratch accumulator used only by getScrollYDistance, which resets it to 0 before returning,
     * so it holds no state between calls.
     */
    private var position = 0

    private lateinit var mNoticesStockAdapter: NoticesStockAdapter
    /**
     * Maps an adapter position to the last measured height of that item, recorded when it was the
     * first visible one.
     */
    private val mSparseIntArray = SparseIntArray()
    override fun getLayoutRes(): Int = R.layout.home_fragment_index_change

    companion object {
        fun getInstance(): NoticeStockFragment {
            return NoticeStockFragment()
        }
    }

    /**
     * Registers this fragment as both the refresh and the load-more listener, then autoRefresh
     * starts the first load through onRefresh.
     */
    override fun initView(v: View) {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(
            ClassicsFooter(
                mActivity
            )
        )
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(
                R.color.swipelayout_progress_color
            )
        )
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    /**
     * mNoticesStockAdapter is lateinit and first assigned here, so initListener and the handler
     * need this to have run before them.
     */
    override fun initData() {
        view!!.findViewById<RecyclerView>(R.id.rv_news).layoutManager = LinearLayoutManager(mActivity)
        mNoticesStockAdapter = NoticesStockAdapter(
            mActivity,
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        )
        // The empty-state and error-state buttons both post the same SimpleEvent.HANGQINGPAGE.
        mNoticesStockAdapter.setEmptyBtnClickListener {
            EventBus.getDefault().post(SimpleEvent.HANGQINGPAGE)
        }
        mNoticesStockAdapter.setErrorBtnClickListener {
            EventBus.getDefault().post(SimpleEvent.HANGQINGPAGE)
        }
        view!!.findViewById<RecyclerView>(R.id.rv_news).adapter = mNoticesStockAdapter
        initRecyclerView()
    }

    private fun initRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rv_news)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // isCheck makes each threshold crossing post one event rather than one per scroll
                // callback: true is sent once the offset passes 50, and false once it falls back
                // below 50 or equals the screen height.
                if (!isCheck && getScrollYDistance(recyclerView) > 50) {
                    isCheck = true
                    EventBus.getDefault().post(
                        HomeBottomItemCheckModel(
                            true,
                            false
                        )
                    )
                }
                if (isCheck && (getScrollYDistance(recyclerView) < 50 || getScrollYDistance(recyclerView) == UiUtils.getScreenHeight() * 1)
                ) {
                    isCheck = false
                    EventBus.getDefault().post(
                        HomeBottomItemCheckModel(
                            false,
                            false
                        )
                    )
                }
            }
        })
    }

    private var isCheck: Boolean = false
    /**
     * Estimates the vertical scroll offset by summing the cached heights of all items above the
     * first visible one, then adding how far that item is scrolled off the top. Example: with
     * height 100 cached for positions 0 and 1, first visible position 2 and top -30, the result is
     * 200 - (-30) = 230. A position never seen as first visible reads as 0 from the SparseIntArray
     * and adds nothing to the sum.
     */
    fun getScrollYDistance(recyclerView: RecyclerView): Int {
        val manager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        //获取第一个可见item的位置
        val firstVisibleItem = manager.findFirstVisibleItemPosition()
        val firstVisibleItemView = manager.findViewByPosition(firstVisibleItem)
        // Needs a laid-out first visible item. With no such view, the offset is reported as 0.
        val itemHeight: Int = firstVisibleItemView?.height ?: return 0
        if (mSparseIntArray.size() == 0) {
            mSparseIntArray.put(firstVisibleItem, itemHeight)
        } else {
            mSparseIntArray.put(firstVisibleItem, itemHeight)
        }
        if (firstVisibleItem > 0)
            for (i in 0 until firstVisibleItem) {
                position += mSparseIntArray[i]
            }
        // The also block clears the accumulator after the result is computed, so the next call
        // starts from 0.
        return (position - firstVisibleItemView.top).also { position = 0 }
    }


    override fun initListener() {
        // A response is applied only while the layout is refreshing or loading; one arriving in
        // any other state is dropped and the list stays unchanged.
        homeViewModel.yanBaoListSuccessLiveData.observe(this, Observer<YanBaoResponse?> {
            when (view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).state) {
                //刷新
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, it)
                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                //加载更多
                RefreshState.Loading -> {
                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    checkOrRefrenshData(false, it)
                }
                else -> {

                }
            }
        })
        //外层adapter点击事件
        mNoticesStockAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as YanBaoResponse.RepDataXwggGgggListOutputBean
            when (view.id) {
                R.id.llContent -> {
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, bean.contentUrl)
                }
            }
        }
        // Change figures requested by the handler arrive here; a null value leaves the adapter
        // untouched.
        homeViewModel.mZhangDieFuLiveData.observe(this) {
            if (it != null) mNoticesStockAdapter.changeData(it)
        }
    }

    /**
     * A null response shows the error state, and a response without a list shows the empty state,
     * each only when the adapter has no items; otherwise the existing items stay. isRefrensh true
     * replaces the data and false appends it.
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: YanBaoResponse?) {
        if (it != null) {
            if (it.repDataXwggGgggListOutput != null) {
                val repDataXwggGgggListOutput = it.repDataXwggGgggListOutput
                if (repDataXwggGgggListOutput != null) {
                    if (isRefrensh) {
                        //与当前列表的json对比，统计新增条目数
                        var count = 0
                        // An incoming item counts as new when its JSON is not a substring of the
                        // JSON of the whole current list. Example: with current items A and B, a
                        // response of A, B and C gives count 1.
                        val sJson = GsonUtils.toJson(mNoticesStockAdapter.data)
                        for (bean in repDataXwggGgggListOutput) {
                            val jsonBean = GsonUtils.toJson(bean)
                            if (!sJson.contains(jsonBean)) {
                                count += 1
                            }
                        }
                        // The tip needs an already non-empty list, so the first load into an empty
                        // list shows none.
                        if (count != 0 && mNoticesStockAdapter.data != null && mNoticesStockAdapter.data.isNotEmpty()) {
                            view!!.findViewById<TipView>(R.id.tipView).show("已为您智能化推荐${count}条内容")
                        }
                        LogCheckLookUtil.d("----------新闻------自选------公告---------2---------$sJson")
                        mNoticesStockAdapter.setNewData(repDataXwggGgggListOutput)
                    } else {
                        mNoticesStockAdapter.addData(repDataXwggGgggListOutput)
                    }
                    LogCheckLookUtil.d("----------新闻------自选------公告---------3---------" + repDataXwggGgggListOutput.size)
                    // pageNum advances only on a non-null list, so a failed load-more asks for the
                    // same page again.
                    pageNum += 1
                    // Queues the change-figure query only after the adapter data has been updated,
                    // so the query reads the new items.
                    handler.sendEmptyMessageDelayed(0, 0)
                }
            } else {
                if (mNoticesStockAdapter.data.isEmpty()) {
                    mNoticesStockAdapter.showEmpty("当前暂无股票信息～", emptyBtnText = "点击添加")
                }
            }
        } else {
            if (mNoticesStockAdapter.data.isEmpty()) {
                mNoticesStockAdapter.showError(errorContent = "当前暂无股票信息～", errorBtnText = "点击添加")
            }
        }
    }

    /**
     * Resets paging and requests without a page number; autoRefresh calls from initView, onResume
     * and onEvent all arrive here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        homeViewModel.getIndexYanBao(pageType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        homeViewModel.getIndexYanBao(pageType, pageNum)
    }


    /**
     * A login status change, any ActionEvent and SimpleEvent.ADDSTOCK each reload the list from
     * its first page; other SimpleEvent values are ignored.
     */
    override fun onEvent(any: Any) {
        if (any is LoginStatusEvent) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        } else if (any is ActionEvent) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        } else if (any is SimpleEvent) {
            when (any) {
                SimpleEvent.ADDSTOCK -> {
                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                }
                else -> {}
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * 查询智投自选的涨跌幅数据
     */
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            //防止handler消息累积
            if (hasMessages(0)) {
                removeMessages(0)
            }
            /**智投自选涨跌幅查询*/
            val stockLists = mutableListOf<String>()
            mNoticesStockAdapter.data.forEach {
                if (!it.ggggStocks.isNullOrEmpty()) {
                    stockLists.add(it.ggggStocks[0].stockCode)
                }
            }
            // toSet drops duplicate codes and keeps first-seen order. The set's string form, such
            // as [a1, b2], is then stripped of brackets and spaces to give a1,b2.
            val stockUniqueLists = stockLists.toSet()
            if (mNoticesStockAdapter.data.size > 0 && stockUniqueLists.isNotEmpty()) homeViewModel.getCurrentZhangDieFu(stockUniqueLists.toString().replace("[", "").replace("]", "").replace(" ", "").trim())
        }
    }

    /**
     * Removing pending message 0 stops a queued query from running against the adapter after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(0)
    }

    /**
     * Each resume reloads the list from page 1, replacing the data loaded before.
     */
    override fun onResume() {
        super.onResume()
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}
