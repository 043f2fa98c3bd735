/*
 * Shows a paged list of trade records (buy, sell, dividend and distribution rows) inside a
 * pull-to-refresh layout. onCreate wires the refresh header and footer, the adapter and an
 * observer on ShortViewModel's LiveData, then calls autoRefresh, which reaches onRefresh.
 * onRefresh resets pageNum and calls getData, which picks one of two view-model queries from
 * stockCode and isNow. Each emitted page first closes the running refresh or load-more through
 * changeState, then is appended and advances pageNum. The @JvmField fields are filled from Intent
 * extras by the injector class in the same package, under the keys held in the companion object.
 */
package com.syderel.home.activity

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.github.customview.MyTextView
import com.weldenia.common.Constants
import com.weldenia.common.bean.WareHouseResponse
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.util.dataformat.TextUtils
import com.weldenia.common.vm.ShortViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.home_activity_list_whare_house.*

class WareHouseListActivity : CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener {
    // Index of the row whose child view was last clicked, or null before any click.
    private var curPosition: Int? = null

    // Read from the "id" extra and may be null. It is copied into anyId, sent as the group id by
    // both queries and passed on as groupBmId when opening ShortReasonActivity.
    @JvmField
    var contentId: String? = ""

    // When non-empty, it selects the single-stock query whatever isNow holds.
    @JvmField
    var stockCode: String? = ""

    // Sent only by the single-stock query.
    @JvmField
    var mainKeyId: String? = ""

    // Like first_date, it is sent only when isNow is not 1 and stockCode is empty.
    @JvmField
    var date: String? = ""

    @JvmField
    var first_date: String? = ""

    // Value 1 sends the all-records query with empty date arguments, and any other value sends
    // date and first_date. The injector keeps this default of 0 when the extra is missing.
    @JvmField
    var isNow = 0

    // Extra keys for launching this screen, matching the strings the injector reads.
    companion object {
        const val ID = "id"
        const val STOCKCODE = "stockCode"
        const val MAINKEYID = "mainKeyId"
        const val DATE = "date"
        const val ISNOW = "isNow"
        const val FIRST_DATE = "first_date"
    }

    private lateinit var shortViewModel: ShortViewModel
    private lateinit var mWareHouseAdapter: WareHouseAdapter


    override fun getLayoutRes() = R.layout.home_activity_list_whare_house


    override fun getPageKey(): String {
        return "pg_77"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // anyId is inherited from CommonBaseActivity. contentId can be null because getStringExtra
        // returns null for a missing extra, so it falls back to "".
        anyId = contentId ?: ""

        tv_title.text = "调仓记录"
        iv_black.setOnClickListener { finish() }

        // The ViewModel is scoped to this activity, so its LiveData outlives configuration
        // changes.
        shortViewModel = ViewModelProviders.of(this).get(ShortViewModel::class.java)

        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(MaterialHeader(this).setColorSchemeResources(R.color.swipelayout_progress_color))
        // This activity implements both listeners, so a pull-down reaches onRefresh and a pull-up
        // reaches onLoadMore.
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)


        mWareHouseAdapter = WareHouseAdapter(this@WareHouseListActivity, refreshLayout)
        //空布局按扭事件
        mWareHouseAdapter.setEmptyBtnClickListener {
            // The empty and error buttons both restart from page 1 through a full refresh.
            refreshLayout.autoRefresh()
        }
        //错误布局按扭事件
        mWareHouseAdapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = mWareHouseAdapter

        // changeState runs first, so on a refresh the old rows are cleared before the new page is
        // appended. An empty or null page shows the empty view only when no rows have built up, so
        // an empty load-more keeps the existing rows. For example, a refresh returning 20 rows
        // leaves pageNum at 2, and a following empty load-more keeps those rows with pageNum still
        // 2.
        shortViewModel.getWareHouseListLiveData.observe(this, Observer {
            changeState()
            if (it.isNullOrEmpty()) {
                if (mWareHouseAdapter.data.isEmpty()) {
                    mWareHouseAdapter.showEmpty()
                }
            } else {
                mWareHouseAdapter.addData(it)
                pageNum++
            }
        })

        mWareHouseAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            curPosition = i
            val wareHouseResponse: WareHouseResponse = adapter.getData()[i] as WareHouseResponse
            // Only the ll_praise child opens the reason screen, passing this row's transType and
            // objectId together with contentId.
            if (view.id in arrayListOf(R.id.ll_praise)) {
                ARouter.getInstance().build("/module_home/ShortReasonActivity")
                        .withString("transType", wareHouseResponse.transType)
                        .withString("objectId", wareHouseResponse.objectId)
                        .withString("groupBmId", contentId)
                        .navigation(this@WareHouseListActivity)
            } else if (view.id in arrayListOf(R.id.llContent)) {
            }
        }
        // The first load goes through autoRefresh, so the header animates and onRefresh requests
        // page 1.
        refreshLayout.autoRefresh()

    }

    // Each branch checks the state before finishing, so a single emission closes only the
    // operation that is running. A refresh also sets the adapter data to null first, so page 1
    // replaces the list instead of being appended to it.
    private fun changeState() {
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
        if (refreshLayout.state == RefreshState.Refreshing) {
            mWareHouseAdapter.setNewData(null)
            refreshLayout.finishRefresh()
        }
    }

    // The 1-based page sent with the next request. It is reset on refresh and advanced only after
    // a non-empty page arrives, so an empty load-more asks for the same page again next time.
    private var pageNum = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getData()
    }

    // The four branches come down to three calls. A non-empty stockCode always uses the
    // single-stock query, and otherwise isNow decides whether the date arguments are blank or
    // taken from date and first_date.
    private fun getData() {

        if (isNow == 1) {
            if (!StringUtils.isEmpty(stockCode)) {
                shortViewModel.getWareOneHouseList(pageNum, contentId ?: "", mainKeyId ?: "", stockCode ?: "")
            } else {
                shortViewModel.getWareHouseList(pageNum, contentId ?: "", "", "")
            }
        } else {
            if (!StringUtils.isEmpty(stockCode)) {
                shortViewModel.getWareOneHouseList(pageNum, contentId ?: "", mainKeyId ?: "", stockCode ?: "")
            } else {
                shortViewModel.getWareHouseList(pageNum, contentId ?: "", date ?: "", first_date ?: "")
            }
        }
    }


    // Binds one WareHouseResponse per row. Shared fields are set first, then the transType branch
    // overwrites the price and volume columns, the type label and the reason area.
    class WareHouseAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) : SuperBaseQuickAdapter<WareHouseResponse, BaseViewHolder>(context, smartRefreshLayout, R.layout.homr_item_where_houser) {
        override fun convert(helper: BaseViewHolder, item: WareHouseResponse) {
            helper.getView<TextView>(R.id.tv_title).text = item.dealTime
            helper.getView<TextView>(R.id.tvStockName).text = item.stockName
            helper.getView<TextView>(R.id.tvStockCode).text = "(" + item.stockCode + ")"
            // Default volume text, replaced inside every handled transType branch.
            helper.getView<TextView>(R.id.tvStockNum).text = "" + item.volume
            val tv_Label_in = helper.getView<MyTextView>(R.id.tv_Label_in)
            val tv_Label_des = helper.getView<TextView>(R.id.tv_Label_des)
            val Yl_addDes = helper.getView<LinearLayout>(R.id.Yl_addDes)

            val spanUtils = SpanUtils()
            // Positive returns get a leading "+", and zero and negative values keep their own
            // sign. For example, 3.45 gives "+3.45%", 0.0 gives "0.00%" and -1.2 gives "-1.20%".
            spanUtils.append(if (item.syl > 0) "+" + com.blankj.utilcode.util.NumberUtils.format(item.syl, 2) + "%" else if (item.syl == 0.0) com.blankj.utilcode.util.NumberUtils.format(item.syl, 2) + "%" else com.blankj.utilcode.util.NumberUtils.format(item.syl, 2) + "%")
            // With this 2.x BaseViewHolder, setGone(id, true) makes the view visible, so only sell
            // rows show the return and its title. A gain is colored colorAccent, zero des_color
            // and a loss star_text_47.
            if (item.transType == "卖") {
                helper.setGone(R.id.tvStockSyl, true)
                helper.setGone(R.id.tvStockSylTitle, true)
                if (item.syl > 0) {
                    spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                } else if (item.syl == 0.0) {
                    spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.des_color))
                } else {
                    spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.star_text_47))
                }
            } else {
                helper.setGone(R.id.tvStockSyl, false)
                helper.setGone(R.id.tvStockSylTitle, false)
                spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
            }
            // The span text is set on every row, even where the view is hidden.
            helper.setText(R.id.tvStockSyl, spanUtils.create())
            when (item.transType) {
                "买" -> {
                    helper.getView<TextView>(R.id.tvStockPrices).text = com.blankj.utilcode.util.NumberUtils.format(item.price, 2)
                    helper.getView<TextView>(R.id.tvStockPricesTitle).text = "成交价"
                    helper.getView<TextView>(R.id.tvStockPricesTitle).text = "成交价"
                    // Volumes above 10000 are shown in units of 万. For example, 25000 shows
                    // "2.50万", while exactly 10000 stays "10000".
                    if (item.volume > 10000) {
                        helper.getView<TextView>(R.id.tvStockNum).text = com.blankj.utilcode.util.NumberUtils.format(item.volume.toDouble() / 10000, 2) + "万"
                    } else {
                        helper.getView<TextView>(R.id.tvStockNum).text = "" + item.volume
                    }
                    helper.getView<TextView>(R.id.tvStockNumTitle).text = "成交量"

                    tv_Label_in.text = "买入"
                    tv_Label_in.setSolidColor(ContextCompat.getColor(mContext, R.color.colorF4))
                    // With a non-empty content, the reason text is shown. With an empty content,
                    // the add-reason layout Yl_addDes appears only when the record's groupBmId
                    // equals Constants.groupBmId, and otherwise both views are hidden.
                    if (Constants.groupBmId == item.groupBmId) {//当前阵地记录
                        if (TextUtils.isNotEmpty(item.content)) {
                            tv_Label_des.visibility = View.VISIBLE
                            Yl_addDes.visibility = View.GONE
                            tv_Label_des.text = "调仓理由：" + item.content
                            // The span covers indexes 0 to 4, the four characters before the
                            // full-width colon, leaving the colon and the reason in the view's
                            // default color.
                            val msp = SpannableStringBuilder(tv_Label_des.text.toString())
                            //设置指定位置文字的颜色
                            msp.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tv_Label_des.text = msp
                        } else {
                            tv_Label_des.visibility = View.GONE
                            Yl_addDes.visibility = View.VISIBLE
                        }
                    } else {
                        if (TextUtils.isNotEmpty(item.content)) {
                            tv_Label_des.visibility = View.VISIBLE
                            Yl_addDes.visibility = View.GONE
                            tv_Label_des.text = "调仓理由：" + item.content

                            val msp = SpannableStringBuilder(tv_Label_des.text.toString())
                            //设置指定位置文字的颜色
                            msp.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tv_Label_des.text = msp
                        } else {
                            tv_Label_des.visibility = View.GONE
                            Yl_addDes.visibility = View.GONE
                        }
                    }
                }
                "卖" -> {
                    helper.getView<TextView>(R.id.tvStockPrices).text = com.blankj.utilcode.util.NumberUtils.format(item.price, 2)
                    helper.getView<TextView>(R.id.tvStockPricesTitle).text = "成交价"
                    helper.getView<TextView>(R.id.tvStockPricesTitle).text = "成交价"

                    if (item.volume > 10000) {
                        helper.getView<TextView>(R.id.tvStockNum).text = com.blankj.utilcode.util.NumberUtils.format(item.volume.toDouble() / 10000, 2) + "万"
                    } else {
                        helper.getView<TextView>(R.id.tvStockNum).text = "" + item.volume
                    }
                    helper.getView<TextView>(R.id.tvStockNumTitle).text = "成交量"

                    tv_Label_in.text = "卖出"
                    tv_Label_in.setSolidColor(ContextCompat.getColor(mContext, R.color.star_text_rem4))
                    if (Constants.groupBmId == item.groupBmId) {//当前阵地记录
                        if (TextUtils.isNotEmpty(item.content)) {
                            tv_Label_des.visibility = View.VISIBLE
                            Yl_addDes.visibility = View.GONE
                            tv_Label_des.text = "调仓理由：" + item.content
                            val msp = SpannableStringBuilder(tv_Label_des.text.toString())
                            //设置指定位置文字的颜色
                            msp.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tv_Label_des.text = msp
                        } else {
                            tv_Label_des.visibility = View.GONE
                            Yl_addDes.visibility = View.VISIBLE
                        }
                    } else {
                        if (TextUtils.isNotEmpty(item.content)) {
                            tv_Label_des.visibility = View.VISIBLE
                            Yl_addDes.visibility = View.GONE
                            tv_Label_des.text = "调仓理由：" + item.content
                            val msp = SpannableStringBuilder(tv_Label_des.text.toString())
                            //设置指定位置文字的颜色
                            msp.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tv_Label_des.text = msp
                        } else {
                            tv_Label_des.visibility = View.GONE
                            Yl_addDes.visibility = View.GONE
                        }
                    }
                }
                "分红" -> {
                    // Dividend rows put profitorLoss in the price slot and retitle both columns.
                    // Their reason area is always hidden.
                    helper.getView<TextView>(R.id.tvStockPrices).text = com.blankj.utilcode.util.NumberUtils.format(item.profitorLoss, 2)
                    helper.getView<TextView>(R.id.tvStockPricesTitle).text = "分红"

                    if (item.volume > 10000) {
                        helper.getView<TextView>(R.id.tvStockNum).text = com.blankj.utilcode.util.NumberUtils.format(item.volume.toDouble() / 10000, 2) + "万"
                    } else {
                        helper.getView<TextView>(R.id.tvStockNum).text = "" + item.volume
                    }
                    helper.getView<TextView>(R.id.tvStockNumTitle).text = "配股"

                    tv_Label_in.text = "分红"
                    tv_Label_in.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FF7C41))
                    tv_Label_des.visibility = View.GONE
                    Yl_addDes.visibility = View.GONE
                }
                "配送" -> {//配送
                    // Distribution rows reuse the buy and sell column layout but never show the
                    // reason area.
                    helper.getView<TextView>(R.id.tvStockPrices).text = com.blankj.utilcode.util.NumberUtils.format(item.price, 2)
                    helper.getView<TextView>(R.id.tvStockPricesTitle).text = "成交价"

                    if (item.volume > 10000) {
                        helper.getView<TextView>(R.id.tvStockNum).text = com.blankj.utilcode.util.NumberUtils.format(item.volume.toDouble() / 10000, 2) + "万"
                    } else {
                        helper.getView<TextView>(R.id.tvStockNum).text = "" + item.volume
                    }
                    helper.getView<TextView>(R.id.tvStockNumTitle).text = "成交量"

                    tv_Label_in.text = "配送"
                    tv_Label_in.setSolidColor(ContextCompat.getColor(mContext, R.color.color_3886FF))

                    tv_Label_des.visibility = View.GONE
                    Yl_addDes.visibility = View.GONE
                }
            }
            tv_Label_in.complete()
            // Registered on each bind so that clicks on these children reach the activity's
            // item-child click listener.
            helper.addOnClickListener(R.id.llContent, R.id.ll_praise)
        }
    }


}
