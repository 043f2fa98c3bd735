/*
 * Shows a paged list of WareHouseResponse rows for one contentId in a pull-to-refresh
 * RecyclerView, and tvMore opens the full list screen. Arguments arrive through ARouter injection
 * into the @Autowired fields. initView wires the SmartRefreshLayout and starts a refresh; the
 * refresh calls getData, and the ShortViewModel LiveData delivers the result to the observer in
 * initListener. The observer stops the indicator and either fills WareHouseAdapter or shows the
 * empty text. After each non-empty load, a delayed handler message asks the view model for current
 * holdings. ActionEvent posts and the adapter's empty and error buttons run the same refresh path.
 */
package com.syderel.home.fragment

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.github.customview.MyTextView
import com.weldenia.common.bean.CurrentCangBean
import com.weldenia.common.bean.WareHouseResponse
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.onClick
import com.weldenia.common.vm.ShortViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 调仓
 */
@Route(path = "/module_home/TiaoCangtFragment")
class TiaoCangtFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    /**
     * jumpToCurrentPage puts only id and totalCapital into the route, so isNow, date and
     * first_date are absent and inject leaves them at Bundle defaults (0, null, null); getData
     * then sends empty strings for both dates.
     */
    companion object{
        fun jumpToCurrentPage(context: Context,contentId:String,totalCapital:Double){
            ARouter.getInstance().build("/module_home/TiaoCangtFragment")
                .withString("id",contentId)
                .withDouble("totalCapital",totalCapital)
                .navigation(context)
        }
        const val ID = "id"
        /**
         * 是否是当前
         */
        const val ISNOW = "isNow"

        const val DATE = "date"
        const val FIRST_DATE = "first_date"

        /**
         * 总金额
         */
        const val TOTALCAPITAL = "totalCapital"
    }
    /**
     * Built in initData and used by the observer and click listener in initListener, so initData
     * must run before initListener.
     */
    private lateinit var adapter: WareHouseAdapter
    @JvmField
    @Autowired(name = "isNow")
    var isNow = 0

    private lateinit var shortViewModel: ShortViewModel
    /**
     * Page number sent by getData; onRefresh resets it to 1, and onLoadMore sends whatever value
     * it holds.
     */
    private var pageNum = 1

    @JvmField
    @Autowired(name = ID)
    var contentId: String? = ""

    @JvmField
    @Autowired(name = TOTALCAPITAL)
    var totalCapital: Double? = 0.0

    @JvmField
    @Autowired(name = DATE)
    var date: String? = ""

    @JvmField
    @Autowired(name = FIRST_DATE)
    var first_date: String? = ""

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_list_tiaocang
    }

    /**
     * Load more is disabled, so pull-down and autoRefresh are the only triggers for onRefresh and
     * thus getData; the autoRefresh call at the end starts the first load.
     */
    override fun initView(v: View) {
        shortViewModel = ViewModelProviders.of(this).get(ShortViewModel::class.java)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(mActivity))
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

    }

    override fun initData() {
        view!!.findViewById<RecyclerView>(R.id.rv_news). apply {
            layoutManager = LinearLayoutManager(mActivity)
        }
        // totalCapital is not passed to the adapter and only gates its creation; inject sets it
        // with getDouble, which yields 0.0 for a missing key, so the let body runs and the !!
        // holds.
        adapter =  totalCapital?.let { WareHouseAdapter(mActivity, view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)) }!!

        // Both the empty and error buttons retry through autoRefresh, which goes through onRefresh
        // and so restarts at page 1.
        adapter.setEmptyBtnClickListener  {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

        }
        adapter.setErrorBtnClickListener {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }

        view!!.findViewById<RecyclerView>(R.id.rv_news). adapter = adapter

        // Forwards id, isNow and both dates to the list screen; totalCapital is not forwarded.
        view!!.findViewById<View>(R.id.tvMore).onClick {
            ARouter.getInstance().build("/module_home/WareHouseListActivity")
                .withString("id",contentId)
                .withInt("isNow",isNow)
                .withString("date",date)
                .withString("first_date",first_date)
                .navigation(mActivity)

        }

    }

    override fun initListener() {
        // changeState runs first, so the indicator stops and a refresh clears the old rows before
        // new data or the empty text is shown; a null result and an empty list both end in the
        // same empty message.
        shortViewModel.getWareHouseListLiveData.observe(this) {
            it:List<WareHouseResponse>? ->
            changeState()
            if (it == null){
                adapter.showEmpty("当前暂无调仓～")
            } else{
                if(it.isNotEmpty()) {
                    adapter.setNewData(it)
                    // Each non-empty result schedules message 0 to fire after 5000 ms. The handler
                    // then requests the current holdings for contentId; the rows stay as shown.
                    // onDestroy drops any message still pending.
                    handler.sendEmptyMessageDelayed(0,5000)
                }else
                    adapter.showEmpty("当前暂无调仓～")
            }
        }

        adapter.setOnItemChildClickListener {
                baseAdapter, view, position ->
            val item = baseAdapter.data[position] as CurrentCangBean
            when(view.id){
                R.id.llContent -> {

                }
            }
        }
    }

    /**
     * Both states are checked in turn. On refresh, setNewData(null) empties the list, so showEmpty
     * then appears over a cleared list rather than old rows. view?. makes this a no-op once the
     * view is gone.
     */
    private fun changeState(){
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            if (state == RefreshState.Loading)
                finishLoadMore()
            if (state == RefreshState.Refreshing) {
                adapter.setNewData(null)
                finishRefresh()
            }
        }

    }
    /**
     * Binds one WareHouseResponse per row; transType picks the label text and colour, which value
     * fills the price slot, and the two titles.
     */
    inner class WareHouseAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) : SuperBaseQuickAdapter<WareHouseResponse, BaseViewHolder>(context, smartRefreshLayout, R.layout.homr_item_tiaocang) {

        override fun convert(helper: BaseViewHolder, item: WareHouseResponse) = helper.run {
            getView<TextView>(R.id.tvStockName).text = "${item.stockName}" + "(${item.stockCode})"
            // The raw volume is set first, and it is what remains when transType matches no branch
            // below.
            getView<TextView>(R.id.tvStockNum).text = "${item.volume}"
            val lableIn = getView<MyTextView>(R.id.tv_Label_in)
            when(item.transType){
                "买" -> {
                    lableIn.text = "买入"
                    lableIn.setSolidColor(ContextCompat.getColor(mContext,R.color.colorF4))
                    getView<TextView>(R.id.tvStockPrices).text = "${NumberUtils.format(item.price,2)}"
                    getView<TextView>(R.id.tvStockPricesTitle).text = "成交价"

                    // Volumes above 10000 are shown in units of 10000 with the 万 suffix: 25000 /
                    // 10000.0 = 2.5, formatted to two fraction digits; exactly 10000 takes the
                    // else branch and stays 10000.
                    if (item.volume > 10000){
                        getView<TextView>(R.id.tvStockNum).text = "${NumberUtils.format(item.volume / 10000.toDouble() ,2)}万"
                    }else{
                        getView<TextView>(R.id.tvStockNum).text = "${item.volume}"
                    }

                    getView<TextView>(R.id.tvStockNumTitle).text = "成交量"
                }
                "卖" -> {
                    lableIn.text = "卖出"
                    lableIn.setSolidColor(ContextCompat.getColor(mContext,R.color.star_text_rem4))

                    getView<TextView>(R.id.tvStockPrices).text = "${NumberUtils.format(item.price,2)}"
                    getView<TextView>(R.id.tvStockPricesTitle).text = "成交价"

                    if (item.volume > 10000){
                        getView<TextView>(R.id.tvStockNum).text = "${NumberUtils.format(item.volume / 10000.toDouble() ,2)}万"
                    }else{
                        getView<TextView>(R.id.tvStockNum).text = "${item.volume}"
                    }

                    getView<TextView>(R.id.tvStockNumTitle).text = "成交量"
                }
                "分红" -> {
                    lableIn.text = "分红"
                    lableIn.setSolidColor(ContextCompat.getColor(mContext,R.color.color_FF7C41))
                    // In this branch the price slot shows profitorLoss instead of price, and the
                    // volume title differs from the other branches.
                    getView<TextView>(R.id.tvStockPrices).text = "${NumberUtils.format(item.profitorLoss,2)}"
                    getView<TextView>(R.id.tvStockPricesTitle).text = "分红"

                    if (item.volume > 10000){
                        getView<TextView>(R.id.tvStockNum).text = "${NumberUtils.format(item.volume / 10000.toDouble() ,2)}万"
                    }else{
                        getView<TextView>(R.id.tvStockNum).text = "${item.volume}"
                    }

                    getView<TextView>(R.id.tvStockNumTitle).text = "配股"
                }
                "配送" -> {
                    lableIn.text = "配送"
                    lableIn.setSolidColor(ContextCompat.getColor(mContext,R.color.color_3886FF))
                    getView<TextView>(R.id.tvStockPrices).text = "${NumberUtils.format(item.price,2)}"
                    getView<TextView>(R.id.tvStockPricesTitle).text = "成交价"

                    if (item.volume > 10000){
                        getView<TextView>(R.id.tvStockNum).text = "${NumberUtils.format(item.volume / 10000.toDouble() ,2)}万"
                    }else{
                        getView<TextView>(R.id.tvStockNum).text = "${item.volume}"
                    }

                    getView<TextView>(R.id.tvStockNumTitle).text = "成交量"
                }
            }
            // Runs after every branch, including when transType matched none of them.
            lableIn.complete()
        }
    }

    /**
     * Restarts from page 1; the old rows are cleared later, in changeState, when the result
     * arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getData()
    }

    private fun getData(){
        // Null arguments are sent as empty strings.
        shortViewModel.getWareHouseList(pageNum,contentId ?: "",date ?: "",first_date ?: "")
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, so handleMessage
     * runs on that thread.
     */
    private val handler:Handler =object :Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Drops any other queued message 0, so when several loads have each queued one, only
            // the first to fire sends a request.
            if (hasMessages(0)){
                removeMessages(0)
            }
            // A null contentId skips the request; otherwise contentId must parse as an Int, or
            // toInt throws.
            contentId?.let { shortViewModel.getCurrentChiCangList(it.toInt()) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(0)
    }

    /**
     * Any ActionEvent reloads from page 1; view!! requires the view to still exist when the event
     * arrives.
     */
    override fun onEvent(any: Any) {
        when(any){
            is ActionEvent -> view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

}
