/*
 * Shows the user's saved stocks as a checkbox list and keeps a comma-joined string of the ticked
 * ones in HawkSpUtitls under "mystock". initListener asks HqViewModel for the stock list, and the
 * observer set in initData turns each result into StockItme rows and a new adapter. Each checkbox
 * change passes through MyStockListAdapter to the StockClickListener, which updates the three
 * fragment-level lists and rewrites the saved string.
 */
package com.mimelin.qkz.optional.activity.fragment

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.customview.MyCheckBox
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.bean.StockItme
import com.mimelin.qkz.optional.viewmodel.HqViewModel

class MyStockFragment  : BaseSimpleFragment() {
    private lateinit var hqViewModel: HqViewModel
    /**
     * Replaced by a new adapter each time the LiveData emits a non-empty list.
     */
    private var adapter: MyStockListAdapter? = null
    override fun getLayoutRes(): Int =R.layout.market_fragment_stocksearchhot
    override fun initView(v: View) {
        requireView().findViewById<ImageView>(R.id.iv_hot_stock) .visibility=View.GONE
        requireView().findViewById<TextView>(R.id.iv_hot_stock_name).text ="我的自选"

        hqViewModel = ViewModelProviders.of(this).get(
                HqViewModel::class.java
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mActivity)
    }


    override fun initData() {

        // Each emission builds a fresh stocklist and adapter, so ticks recorded in the old rows
        // are not carried over, while the three fragment-level lists keep their contents.
        hqViewModel.getQueryStockDataListLiveData.observe(this) {
            if (it.isNotEmpty()){
                val stocklist = ArrayList<StockItme>()
                for(stock in it){
                    // A null name or code becomes an empty string, so StockItme never receives
                    // null from here.
                    var stockName = stock.stock_name.orEmpty()
                    var stockCode = stock.stock_code.orEmpty()
                    stocklist.add(StockItme(stockName,stockCode))
                }
                adapter = MyStockListAdapter(stocklist, object : MyStockListAdapter.StockClickListener {
                    override fun itemClick(bean: StockItme, staute: Int, postion: Int) {
                        // The status is written back to the clicked row of stocklist, which is
                        // also the adapter's data.
                        stocklist[postion].status = staute
                        // A status of 0 means unticked. The stock is recorded in uncheckedStocks, then
                        // the same item is removed from checkedStocks.
                        if(staute==0){
                            //取消自选
                            uncheckedStocks.add(bean)
                            // Removal is repeated once per matching code. For example, ticking A,
                            // unticking it, ticking it and unticking it again leaves
                            // uncheckedStocks as [A, A], so remove runs twice, and the second call
                            // finds nothing to remove.
                            for(i in uncheckedStocks){
                                if (i.stockCode==bean.stockCode){
                                    checkedStocks.remove(bean)
                                }
                            }
                        }else{
                            //增加自选
                            checkedStocks.add(bean);

                        }

                        // savedStocks is cleared before refilling, so it never keeps entries that
                        // are no longer in checkedStocks.
                        savedStocks.clear()
                        savedStocks.addAll(checkedStocks)

                        // savedStocks is a snapshot of checkedStocks, taken after each change.
                        var newList:ArrayList<String> = ArrayList<String>(savedStocks.size);
                        // Each stock is written as name(code), e.g. a stock named A with code 1
                        // becomes "A(1)".
                        for(i in savedStocks){
                            newList.add(
                                "${i.stockName}(${i.stockCode})"
                            )
                        }
                        //去掉"["和"]"
                        var myStocks:String=newList.toString().replace("[","").replace("]","").replace(" ","")
                        // The bracket and space stripping turns a list like [A(1), B(2)] into
                        // "A(1),B(2)". It also removes any spaces inside names, and an empty list
                        // gives an empty string.
                        Log.e("===========OkHttp1111",savedStocks.size.toString()+"==="+myStocks)
                        Log.e("===========OkHttp-----",savedStocks.size.toString()+"==="+HawkSpUtitls.get("mystock","")+",")

                        // Each click overwrites the saved value with the whole current selection
                        // rather than appending to it.
                        HawkSpUtitls.save("mystock",myStocks)
                    }

                })
                // Setting a new adapter redraws every row from the new stocklist.
                requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
            }else{
                // An empty result only shows the no-stock label and leaves any earlier adapter in
                // place.
                requireView().findViewById<TextView>(R.id.iv_hot_no_stock_name).visibility=View.VISIBLE
            }
        }

    }
    override fun initListener() {
        // This only starts the query; the result reaches the observer registered in initData.
        hqViewModel.getQueryStockDataList()
    }
    /**
     * checkedStocks holds the ticked stocks, savedStocks is the copy that gets serialized, and uncheckedStocks
     * collects every unticked stock.
     */
    val checkedStocks: ArrayList<StockItme> = ArrayList()
    val savedStocks: ArrayList<StockItme> = ArrayList()
    val uncheckedStocks: ArrayList<StockItme> = ArrayList()
    /**
     * Each row carries a stock's name and code and a checkbox bound to item.hasChecked; changes
     * are passed to the listener as status 1 for ticked and 0 for unticked.
     */
    class MyStockListAdapter(data: MutableList<StockItme>,  var listener: StockClickListener)
        : BaseQuickAdapter<StockItme, BaseViewHolder>(R.layout.layout_my_stock_list_item, data) {
        override fun convert(helper: BaseViewHolder, item: StockItme) {
            helper.setText(R.id.tvStockName, item.stockName)
            helper.setText(R.id.tvStockCode, item.stockCode)
            val checkBox = helper.getView<MyCheckBox>(R.id.iv_Add)
            val rlLayout = helper.getView<RelativeLayout>(R.id.rl_layout)
            // 避免checkbox的状态错乱
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = item.hasChecked
            // helper.adapterPosition is read when the box changes, not when the row is bound, so
            // it points at the row's current position.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    item.hasChecked = true
                    listener.itemClick(item,1,helper.adapterPosition)
                } else {
                    item.hasChecked = false
                    listener.itemClick(item,0,helper.adapterPosition)

                }
            }

        }

        // staute is 1 when the box becomes ticked and 0 when it is unticked; postion is the row's
        // position in the adapter data.
        interface StockClickListener {
            fun itemClick(bean: StockItme, staute: Int, postion: Int)
        }
    }

}
