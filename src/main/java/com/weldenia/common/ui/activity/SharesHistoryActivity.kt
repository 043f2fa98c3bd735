/*
 * Shows a paged list of past stock holdings with pull-to-refresh and load-more, opened through an
 * ARouter route that carries an "objectId" extra. initView reads that extra and configures the
 * refresh layout, and initListener binds the adapter and requests page 1. Each request goes
 * through RongHistorySharesViewModel.getSharesHistory with a page number, and its callback ends
 * whichever refresh or load animation is running. It then appends rows, shows the empty or error
 * view, or rolls pageNum back. The inner adapter draws each row with a collapse toggle kept in the
 * row bean, and formats prices and times with SetPrice and Settime.
 */
package com.weldenia.common.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.weldenia.common.bean.req.HistorySharesBean
import com.weldenia.common.bean.req.HistorySharesResultBean
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.util.TextUtils
import com.weldenia.common.vm.RongHistorySharesViewModel
import com.jiuwei.common.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.common_activity_historyshares.*

@Route(path = "/common/SharesHistoryActivity")
class SharesHistoryActivity : CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener {

    // Filled from the "objectId" extra in initView; null when the extra is absent, in which case
    // anyId gets an empty string.
    @JvmField
    var objectId: String? = null
    // One-based number of the latest requested page: reset to 1 by refresh, raised by load-more,
    // and lowered again when that request fails.
    private var pageNum = 1

    override fun getLayoutRes(): Int {
        return R.layout.common_activity_historyshares
    }

    companion object {
        fun jumpToCurrentPage(context: Context, id: String) {
            ARouter.getInstance()
                .build("/common/SharesHistoryActivity")
                .withString("objectId", id)
                .navigation(context)
        }
    }

    override fun initView(intents: Intent) {
        objectId = intents.getStringExtra("objectId")
        anyId = objectId ?: ""
        setBarTitle("历史股票")
        // The activity is both refresh and load-more listener, so pulling down calls onRefresh and
        // scrolling past the end calls onLoadMore.
        refreshLayouthistory.setRefreshFooter(ClassicsFooter(this))
        refreshLayouthistory.setRefreshHeader(
            MaterialHeader(this).setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayouthistory.setOnRefreshListener(this)
        refreshLayouthistory.setOnLoadMoreListener(this)
        refreshLayouthistory.setEnableLoadMore(true)//启用加载
        refreshLayouthistory.setEnableRefresh(true)
    }

    // Assigned only in initListener, so onRefresh and the request callbacks must not run before
    // it.
    private lateinit var adapterViewSuper: HistorySharesRecyclewViewSuperAdaper
    // Handed to the adapter in initListener and cleared on refresh and on empty-view retry before
    // page 1 is requested again.
    var historydata = mutableListOf<HistorySharesResultBean>()

    override fun initListener() {
      
        recyclerviewhistory.setHasFixedSize(true);
        adapterViewSuper = HistorySharesRecyclewViewSuperAdaper(this, refreshLayouthistory)
        recyclerviewhistory.adapter = adapterViewSuper

        // Setup ends by loading the first page, so the list fills without a pull gesture.
        adapterViewSuper.setNewData(historydata);
        getHistoryShareData(pageNum)
    }

    /**
     * 改变state状态
     */
    private fun changeState() {
        LogUtils.d("--------历史记录-------state---" + refreshLayouthistory.state)
        // Closes only the animation that is actually running; when neither state is active, both
        // checks fail and nothing changes.
        if (refreshLayouthistory.state == RefreshState.Loading) {
            refreshLayouthistory.finishLoadMore()
        }
        if (refreshLayouthistory.state == RefreshState.Refreshing) {
            refreshLayouthistory.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Rows are cleared and the adapter notified before the request, so page 1 results are
        // appended to an empty list.
        pageNum = 1
        historydata.clear()
        adapterViewSuper.notifyDataSetChanged()
        getHistoryShareData(pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request; onFailure and onError undo this if that page
        // fails.
        pageNum = pageNum + 1
        getHistoryShareData(pageNum)
    }

    fun getHistoryShareData(page: Int) {

        RongHistorySharesViewModel.getSharesHistory(
            page,
            object : CallbackData<HistorySharesBean> {
                override fun onFailure(msg: String) {
                    // Rolls back only if this page is still the latest request and is not page 1.
                    // Example: page 3 fails while pageNum is 3, so pageNum becomes 2 and the next
                    // load-more retries page 3. If a refresh set pageNum to 1 in the meantime, it
                    // stays 1.
                    if (page > 1 && page == pageNum) {
                        pageNum = page - 1
                    }
                    changeState()
                    ToastUtils.showShort(msg)
                }

                override fun onSuccess(data: HistorySharesBean?) {
                    stopLoadingDialog()
                    changeState()

                    // A null body or null result list counts as an error, but the error view
                    // appears only when no rows are shown yet.
                    if (data != null && data.data.result != null) {

                        val result = data.data.result
                        if (null == result || result.isEmpty()) {
                            // An empty page after earlier pages, such as loading past the end,
                            // leaves the list as it is. Only a list with no rows shows the empty
                            // view, whose button restarts from page 1.
                            if (adapterViewSuper.data.isEmpty()) {
                                adapterViewSuper.showEmpty()
                                adapterViewSuper.setEmptyBtnClickListener {
                                        pageNum = 1
                                    historydata.clear()
                                        getHistoryShareData(pageNum)
                                }
                            }
                        } else {
                            //是否展示折叠
                            for (bean in result) {
                                // Every newly loaded row starts collapsed.
                                bean.isFlage = false
                            }
                            adapterViewSuper.addData(result!!);
                        }
                    }
                    else{
                            if (adapterViewSuper.data.isEmpty()) {
                                adapterViewSuper.showError()
                            }
                    }
                }

                override fun onError() {
                    // Same rollback as onFailure, but this path shows the error view even when
                    // rows are already listed.
                    if (page > 1 && page == pageNum) {
                        pageNum = page - 1
                    }
                    changeState()
                    adapterViewSuper.showError()
                }

                override fun onComplete() {
                }
            })
    }

    // Inner so it can reach the activity's getDrawable, SetPrice and Settime.
    inner class HistorySharesRecyclewViewSuperAdaper(
        val context: Context,
        smartRefreshLayout: SmartRefreshLayout
    ) :
        SuperBaseQuickAdapter<HistorySharesResultBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.common_activity_historyshares_itme
        ) {
        override fun convert(helper: BaseViewHolder, bean: HistorySharesResultBean) {
            helper.setText(R.id.tvSharesName, bean.StockShortName+"");
            helper.setText(R.id.tvSharesNumber, "(" + bean.StockCode + ")");
            //现价
            var cashPrice = bean.cashPrice
            // A null price shows "--" here; a zero price also becomes "--" through SetPrice.
            if (cashPrice == null) {
                helper.setText(R.id.tvPriceName, "--");
            } else {
                helper.setText(R.id.tvPriceName, SetPrice(cashPrice)+"");
            }

            //收益率
            if (TextUtils.isEmpty(bean.RateReturn)) {
                helper.setText(R.id.tvRateName, "--");
            } else {

                helper.setText(R.id.tvRateName, bean.RateReturn + "%");
            }
            val rateView = helper.getView<TextView>(R.id.tvRateName)
            // The colour follows the raw text: any minus sign, as in "-3.2", turns it green. Other
            // values, including null, stay red.
            if (bean.RateReturn != null) {
                if (bean.RateReturn.contains("-")) {
                    rateView.setTextColor(context.getColor(R.color.color_green));
                } else {
                    rateView.setTextColor(context.getColor(R.color.color_red));
                }
            } else {
                rateView.setTextColor(context.getColor(R.color.color_red));
            }

            // Settime keeps the first ten characters of a longer timestamp; a value of ten
            // characters or fewer shows "--".
            helper.setText(R.id.tvBuyTime, "买入时间：" + Settime(bean.rsDateTime));
            helper.setText(R.id.tvSellTime, "卖出时间：" + Settime(bean.OutDateTime));

            helper.setText(R.id.tvBuyPrice, "买入价格：" + SetPrice(bean.CQPrice));
            helper.setText(R.id.tvSellPrice, "卖出价格：" + SetPrice(bean.OutPrice));

            helper.setText(R.id.tvRateNumber, "收益率");
            helper.setText(R.id.tvPriceNumber, "现价");
            var historyPrice = helper.getView<LinearLayout>(R.id.historyPrice);
            var cashpriceline = helper.getView<LinearLayout>(R.id.cashpriceline);
            //展开折叠
            var tvZheDie = helper.getView<TextView>(R.id.tvZheDie)
            // Views are recycled, so each bind reapplies the label, arrow and section visibility
            // from bean.isFlage rather than keeping the previous row's state.
            tvZheDie.setText(if (bean.isFlage) "折叠" else "展开")
            var drawable = context.getDrawable(if (bean.isFlage) R.mipmap.ic_shang else R.mipmap.ic_xia);
            // setCompoundDrawables draws nothing without bounds, so each arrow is sized to 20 by
            // 20 pixels first.
            drawable?.setBounds(0, 0, 20, 20);
            tvZheDie.setCompoundDrawables(null, null, drawable, null);
            tvZheDie.setCompoundDrawablePadding(5)
            if (bean.isFlage) {
                historyPrice.visibility = View.VISIBLE
                cashpriceline.visibility= View.VISIBLE

            } else {
                historyPrice.visibility = View.GONE
                cashpriceline.visibility= View.GONE

            }

            // A click flips the bean's flag and updates this row's views directly without
            // notifying the adapter. Because the flag is stored in the bean, a later rebind shows
            // the same state.
            tvZheDie.setOnClickListener {
                if (bean.isFlage) {
                    bean.isFlage = false
                    tvZheDie.setText("展开")
                    var drawable = this@SharesHistoryActivity.getDrawable(R.mipmap.ic_xia);
                    drawable?.setBounds(0, 0, 20, 20);
                    tvZheDie.setCompoundDrawables(null, null, drawable, null);
                    tvZheDie.setCompoundDrawablePadding(5)
                    historyPrice.visibility = View.GONE
                    cashpriceline.visibility= View.GONE
                } else {
                    bean.isFlage = true
                    tvZheDie.setText("折叠")
                    var drawable = this@SharesHistoryActivity.getDrawable(R.mipmap.ic_shang);
                    drawable?.setBounds(0, 0, 20, 20);
                    tvZheDie.setCompoundDrawables(null, null, drawable, null);
                    tvZheDie.setCompoundDrawablePadding(5)
                    historyPrice.visibility = View.VISIBLE
                    cashpriceline.visibility= View.VISIBLE

                }
            }

        }

    }

    /**
     * 获取价格。
     */
    fun SetPrice(d: Double?): String? {
        // Stays null only until one of the branches below assigns it.
        var cashPrice: String? = null
        // A missing price (a row without CQPrice/OutPrice) or zero counts as no price and shows as
        // "--". One decimal is padded to two, so 12.5 becomes "12.50元", while 3.14 becomes "3.14元".
        if (d == null || d == 0.0) {
            return "--"
        } else {
            // Double.toString always contains a '.', so the digit count after it decides the
            // format. A value with more than two decimals, or in exponent form such as 1.0E7, is
            // rounded to two.
            if (d.toString().contains(".")) {
                val priceText = d.toString()
                var pointIndex = d.toString().indexOf(".")
                var xiaoshuSize = priceText.substring(pointIndex + 1, priceText.length).length
                if (xiaoshuSize == 2) {
                    cashPrice = d.toString() + "元";
                } else if (xiaoshuSize == 1) {
                    cashPrice = d.toString() + "0元"
                } else {
                    cashPrice = String.format("%.2f", d) + "元"
                }
            } else {
                cashPrice = d.toString() + "元"
            }
        }
        return cashPrice
    }

    // Callers pass the buy and sell timestamps; only the length decides whether the text is cut or
    // replaced.
    fun Settime(time:String):String?{
        if(time.length>10){
            return time.substring(0,10)
        }
        else{
            return "--"
        }
    }
}
