/*
 * Shows six hot stocks from HqViewModel in a three-column grid and opens a detail screen on tap.
 * initView builds the view model and the adapter, and initData subscribes to getHotStockLiveData
 * and sets the click handler. initListener calls getHotStock, and its result reaches the adapter
 * through that observer.
 */
package com.mimelin.qkz.optional.activity.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.widget.divider.SuperGridItemDividerDecoration
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity
import com.mimelin.qkz.optional.activity.StockIndexDetailActivity
import com.mimelin.qkz.optional.bean.StockItme
import com.mimelin.qkz.optional.viewmodel.HqViewModel
import kotlinx.android.synthetic.main.market_fragment_stocksearchhot.*

class StockSearchHotFragment : BaseSimpleFragment() {

    private lateinit var hqViewModel: HqViewModel
    private lateinit var adapter: StockSearchHotListAdapter

    override fun getLayoutRes(): Int {
        return R.layout.market_fragment_stocksearchhot
    }

    override fun initView(v: View) {
        hqViewModel = ViewModelProviders.of(this).get(HqViewModel::class.java)
        recycler_view.setNestedScrollingEnabled(false);
        // With three columns the six items fill two rows: the three Maxup entries on top and the
        // three Last15min entries below.
        recycler_view.setLayoutManager(GridLayoutManager(mActivity,3))
        adapter = StockSearchHotListAdapter()
        recycler_view.setAdapter(adapter)
        recycler_view.addItemDecoration(SuperGridItemDividerDecoration(activity, 0, SizeUtils.dp2px(1f)))
    }

    override fun initData() {
        // With this fragment as owner, updates arrive only while it is active; a null value is
        // skipped and the previous list stays.
        hqViewModel.getHotStockLiveData.observe(this, Observer {
            it?.let {
                val tmpStockItme1 = StockItme(it.MaxupName1,it.MaxupCode1)
                val tmpStockItme2 = StockItme(it.MaxupName2,it.MaxupCode2)
                val tmpStockItme3 = StockItme(it.MaxupName3,it.MaxupCode3)
                val tmpStockItme4 = StockItme(it.Last15minName1,it.Last15minCode1)
                val tmpStockItme5 = StockItme(it.Last15minName2,it.Last15minCode2)
                val tmpStockItme6 = StockItme(it.Last15minName3,it.Last15minCode3)
                val tmpList = mutableListOf<StockItme>()
                tmpList.add(tmpStockItme1)
                tmpList.add(tmpStockItme2)
                tmpList.add(tmpStockItme3)
                tmpList.add(tmpStockItme4)
                tmpList.add(tmpStockItme5)
                tmpList.add(tmpStockItme6)
                // setNewData replaces the list, so each emission shows exactly these six items in
                // this order.
                adapter.setNewData(tmpList)
            }
        })

        // Codes starting with SH000 or SZ399 open StockIndexDetailActivity, e.g. SH000001; any
        // other code, e.g. SH600000, opens MarketOneDetailActivity.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter!!.data[position] as StockItme
            // 是否是指数
            var intent = if (data.stockCode.startsWith("SH000") || data.stockCode.startsWith("SZ399")) {
                Intent(context,StockIndexDetailActivity::class.java)
            } else {
                Intent(context,MarketOneDetailActivity::class.java)
            }
            intent.putExtra("StockCode",data.stockCode)
            intent.putExtra("StockName",data.stockName)
            intent.putExtra("IntentType","0")
            // Both targets get the same three extras; the safe call skips the launch if context is
            // null.
            context?.startActivity(intent)
        }
    }

    override fun initListener() {
        hqViewModel.getHotStock()
    }

}
