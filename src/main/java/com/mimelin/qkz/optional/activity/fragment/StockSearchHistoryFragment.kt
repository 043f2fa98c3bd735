/*
 * Lists up to five saved search-history stocks in one column, flagging those also found in the
 * OptionalStock table. initData reads both Realm tables into detached copies, marks the matches,
 * drops repeated codes and hands the result to the adapter. It runs again on each resume and after
 * the delete icon empties the history table.
 */
package com.mimelin.qkz.optional.activity.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.setVisible
import com.mimelin.qkz.mylibrary.entity.OptionalSearchStockHistory
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.mylibrary.utils.LayoutManagers
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.adapter.OptionalHistoryStockAdapter
import io.realm.Realm
import io.realm.Sort
import kotlinx.android.synthetic.main.market_fragment_stocksearchhistory.*

@Route(path = "/module_optional/StockSearchHistoryFramnent")
class StockSearchHistoryFragment : BaseSimpleFragment() {

    // @JvmField keeps flag a plain field so the ARouter injector can write the "flag" argument
    // into it; otherwise it stays 0.
    @JvmField
    @Autowired
    var flag: Int = 0

    companion object {
        private const val FLAG = "flag"

        /**
         * The int travels in the arguments bundle under FLAG, which must match the key the
         * injector reads.
         */
        fun getInstance(flag: Int): StockSearchHistoryFragment{
            return ARouter.getInstance().build("/module_optional/StockSearchHistoryFramnent")
                    .withInt(FLAG, flag).navigation() as StockSearchHistoryFragment
        }
    }
    private lateinit var adapter: OptionalHistoryStockAdapter

    override fun getLayoutRes(): Int {
        return R.layout.market_fragment_stocksearchhistory
    }

    override fun initView(v: View) {
        iv_del.setOnClickListener {
            dealAllHistory()
        }
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(LayoutManagers.grid(1).create(recycler_view))
        adapter = OptionalHistoryStockAdapter(flag)
        recycler_view.setAdapter(adapter)
    }

    override fun initData() {
        val r = Realm.getDefaultInstance()
        // copyFromRealm detaches the rows, so they outlive r.close() and setting isAdd never
        // writes to the database.
        val ostdata=r.copyFromRealm(r.where(OptionalSearchStockHistory::class.java).findAll().sort("orderId",Sort.DESCENDING))
        val oststock=r.copyFromRealm(r.where(OptionalStock::class.java).findAll().sort("orderId",Sort.ASCENDING))
        r.close()
        // The break flags only the first history row per saved code, and that is the row the
        // dedupe below keeps: history A, B, A with A saved gives A (flagged), B.
        for (m in oststock){
            var scode=m.stockCode
            for(n in ostdata){
                if(scode==n.stockCode){
                    n.isAdd=true
                    break
                }
            }
        }
        val hisdata:MutableList<OptionalSearchStockHistory> = java.util.ArrayList()
        for (m in ostdata){
            var i=0;
            for(n in hisdata){
                if(n.stockCode==m.stockCode){
                    i++
                }
            }
            if(i<1){
                hisdata.add(m)
            }
        }
        if(hisdata.isNotEmpty()){
            iv_del.setVisible(true)
            tv_hint.setVisible(false)
        }else{
            iv_del.setVisible(false)
            tv_hint.setVisible(true)
        }
        adapter!!.setDataList(hisdata.take(5))
    }
    private fun dealAllHistory(){
        val r = Realm.getDefaultInstance()
        val ostdata=r.where(OptionalSearchStockHistory::class.java)
            .findAll()
        // Realm deletes must run in a transaction; the initData call after it then shows the hint,
        // since no history remains.
        r.executeTransaction{
            ostdata.deleteAllFromRealm();
        }
        r.close()
        adapter.setDataList(null)
        initData()
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

}
