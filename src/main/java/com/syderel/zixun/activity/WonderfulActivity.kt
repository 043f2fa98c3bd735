/*
 * Shows a paged, pull-to-refresh list of WonderFulBean entries for the MutualListBean passed in
 * under the PERSIONINFOR route extra. initView wires the SmartRefreshLayout to this activity's
 * refresh and load-more callbacks, and initListener builds the RecyclerView with its adapter and
 * requests page 1. getWonderfulListData sends the page number and the bean's rcTeacherId to
 * RongHistorySharesViewModel. Both success and failure end in checkOrRefrenshData, which stops any
 * running spinner, moves pinned items to the front and appends the page, or shows the empty view.
 * The shared pageNum field tracks the last page asked for: refresh resets it to 1, load-more
 * increments it, and a failed later page rolls it back.
 */
package com.syderel.zixun.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.zixun.R
import com.syderel.zixun.adapter.WonderFulRecyclewViewSuperAdapter
import com.weldenia.common.bean.MutualListBean
import com.weldenia.common.bean.WonderFulBean
import com.weldenia.common.bean.req.RoutineListBean
import com.weldenia.common.bean.req.RoutinePageBean
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.vm.RongHistorySharesViewModel
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.ArrayList

@Route(path = "/module_zixun/WonderfulActivity")
class WonderfulActivity :CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener  {
    private lateinit var adapterViewSuper: WonderFulRecyclewViewSuperAdapter
    private lateinit var touguViewModel: TouguViewModel;

    /**
     * Filled from the route extra whose key is PERSIONINFOR, the same key jumpToCurrentPage
     * writes, so both must stay in step.
     */
    @JvmField
    @Autowired(name = PERSIONINFOR)
    var persioninfor = MutualListBean()

    private lateinit var layoutManager: RecyclerView.LayoutManager
    companion object{
        const val PERSIONINFOR = "persioninfor"
    }

    /**
     * Builds the route with the bean as a Serializable extra; being an instance method, it needs
     * an existing WonderfulActivity to call it.
     */
    fun jumpToCurrentPage(context: Context, inf:MutualListBean) {
        ARouter.getInstance().build("/module_zixun/WonderfulActivity")
            .withSerializable(PERSIONINFOR,inf)
            .navigation(context)
    }

    override fun getLayoutRes(): Int {
        return R.layout.wonderful_layout
    }

    override fun initView(intents: Intent) {
        setBarTitle("精彩回顾")
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        // Both listeners point at this activity, so a pull-down runs onRefresh and a pull-up runs
        // onLoadMore.
        with(findViewById<SmartRefreshLayout>(R.id.refreshLayoutwonderful)) {
            setRefreshFooter(
                ClassicsFooter(
                    this@WonderfulActivity
                )
            )
            setRefreshHeader(
                MaterialHeader(this@WonderfulActivity)
                    .setColorSchemeResources(com.jiuwei.common.R.color.swipelayout_progress_color)
            )
            setOnRefreshListener(this@WonderfulActivity)
            setOnLoadMoreListener(this@WonderfulActivity)
            setEnableLoadMore(true)
            setEnableRefresh(true)
        }
    }

    override fun initListener() {


        with(findViewById<RecyclerView>(R.id.recyclerviewwonderful)) {
            setHasFixedSize(true)
            this@WonderfulActivity.layoutManager = LinearLayoutManager(this@WonderfulActivity)
            setLayoutManager(this@WonderfulActivity.layoutManager)
            // The adapter gets the refresh layout and persioninfor along with the context;
            // initListViewData is then given the same bean before any data is set.
            adapterViewSuper =
                WonderFulRecyclewViewSuperAdapter(this@WonderfulActivity,
                    this@WonderfulActivity.findViewById<SmartRefreshLayout>(R.id.refreshLayoutwonderful),
                    persioninfor
                )
            adapter = adapterViewSuper
            adapterViewSuper.initListViewData(
                persioninfor
            )
            adapterViewSuper.setNewData(wonderfulList)

            // Starts the first load here, after the adapter exists, because checkOrRefrenshData
            // writes to adapterViewSuper and would fail on an uninitialised lateinit.
            getWonderfulListData(pageNum)
        }

        findViewById<RecyclerView>(R.id.recyclerviewwonderful).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            var firstVisibleItem = 0
            var lastVisibleItem = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })
    }

    //精彩回顾列表数据
    fun getWonderfulListData(pageNum: Int) {
        // The teacher id is turned into a String by concatenation before it is sent with the page
        // number.
        RongHistorySharesViewModel.getWonderfulList(pageNum, "" + persioninfor.rcTeacherId,
            object :
                CallbackData<com.weldenia.common.bean.req.RoutineListBean<RoutinePageBean<WonderFulBean>>> {
                override fun onSuccess(data: RoutineListBean<RoutinePageBean<WonderFulBean>>?) {
                    var list: List<WonderFulBean>? = null
                    data?.data?.let {
                        list = it.result
                    }
                    // A response with no data or no result reaches checkOrRefrenshData as null and
                    // is handled the same as a failed request.
                    checkOrRefrenshData(list)
                }

                override fun onFailure(msg: String?) {
                    LogCheckLookUtil.d("---------------精彩回顾----onFailure---------" + msg)
                    // Rolls back only if no newer request has changed pageNum. For example,
                    // load-more moves it from 2 to 3 and the call fails: it returns to 2, so the
                    // next pull-up asks for page 3 again. Page 1 is never decremented.
                    if (pageNum > 1 && this@WonderfulActivity.pageNum == pageNum) this@WonderfulActivity.pageNum--
                    checkOrRefrenshData(null)
                }

                override fun onComplete() {
                }

                override fun onError() {
                }

            })
    }

    /**
     * Runs for every response, so the spinner is always stopped before the data is handled.
     */
    fun checkOrRefrenshData(data: List<WonderFulBean>?) {
        LogCheckLookUtil.d(
            "----------------",
            "-----------精彩回顾-----size-------" + data?.size
        )
        changeState()

        var list: MutableList<WonderFulBean> = ArrayList()
        data?.let { list.addAll(it) }
        LogCheckLookUtil.d(
            "----------------------",
            "-----------checkOrRefrenshData-----------" + list
        )
        //处理置顶数据
        var showData: MutableList<WonderFulBean> = ArrayList()
        if (list.isNotEmpty()) {
            list.forEach {
                // Each pinned item is inserted at index 0, which puts pinned items first in
                // reverse order of arrival. Input [A(0), B(1), C(1)] gives [C, B, A].
                if (it.isTop == 1) {
                    showData.add(0, it)
                } else {
                    showData.add(it)
                }
                LogCheckLookUtil.d(
                    "-----------------",
                    "--------isTop---------" + it.isTop
                )
            }
            LogCheckLookUtil.d(
                "-----------------",
                "----精彩回顾----size---------" + showData.size
            )
            // Appends this page after the rows already shown rather than replacing them.
            adapterViewSuper.addData(showData)
        } else {
            // An empty or failed page shows the empty view only when nothing is listed yet, so a
            // failed later page leaves the current rows in place.
            if (adapterViewSuper.data.isEmpty()) {
                adapterViewSuper.showEmpty()
                // The retry button goes through the same steps as onRefresh and starts again from
                // page 1.
                adapterViewSuper.setEmptyBtnClickListener {
                    pageNum = 1
                    wonderfulList.clear()
                    adapterViewSuper.notifyDataSetChanged()
                    getWonderfulListData(pageNum)
                }
            }
        }
    }

    override fun getPageKey(): String {
        return "pg_90"
    }
    var wonderfulList: MutableList<WonderFulBean> =  ArrayList()
    override fun initData() {
    }
    /**
     * Chooses which finish call to make from the layout's current state, so one method closes both
     * a pull-up and a pull-down.
     */
    private fun changeState() {
        if (findViewById<SmartRefreshLayout>(R.id.refreshLayoutwonderful).state == RefreshState.Loading) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayoutwonderful).finishLoadMore()
        }
        if (findViewById<SmartRefreshLayout>(R.id.refreshLayoutwonderful).state == RefreshState.Refreshing) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayoutwonderful).finishRefresh()
        }
    }

    private var pageNum = 1

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {

        // Resetting the page before the request keeps the rollback in onFailure from running,
        // because it needs pageNum greater than 1.
        pageNum = 1
        wonderfulList.clear()
        adapterViewSuper.notifyDataSetChanged()
        getWonderfulListData(pageNum)
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {

        // Incremented before the request, so the failure path can compare it with the page that
        // was requested.
        pageNum++
        getWonderfulListData(pageNum)
    }
}
