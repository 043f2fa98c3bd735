/*
 * Shows the current holdings for contentId in a pull-to-refresh list and keeps them updated by
 * polling. initView sets up the ShortViewModel and the refresh layout, then starts an
 * auto-refresh, so onRefresh sends the first getCurrentChiCangList request. initListener observes
 * the result: it ends the refresh spinner, shows the rows or an empty message, and for non-empty
 * data queues a handler message that asks again after five seconds. initListener uses both
 * shortViewModel and the adapter built in initData, so it needs initView and initData to have run
 * first. Tapping a row's content area opens WareHouseListActivity for that stock.
 */
package com.syderel.home.fragment

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.CurrentCangBean
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.ShortViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CurrentChiCangtFragment : BaseSimpleFragment(), OnRefreshListener,
    OnLoadMoreListener {

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_list_current
    }

    /**
     * Filled from the ID argument by the ARouter injector, then passed through toInt on every
     * request, so a non-numeric value throws NumberFormatException.
     */
    @JvmField
    var contentId = ""

    @JvmField
    var isNow = 0

    /**
     * Nullable, but initData applies `!!` to it, so a null value throws when the adapter is built.
     */
    @JvmField
    var totalCapital: Double? = 0.0


    private lateinit var adapter: ChiCangtListAdapter

    private lateinit var shortViewModel: ShortViewModel

    override fun initView(v: View) {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes with it.
        shortViewModel = ViewModelProviders.of(this).get(ShortViewModel::class.java)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(
            ClassicsFooter(mActivity)
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(
                R.color.swipelayout_progress_color
            )
        )

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener(this)
        // Load-more is turned off, so new data comes only from refreshes and from the polling
        // handler.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        // autoRefresh plays the header animation and calls onRefresh, which sends the first
        // request.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

    }


    // Reloads the current positions each time a delayed poll message arrives
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Drops any other pending poll so only one request is queued at a time; the next poll
            // is queued by the observer when non-empty data arrives.
            if (hasMessages(0)) {
                removeMessages(0)
            }

            shortViewModel.getCurrentChiCangList(contentId.toInt())
        }
    }

    override fun initData() {
        requireView().findViewById<RecyclerView>(R.id.rv_news).layoutManager =
            LinearLayoutManager(mActivity)
        // The adapter stores its own copy of totalCapital in mTotalCapital, so later changes to
        // the fragment field do not reach the rows.
        adapter = ChiCangtListAdapter(
            mActivity, requireView().findViewById(R.id.refreshLayout),
            totalCapital!!
        )
        // Both the empty-state and error-state buttons retry by starting a full refresh.
        adapter.setEmptyBtnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

        }
        adapter.setErrorBtnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_news).adapter = adapter
    }

    override fun initListener() {
        shortViewModel.getCurrentChiCangListData
            .observe(
                viewLifecycleOwner, { result ->
                    try {
                        // Runs first so the spinner stops whether the result has rows, is empty or
                        // is null.
                        changeState()
                        if (result != null) {
                            if (result.isNotEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.llContent).visibility =
                                    View.VISIBLE
                                adapter.setNewData(result)
                                // Each non-empty result queues the next request five seconds
                                // later; an empty or null result queues none, so polling stops
                                // until a refresh brings rows back.
                                handler.sendEmptyMessageDelayed(0, 5000L)
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.llContent).visibility =
                                    View.GONE
                                adapter.showEmpty("当前暂无持仓～")
                            }

                        } else {
                            requireView().findViewById<LinearLayout>(R.id.llContent).visibility =
                                View.GONE
                            adapter.showEmpty("当前暂无持仓～")
                        }

                    } catch (e: Exception) {
                        // Any exception while handling a result is printed and otherwise ignored.
                        e.printStackTrace()
                    }
                }
            )
        // Only llContent is handled here; the other registered child ids (tv_buyin, tv_buyout,
        // tv_hq, tv_zhengu) match no branch and do nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            //点击某一行
            val result = adapter.data[position] as CurrentCangBean
            when (view.id) {
                R.id.llContent -> {
                    // Passes isNow and contentId on, together with the tapped row's stockCode and
                    // mainKeyId.
                    ARouter.getInstance()
                        .build("/module_home/WareHouseListActivity")
                        .withInt("isNow", isNow)
                        .withString("id", contentId)
                        .withString("stockCode", result.stockCode)
                        .withString("mainKeyId", result.mainKeyId)
                        .navigation(mActivity)
                }

            }
        }
    }

    /**
     * Ends whichever indicator is active, and checks the state first so that an idle layout is
     * left alone.
     */
    private fun changeState() {
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.Loading) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
        if (requireView()
                .findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.Refreshing
        ) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }


    /**
     * Requests the whole holdings list for contentId again; no page number is sent.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        shortViewModel.getCurrentChiCangList(contentId.toInt())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        shortViewModel.getCurrentChiCangList(contentId.toInt())
    }

    private var pageNum: Int = 1
    /**
     * Removing queued polls stops requests once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(0)
    }


    /**
     * Any ActionEvent, whatever its content, reloads the list through autoRefresh.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }

    /**
     * Draws one holding per row; the profit, percentage and position figures are all computed here
     * from the bean.
     */
    inner class ChiCangtListAdapter(
        context: Context,
        smartRefreshLayout: SmartRefreshLayout,
        totalCapital: Double
    ) : SuperBaseQuickAdapter<CurrentCangBean, BaseViewHolder>(
        context,
        smartRefreshLayout, R.layout.home_item_chicang
    ) {

        override fun convert(helper: BaseViewHolder, item: CurrentCangBean) {


            // The colour follows the sign of zxj minus price and is applied to every text in the
            // row: with zxj 10.5 and price 10 the difference is +0.5, so colorAccent; below the
            // price gives star_text_47, and equal gives color_666666.
            val color: Int = if (item.zxj - item.price < 0) {
                ColorUtils.getColor(R.color.star_text_47)
            } else if (item.zxj - item.price > 0) {
                ColorUtils.getColor(R.color.colorAccent)
            } else {
                ColorUtils.getColor(R.color.color_666666)
            }

            // Worked example with zxj 10.5, price 10, currentVolume 200 and mTotalCapital 10000:
            // market value 2100.00, profit 100.00, return 5.00%, position share 21.00%. A price of
            // zero divides by zero in the return figure.
            helper.setText(R.id.tv_name, item.stockName)
                .setTextColor(R.id.tv_name, color)
                .setText(
                    R.id.tv_shizhi,
                    NumberUtils.format(item.zxj * item.currentVolume, 2).toString()
                )
                .setTextColor(R.id.tv_shizhi, color)
                .setText(
                    R.id.tv_ying,
                    NumberUtils.format((item.zxj - item.price) * item.currentVolume, 2)
                )
                .setTextColor(R.id.tv_ying, color)
                .setText(
                    R.id.tv_kui,
                    NumberUtils.format((((item.zxj - item.price) / item.price) * 100), 2)
                            + "%"
                )
                .setTextColor(R.id.tv_kui, color)
                .setText(R.id.tv_chicang, item.currentVolume.toString())
                .setTextColor(R.id.tv_chicang, color)
                .setText(
                    R.id.tv_cangwei,
                    NumberUtils.format(item.zxj * item.currentVolume / mTotalCapital * 100, 2)
                            + "%"
                )
                .setTextColor(R.id.tv_cangwei, color)
                .setText(R.id.tv_chengben, NumberUtils.format(item.price, 2))
                .setTextColor(R.id.tv_chengben, color)
                .setText(R.id.tv_xianjia, NumberUtils.format(item.zxj, 2))
                .setTextColor(R.id.tv_xianjia, color)

                .setGone(R.id.llBottom, helper.adapterPosition == curPosition)
                .addOnClickListener(
                    R.id.llContent,
                    R.id.tv_buyin,
                    R.id.tv_buyout,
                    R.id.tv_hq,
                    R.id.tv_zhengu
                )

        }

        /**
         * setGone hides llBottom only for the row whose adapterPosition equals curPosition; the
         * default of -1 matches no row.
         */
        var curPosition = -1
        /**
         * Denominator of the position-share percentage, so a value of zero divides by zero there.
         */
        var mTotalCapital = totalCapital
    }

    override fun isRegisterEvent(): Boolean = true


    companion object {
        /**
         * These keys are shared with the ARouter injector, which reads the same names from the
         * arguments Bundle.
         */
        const val ID = "id"
        const val ISNOW = "isNow"
        const val TOTALCAPITAL = "totalCapital"
    }
}
