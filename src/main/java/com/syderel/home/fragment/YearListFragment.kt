/*
 * Shows a ranked list of portfolio entries for one period, chosen by type as year, month or
 * otherwise week, with pull-to-refresh and paging. A refresh clears the local buffer and asks
 * ShortViewModel for the ranking. The LiveData observer then moves the result into the buffer,
 * gives the first ten rows to MonthListAdapter and finishes the refresh animation, while each
 * load-more takes the next ten from the buffer without another request. Row taps open the detail
 * screen or change the follow state, both gated by the user's sverId. change() and any
 * ActionStringEvent start the cycle again through auto-refresh.
 */
package com.syderel.home.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.util.ContentLockerUtil as HomeContentLockerUtil
import com.github.customview.MyRelativeLayout
import com.github.customview.MyTextView
import com.weldenia.common.Constants
import com.weldenia.common.bean.ShortDetailResponse
import com.weldenia.common.bean.req.ShortWangResponseBean
import com.weldenia.common.event.ActionStringEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.onClick
import com.weldenia.common.vm.ShortViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.home_revenue_fragment_list.*

class YearListFragment : BaseSimpleFragment() ,OnRefreshListener, OnLoadMoreListener {
    // Created before the auto-refresh in initView so that it can call getShortWangClass through it.
    private lateinit var shortViewModel:ShortViewModel
    // Period key sent with every ranking request in onRefresh. This and the other @JvmField fields
    // are filled from the arguments by the injector, and change() may overwrite them later.
    @JvmField
    var pm_date:Int = 0
    @JvmField
     var flag: Int = 0;
    // A value of 1 makes a row tap open the detail screen with only the id; any other value also
    // sends a full copy of the row.
    @JvmField
     var isNow: Int = 0
    // "year" and "month" select those fields of each row; any other string, including the empty
    // default, selects the week fields.
    @JvmField
     var type: String = ""
    // Period dates passed on to the detail screen as DATE and FIRST_DATE; change() replaces them.
    @JvmField
     var date:String = ""
    @JvmField
     var first_date:String = ""
    // Buffer of fetched rows that are not yet shown: each result fills it, the first ten go to the
    // adapter, and load-more drains it ten at a time.
    val data = ArrayList<ShortWangResponseBean.RankBean>()
    private lateinit var adapter: MonthListAdapter
     // Lets change() skip clearing the list when it runs before initData has created the adapter.
     fun iSAdapterinitialzed(): Boolean = ::adapter.isInitialized

    companion object{
        /**
         * Extra keys for the detail screen; they are the same names as the argument keys the
         * injector reads.
         */
        const val PM_DATE = "pm_date";
        const val FLAG = "flag";
        const val ISNOW = "isNow";
        const val TYPE = "type";
        const val DATE = "date";
        const val FIRST_DATE = "first_date";
        const val ID = "id"
    }
    override fun isRegisterEvent() = true
    override fun getLayoutRes()= R.layout.home_revenue_fragment_list

    override fun initView(v: View) {
        shortViewModel = ViewModelProviders.of(this).get(ShortViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Starts the first load; the refresh listener set just above sends the request.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        // The adapter keeps the value type has at this point, so injection must already have set
        // it.
        adapter = MonthListAdapter(mActivity, type,refreshLayout)
        // Both the empty view and the error view retry by running the whole refresh cycle again.
        adapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        adapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        rv_news.adapter=adapter
    }

    // Uses adapter, so initData must have run before this.
    override fun initListener() {
        shortViewModel.getShortWangLiveData.observe(this, Observer {
            // The refresh layout's state tells which gesture the result answers; a result that
            // arrives in any other state is ignored.
            when(refreshLayout.state){
                RefreshState.Refreshing ->{
                    checkOrRefrenshData(true,it)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading ->{
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false,it)
                }
                else -> {}
            }

        })
        // bean is read by position from the adapter's current rows, so it matches what was last
        // set or appended.
        adapter.setOnItemChildClickListener { _, view, position ->
            var bean = adapter.data[position]
            when(view.id){
                R.id.llContent ->{
                    // A missing user info or sverId counts as 2 because ?: binds tighter than <,
                    // so only sverId 3 and above gets past the notice.
                    if(UserLogin.userInfo?.sverId?: 2 <3){
                        HomeContentLockerUtil.showNotice(activity)
                    } else if(isNow==1){
                        // Current period: the detail screen receives only the id and the period
                        // arguments.
                        ARouter.getInstance().build("/module_home/ExpertDetailsActivity").withString(ID,bean.groupBmId.toString())
                            .withInt(FLAG,0).withInt(ISNOW,isNow)
                            .withString(TYPE,type)
                            .withString(DATE,date)
                            .withString(FIRST_DATE,first_date)
                            .navigation(mActivity)
                    }else{
                        // Past period: builds a serializable copy of the row and picks the rank,
                        // return rate and profit or loss of the selected period, for example
                        // pmMonth, monthSyl and profitorLossMonth when type is "month".
                        var ylDez:ShortDetailResponse = ShortDetailResponse()
                        ylDez.groupBmId=bean.groupBmId
                        ylDez.updatedAt=bean.updatedAt
                        ylDez.originalCapital=bean.originalCapital
                        ylDez.profitorLoss=if (type == "year") bean.profitorLossYear else if (type == "month") bean.profitorLossMonth else bean.profitorLossWeek
                        ylDez.cw=bean.cw
                        ylDez.createdAt=bean.createdAt
                        ylDez.djs=bean.djs
                        ylDez.objectId=bean.objectId
                        ylDez.yearSyl=bean.yearSyl
                        ylDez.pm=if (type == "year") bean.pmYear else if (type == "month") bean.pmMonth else bean.pmWeek
                        ylDez.totalCapital=bean.totalCapital
                        ylDez.syl=if (type == "year") bean.yearSyl else if (type == "month") bean.monthSyl else bean.weekSyl
                        ylDez.desc=bean.desc
                        ylDez.sz=bean.sz
                        ylDez.name=bean.name
                        ylDez.isFollower=bean.isFollower
                        ylDez.teacherLogo=bean.teacherLogo
                        // Each trade is copied field by field into the detail bean's own trade
                        // type; a null list leaves invest unset.
                        if(bean.invest!=null){
                            var investList = ArrayList<ShortDetailResponse.InvestBean>()
                            bean.invest!!.forEach {
                                var investItem =ShortDetailResponse.InvestBean()
                                investItem.objectId=it.objectId
                                investItem.groupBmId=it.groupBmId
                                investItem.marketCode=it.marketCode
                                investItem.stockName=it.stockName
                                investItem.price=it.price
                                investItem.updatedAt=it.updatedAt
                                investItem.syl=it.syl
                                investItem.volume=it.volume
                                investItem.transType=it.transType
                                investItem.teacherObjectId=it.teacherObjectId
                                investItem.stockCode=it.stockCode
                                investItem.createdAt=it.createdAt
                                investItem.profitorLoss=it.profitorLoss
                                investList.add(investItem)
                            }
                            ylDez.invest=investList
                        }

                        ARouter.getInstance().build("/module_home/ExpertDetailsActivity")
                            .withString(ID,bean.groupBmId.toString())
                            .withInt(FLAG,0)
                            .withInt(ISNOW,isNow)
                            .withString(TYPE,type)
                            .withString(DATE,date)
                            .withString(FIRST_DATE,first_date)
                            .withSerializable("bean",ylDez)
                            .navigation(mActivity)
                    }

                }
                // The follow button first needs isLogin2Jump to return true, then runs these
                // checks in order.
                R.id.tvNoFollow ->{
                    if(isLogin2Jump()){
                        // A row without teacherObjectId cannot be followed and only shows a toast.
                        if(bean.teacherObjectId == null||TextUtils.isEmpty(bean.teacherObjectId)){
                            ToastUtils.showShort("当前选手已退赛")
                        }else if(UserLogin.userInfo?.sverId?:2 <3){
                            HomeContentLockerUtil.showNotice(activity)
                        }else{
                            // The user's own entry, matched by comparing groupBmId with
                            // Constants.groupBmId, is refused with a toast.
                            if(bean.groupBmId == Constants.groupBmId){
                                ToastUtils.showShort("自己不能关注自己")
                            }else{
                                shortViewModel.follow(bean.isFollower,bean.groupBmId)
                            }
                        }

                    }
                }
            }
        }
    }

    // A non-empty rank is shown as a first page: for example, 25 rows show 10 and leave 15 in the
    // buffer for load-more. A result with an empty rank shows the empty view and a null result
    // shows the error view, but only when the adapter holds no rows, so a failed pull-to-refresh
    // leaves the old rows on screen.
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: ShortWangResponseBean?) {
        if(it!=null&&it.rank.isNotEmpty()){
            data.sortedBy{
                when(type){
                    "year"->it.yearSyl
                    "month"->it.monthSyl
                    else -> it.weekSyl
                }
            }
            // New rows are appended behind anything still buffered; onRefresh clears the buffer
            // first, so after a refresh only the new rows remain.
            data.addAll(it.rank)
            var datas= data.take(10)
            adapter.setNewData(data.take(10))
            // removeAll matches by equals, so any buffered row equal to a shown one is dropped as
            // well.
            data.removeAll(datas)
        } else if(it!=null){
            if (adapter.data.isEmpty()) {
                adapter.showEmpty()
            }
        } else{
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
        }
    }



    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears only the buffer, not the adapter, so the old rows stay on screen until the new
        // result arrives.
        data.clear()
        shortViewModel.getShortWangClass(pm_date,type)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // No request is made here: the animation closes after 2000 ms while the next ten buffered
        // rows are appended. With 15 rows buffered, the first call adds 10, the next adds 5 and
        // later calls add nothing.
        refreshLayout.finishLoadMore(2000)
        var datas=  data.take(10)
        adapter.addData(datas)
        data.removeAll(datas)
    }


    /**
     * 如果需要切换日期，通知一下
     */
    fun change(d: ShortWangResponseBean.DataListBeanX.DataListBean) {
        // Takes over the new period's keys before refreshing, so onRefresh requests with the new
        // pm_date.
        this.date=d.date
        this.first_date=d.first_date
        this.pm_date=d.pm_date
        this.isNow= d.is_now
        //判断是否初始化了appadapter
        if(iSAdapterinitialzed()){
            // Emptying the rows first lets checkOrRefrenshData show the empty or error view for
            // the new period.
            adapter.setNewData(null)
        }
        refreshLayout.autoRefresh()
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        // Any ActionStringEvent reloads the list, whatever it carries; isRegisterEvent returning
        // true is what subscribes the fragment to events.
        if(any is ActionStringEvent){
            refreshLayout.autoRefresh()
        }
    }
    // An inner class, so its click handlers can reach the fragment's activity for the notice.
    inner class MonthListAdapter constructor(context: Context, val type: String, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<ShortWangResponseBean.RankBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.home_item_month_msg) {

        /**
         * Sets text, colors and visibility again on each call because view holders are reused
         * between rows.
         */
        override fun convert(helper: BaseViewHolder, item: ShortWangResponseBean.RankBean) {
            Glide.with(mContext).load(item.teacherLogo).error(R.mipmap.ic_default_avatar).fitCenter().circleCrop()
                    .into(helper.getView<ImageView>(R.id.ivNo))
            helper.getView<TextView>(R.id.tvNameNo).text=item.name
            helper.getView<TextView>(R.id.tvDescribeNo).text="人气："+item.djs
            // Popularity above 10000 is shown in units of ten thousand with two decimals, so 25000
            // becomes 2.50万; exactly 10000 stays as the raw number.
            if(item.djs>10000){
                helper.getView<TextView>(R.id.tvDescribeNo).text="人气："+NumberUtils.format(item.djs/10000.toDouble(),2)+"万"
            }else{
                helper.getView<TextView>(R.id.tvDescribeNo).text="人气："+item.djs
            }
           // Total capital is shown divided by 10000, so 1234567 becomes 123.46万. Only zero is
           // greyed; positive and negative values both stay black.
           helper.setText(R.id.tvZongPrices,SpanUtils()
                    .append("总资产：")
                    .append(NumberUtils.format(item.totalCapital/10000,2)+"万")
                    .setForegroundColor(
                        if (item.totalCapital > 0) {
                            ContextCompat.getColor(mContext, R.color.black)
                        } else if (item.totalCapital == 0.0) {
                            ContextCompat.getColor(mContext, R.color.des_color)
                        } else {
                            ContextCompat.getColor(mContext, R.color.black)
                        }
                    ).create())
            helper.setText(R.id.tvZongShiZhi,SpanUtils()
                .append("总市值：")
                .append(NumberUtils.format(item.totalValue/10000,2)+"万")
                .setForegroundColor(
                    if (item.totalValue> 0) {
                        ContextCompat.getColor(mContext, R.color.black)
                    } else if (item.totalValue == 0.0) {
                        ContextCompat.getColor(mContext, R.color.des_color)
                    } else {
                        ContextCompat.getColor(mContext, R.color.black)
                    }
                ).create())
            // The year list shows the year's profit or loss here in units of ten thousand; the
            // month and week lists show the yearly return rate instead.
            helper.setText(R.id.tvMonthUpPrices,SpanUtils()
                .append(if(type=="year"){"本年盈亏："}else if(type=="month"){"年度收益率："}else{"年度收益率："})
                .append(if(type=="year"){NumberUtils.format(item.profitorLossYear/10000,2)+"万"}else if(type=="month"){NumberUtils.format(item.yearSyl, 2)+"%"}else{NumberUtils.format(item.yearSyl, 2)+"%"})
                .setForegroundColor(
                    if (type == "year") {
                        // The sign colors used throughout are colorAccent for positive, des_color
                        // for zero and star_text_47 for negative.
                        if (item.profitorLossYear / 10000> 0) {
                            ContextCompat.getColor(mContext, R.color.colorAccent)
                        } else if (item.profitorLossYear/10000 == 0.0) {
                            ContextCompat.getColor(mContext, R.color.des_color)
                        } else {
                            ContextCompat.getColor(mContext, R.color.star_text_47)
                        }
                    } else if (type == "month") {
                        if (item.yearSyl> 0) {
                            ContextCompat.getColor(mContext, R.color.colorAccent)
                        } else if (item.yearSyl == 0.0) {
                            ContextCompat.getColor(mContext, R.color.des_color)
                        } else {
                            ContextCompat.getColor(mContext, R.color.star_text_47)
                        }
                    } else {
                        if (item.yearSyl > 0) {
                            ContextCompat.getColor(mContext, R.color.colorAccent)
                        } else if (item.yearSyl == 0.0) {
                            ContextCompat.getColor(mContext, R.color.des_color)
                        } else {
                            ContextCompat.getColor(mContext, R.color.star_text_47)
                        }
                    }
                )

                .create())

            // Return rate of the selected period; a value of exactly 0.0 is shown as "--".
            helper.setText(R.id.tvMonthLv,SpanUtils()
                .append(if(type=="year"){if(item.yearSyl!=0.0){NumberUtils.format(item.yearSyl, 2)+"%"}else{"--"}}else if(type=="month"){if(item.monthSyl!=0.0){NumberUtils.format(item.monthSyl, 2)+"%"}else{"--"}}else{if(item.weekSyl!=0.0){NumberUtils.format(item.weekSyl, 2)+"%"}else{"--"}})
                .setForegroundColor(if (type == "year") {
                    if (item.yearSyl> 0) {
                        ContextCompat.getColor(mContext, R.color.colorAccent)
                    } else if (item.yearSyl == 0.0) {
                        ContextCompat.getColor(mContext, R.color.des_color)
                    } else {
                        ContextCompat.getColor(mContext, R.color.star_text_47)
                    }
                } else if (type == "month") {
                    if (item.monthSyl> 0) {
                        ContextCompat.getColor(mContext, R.color.colorAccent)
                    } else if (item.monthSyl == 0.0) {
                        ContextCompat.getColor(mContext, R.color.des_color)
                    } else {
                        ContextCompat.getColor(mContext, R.color.star_text_47)
                    }
                } else {
                    if (item.weekSyl > 0) {
                        ContextCompat.getColor(mContext, R.color.colorAccent)
                    } else if (item.weekSyl == 0.0) {
                        ContextCompat.getColor(mContext, R.color.des_color)
                    } else {
                        ContextCompat.getColor(mContext, R.color.star_text_47)
                    }
                }).create())


            // Only the label is set here; its color follows the sign of the same period's return
            // rate shown in tvMonthLv.
            helper.setText(R.id.tvMonthDes,SpanUtils()
                .append(if(type=="year"){"年收益率："}else if(type=="month"){"月收益率："}else{"周收益率："})
                .setForegroundColor(
                    if ((if(type=="year"){item.yearSyl}else if(type=="month"){item.monthSyl}else{item.weekSyl})> 0) {
                        ContextCompat.getColor(mContext, R.color.colorAccent)
                    } else if ((if(type=="year"){item.yearSyl}else if(type=="month"){item.monthSyl}else{item.weekSyl}) == 0.0) {
                        ContextCompat.getColor(mContext, R.color.des_color)
                    } else {
                        ContextCompat.getColor(mContext, R.color.star_text_47)
                    }
                ).create())

            // The year list leaves this line empty and grey; the month and week lists show that
            // period's profit or loss in units of ten thousand.
            helper.setText(R.id.tvMonthDownPrices,SpanUtils()
                .append(if(type=="year"){""}else if(type=="month"){"本月盈亏："}else{"本周盈亏"})
                .append(if(type=="year"){""}else if(type=="month"){NumberUtils.format(item.profitorLossMonth/10000, 2)+"万"}else{NumberUtils.format(item.profitorLossWeek/10000, 2)+"万"})
                .setForegroundColor(
                    if (type == "year") {
                                ContextCompat.getColor(mContext, R.color.des_color)
                             } else if (type == "month") {
                                 if (item.profitorLossMonth/10000> 0) {
                                     ContextCompat.getColor(mContext, R.color.colorAccent)
                                 } else if (item.profitorLossMonth/10000 == 0.0) {
                                     ContextCompat.getColor(mContext, R.color.des_color)
                                 } else {
                                     ContextCompat.getColor(mContext, R.color.star_text_47)
                                 }
                             } else {
                                 if (item.profitorLossWeek /10000> 0) {
                                     ContextCompat.getColor(mContext, R.color.colorAccent)
                                 } else if (item.profitorLossWeek /10000== 0.0) {
                                     ContextCompat.getColor(mContext, R.color.des_color)
                                 } else {
                                     ContextCompat.getColor(mContext, R.color.star_text_47)
                                 }
                             }
                ).create())
           // Rank of the selected period: 1 to 3 get medal images, and any other value gets the
           // text "No." followed by the rank.
           val pm=  if(type=="year"){ item.pmYear}else if(type=="month"){item.pmMonth}else{item.pmWeek}
            when(pm){
                1 ->{
                    // setGone(id, true) shows the view and false hides it, so here the medal
                    // images replace the rank text.
                    helper.setGone(R.id.tvZongNum,false)
                    helper.setGone(R.id.ivNoTag,true)
                    helper.setGone(R.id.ivNoLab,true)
                    helper.setImageResource(R.id.ivNoTag, R.mipmap.img_short_no1)
                    helper.setImageResource(R.id.ivNoLab, R.mipmap.img_short_num1)
                }
                2 ->{
                    helper.setGone(R.id.tvZongNum,false)
                    helper.setGone(R.id.ivNoTag,true)
                    helper.setGone(R.id.ivNoLab,true)
                    helper.setImageResource(R.id.ivNoTag,R.mipmap.img_short_no2)
                    helper.setImageResource(R.id.ivNoLab,R.mipmap.img_short_num2)
                }
                3 ->{
                    helper.setGone(R.id.tvZongNum,false)
                    helper.setGone(R.id.ivNoTag,true)
                    helper.setGone(R.id.ivNoLab,true)
                    helper.setImageResource(R.id.ivNoTag,R.mipmap.img_short_no3)
                    helper.setImageResource(R.id.ivNoLab,R.mipmap.img_short_num3)
                }
                else ->{
                    helper.setText(R.id.tvZongNum,SpanUtils()
                        .append("排    名：")
                        .append("No."+if(type=="year"){item.pmYear}else if(type=="month"){item.pmMonth}else{item.pmWeek})
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                        .create()
                    )
                    helper.setGone(R.id.tvZongNum,true)
                    helper.setGone(R.id.ivNoTag,false)
                    helper.setGone(R.id.ivNoLab,false)
                }
            }


            val tv_Label_in =helper.getView<MyTextView>(R.id.tv_Label_in)
            val tvNoFollow = helper.getView<MyTextView>(R.id.tvNoFollow)
            val ylLabel_des = helper.getView<MyRelativeLayout>(R.id.ylLabel_des)
            val tv_Label_suo = helper.getView<TextView>(R.id.tv_Label_suo)

                // Only the first trade in invest is shown, as the latest one; a null or empty list
                // hides the whole block.
                if(item.invest!=null){
                    if(item.invest.size >0){
                        ylLabel_des.visibility= View.VISIBLE
                        // transType selects the label text and its background color.
                        when(item.invest[0].getTransType()){
                            "买"->{
                                tv_Label_in.text="买入"
                                tv_Label_in.setSolidColor(ContextCompat.getColor(mContext,R.color.colorF4))

                                // Users below sverId 3, or without a sverId, see the price and
                                // stock name masked and only the first and sixth characters of
                                // stockCode, which must therefore be at least six characters long.
                                // The lock view is shown for them.
                                if(UserLogin.userInfo?.sverId?: 2 <3){
                                    tv_Label_suo.visibility= View.VISIBLE
                                    helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以***的价格买入**** (${item.invest[0].stockCode.substring(0,1)}****${item.invest[0].stockCode.substring(5,6)})  "
                                }else{
                                    tv_Label_suo.visibility= View.GONE
                                    helper.getView<TextView>(R.id.tv_Label_des).text="最新调仓：以"+ NumberUtils.format(item.invest[0].price, 2)+"的价格买入"+item.invest[0].stockName+" ("+item.invest[0].stockCode+")  "
                                }
                                tv_Label_suo.onClick {
                                    if(UserLogin.userInfo?.sverId?: 2 <3){
                                    }
                                }

                            }
                            "卖"->{
                                tv_Label_in.text="卖出"
                                tv_Label_in.setSolidColor(ContextCompat.getColor(mContext,R.color.star_text_rem4))

                                if(UserLogin.userInfo?.sverId?: 2 <3){
                                    tv_Label_suo.visibility= View.VISIBLE
                                    helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以***的价格卖出**** (${item.invest[0].stockCode.substring(0,1)}****${item.invest[0].stockCode.substring(5,6)})  "
                                }else{
                                    tv_Label_suo.visibility= View.GONE
                                    helper.getView<TextView>(R.id.tv_Label_des).text="最新调仓：以"+NumberUtils.format(item.invest[0].price, 2)+"的价格卖出"+item.invest[0].stockName+" ("+item.invest[0].stockCode+")  "
                                }
                                tv_Label_suo.onClick {
                                    if(UserLogin.userInfo?.sverId?: 2 <3){
                                        HomeContentLockerUtil.showNotice(activity)
                                    }
                                }

                            }
                            "配送"->{
                                tv_Label_in.text="配送"
                                tv_Label_in.setSolidColor(ContextCompat.getColor(mContext,R.color.color_3886FF))
                                if(UserLogin.userInfo?.sverId?: 2 <3){
                                    tv_Label_suo.visibility= View.VISIBLE
                                    helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以***的价格配送**** (${item.invest[0].stockCode.substring(0,1)}****${item.invest[0].stockCode.substring(5,6)})  "
                                }else{
                                    tv_Label_suo.visibility= View.GONE
                                    helper.getView<TextView>(R.id.tv_Label_des).text="最新调仓：以"+NumberUtils.format(item.invest[0].price, 2)+"的价格配送"+item.invest[0].stockName+" ("+item.invest[0].stockCode+")  "
                                }
                                tv_Label_suo.onClick {
                                    if(UserLogin.userInfo?.sverId?: 2 <3){
                                        HomeContentLockerUtil.showNotice(activity)
                                    }
                                }

                            }
                            "分红"->{
                                tv_Label_in.text="分红"
                                tv_Label_in.setSolidColor(ContextCompat.getColor(mContext,R.color.color_FF7C41))
                                if(UserLogin.userInfo?.sverId?: 2 <3){
                                    tv_Label_suo.visibility= View.VISIBLE
                                    helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以***的价格分红**** (${item.invest[0].stockCode.substring(0,1)}****${item.invest[0].stockCode.substring(5,6)})  "
                                }else{
                                    tv_Label_suo.visibility= View.GONE
                                    // A dividend shows the stock and the amount from profitorLoss
                                    // instead of a price.
                                    helper.getView<TextView>(R.id.tv_Label_des).text="最新调仓："+item.invest[0].stockName+" ("+item.invest[0].stockCode+") "+"分红："+NumberUtils.format(item.invest[0].profitorLoss, 2)
                                }
                                tv_Label_suo.onClick {
                                    if(UserLogin.userInfo?.sverId?: 2 <3){
                                        HomeContentLockerUtil.showNotice(activity)
                                    }
                                }

                            }
                        }
                        tv_Label_in.complete()
                    }else{
                        ylLabel_des.visibility= View.GONE
                    }
                }else{
                    ylLabel_des.visibility= View.GONE
                }
            // An isFollower of 0 means not followed; any other value shows the followed style.
            if (item.isFollower==0) {
                tvNoFollow.background=ContextCompat.getDrawable(mContext,R.mipmap.img_gz_new)
                tvNoFollow.text="+关注"
                tvNoFollow.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                tvNoFollow.background=ContextCompat.getDrawable(mContext,R.mipmap.img_nogz_new)
                tvNoFollow.text="已关注"
                tvNoFollow.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            // Routes taps on these two children to the listener set in initListener, which
            // switches on view.id.
            helper.addOnClickListener(R.id.llContent)
            helper.addOnClickListener(R.id.tvNoFollow)
        }

    }
}
