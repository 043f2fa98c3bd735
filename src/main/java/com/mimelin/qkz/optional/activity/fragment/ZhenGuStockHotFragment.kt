/*
 * Shows six stocks picked at random from a hot-stock snapshot in a three-column grid, and opens a
 * web page for a tapped stock. initView creates the view model. initData observes the view model's
 * hot-stock LiveData and turns each snapshot into list items. initListener and the tvChange button
 * both request a new snapshot, so each press redraws the grid with a fresh random pick. The
 * lateinit fields set in initView are read by both later methods.
 */
package com.mimelin.qkz.optional.activity.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.widget.ConstantsH5Url
import com.mimelin.qkz.mylibrary.utils.LayoutManagers
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.bean.StockItme
import com.mimelin.qkz.optional.viewmodel.HqViewModel
import kotlinx.android.synthetic.main.market_fragment_zhengustockhot.*

class ZhenGuStockHotFragment:BaseSimpleFragment() {

    private lateinit var hqViewModel: HqViewModel
    private lateinit var adapter: ZhenGuStockHotListAdapter

    override fun getLayoutRes(): Int {
        return R.layout.market_fragment_zhengustockhot
    }

    override fun initView(v: View) {
        hqViewModel = ViewModelProviders.of(this).get(HqViewModel::class.java)
        // Nested scrolling is switched off for the grid, so it takes no part in a scrolling
        // parent's nested scroll handling.
        recycler_view.isNestedScrollingEnabled = false
        recycler_view.layoutManager = LayoutManagers.grid(3).create(recycler_view)
        adapter = ZhenGuStockHotListAdapter()
        recycler_view.adapter = adapter
    }

    override fun initData() {

        hqViewModel.getHotStockLiveData.observe(this, Observer {
            // A null snapshot is ignored, and the grid keeps its previous items.
            it?.let {
                // The pool holds 18 entries in a fixed order: 8 from the gain list, then 5 from
                // the 3-minute list and 5 from the 15-minute list.
                val list = arrayListOf<StockItme>()
                //涨幅榜
                list.add(StockItme(it.MaxupName1,it.MaxupCode1))
                list.add(StockItme(it.MaxupName2,it.MaxupCode2))
                list.add(StockItme(it.MaxupName3,it.MaxupCode3))
                list.add(StockItme(it.MaxupName4,it.MaxupCode4))
                list.add(StockItme(it.MaxupName5,it.MaxupCode5))
                list.add(StockItme(it.MaxupName6,it.MaxupCode6))
                list.add(StockItme(it.MaxupName7,it.MaxupCode7))
                list.add(StockItme(it.MaxupName8,it.MaxupCode8))
                //3分钟
                list.add(StockItme(it.Last3minName1,it.Last3minCode1))
                list.add(StockItme(it.Last3minName2,it.Last3minCode2))
                list.add(StockItme(it.Last3minName3,it.Last3minCode3))
                list.add(StockItme(it.Last3minName4,it.Last3minCode4))
                list.add(StockItme(it.Last3minName5,it.Last3minCode5))
                //15分钟
                list.add(StockItme(it.Last15minName1,it.Last15minCode1))
                list.add(StockItme(it.Last15minName2,it.Last15minCode2))
                list.add(StockItme(it.Last15minName3,it.Last15minCode3))
                list.add(StockItme(it.Last15minName4,it.Last15minCode4))
                list.add(StockItme(it.Last15minName5,it.Last15minCode5))
                // shuffled() returns a new random order and take(6) keeps its first six, so 6 of
                // the 18 entries fill two rows of three. Entries are not deduplicated, so a stock
                // that appears in several lists can show more than once.
                adapter.setNewData(list.shuffled().take(6))
            }
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            val itme = adapter.data[position] as StockItme
            // As in the rank list, the stock code is appended directly to the ZHENG_GU prefix to
            // form the page address.
            val url = ConstantsH5Url.ZHENG_GU + itme.stockCode
            CommonWebViewActivity.jumpToCurrentPage(mActivity, url)
        }

        tvChange.setOnClickListener {
            // This fetches a new snapshot rather than reshuffling the current one; the result
            // reaches the grid through the observer above.
            hqViewModel.getHotStock()
        }
    }

    override fun initListener() {
        hqViewModel.getHotStock()
    }
}
