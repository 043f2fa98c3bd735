/*
 * Runs a stock search screen over the local Realm index and returns the chosen stock to other
 * screens through an event. Each text change stores the input and calls showData, which queries
 * StockCodeIndex, keeps at most 20 rows, flags rows found in OptionalStock and passes them to
 * SearchStockAdapter. The three show* methods switch between the initial panel, the empty panel
 * and the result list. When type is 1, the list opens prefilled from myChiCang. Tapping a row
 * writes a history entry, posts a buy-in or buy-out event and finishes the screen.
 */
package com.mimelin.qkz.optional.activity

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.weldenia.common.event.SuperEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.util.setVisible
import com.mimelin.qkz.mylibrary.entity.OptionalSearchStockHistory
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.mylibrary.entity.StockCodeIndex
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.adapter.SearchStockAdapter
import com.mimelin.qkz.optional.widget.KeyActivity
import io.realm.Case
import io.realm.Realm
import kotlinx.android.synthetic.main.market_activity_analogdisksearch.*

class AnalogDiskSearchActivity : CommonBaseActivity(), AdapterView.OnItemClickListener,
        View.OnClickListener, TextWatcher {

    // Mode switch: 0 limits queries to codes starting with SH6, SZ00 or SZ30 and posts a buy-in
    // event on selection; 1 prefills the list from myChiCang; any non-zero value posts buy-out.
    @JvmField
    var type = 0

    // Codes used only when type is 1; each StockCodeIndex whose stockCode equals an entry exactly
    // is listed.
    @JvmField
    var myChiCang: ArrayList<String> = arrayListOf()

    override fun isRegisterEvent() = true

    // Opened with the activity and shared by every query here; results are copied out with
    // copyFromRealm before reaching the adapter, and the instance is closed in onDestroy.
    private val realm: Realm = Realm.getDefaultInstance()

    // Kept so that reopening the keyboard by tapping the field can rerun the last search.
    private var inputStr: String = ""

    private lateinit var mKeyActivity: KeyActivity
    private lateinit var mAdapter: SearchStockAdapter

    override fun getLayoutRes(): Int = R.layout.market_activity_analogdisksearch

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        getBarRightTitle()?.setVisible(false)
        setBarTitle("搜索")
        setBarRightTitle("取消", ContextCompat.getColor(this, R.color.note), 14F)
        getBarRightTitle()?.setOnClickListener(this)
        tv_mianzeshengming.setOnClickListener(this)

        stock_edit_text.setOnClickListener(this)

        getToolBar()?.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(10f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f))
        // TYPE_NULL stops the system keyboard, so text comes only from KeyActivity drawn in
        // keyboard_layout.
        stock_edit_text.inputType = InputType.TYPE_NULL
        mKeyActivity = KeyActivity(this, this, stock_edit_text, keyboard_layout)
        mKeyActivity.showKeyboard()
        mAdapter = SearchStockAdapter(this)
        // The header takes list position 0, which is why onItemClick ignores 0 and reads item
        // position - 1.
        stock_list_view.addHeaderView(View.inflate(this, R.layout.market_activity_searchstock_head, null))
        stock_edit_text.addTextChangedListener(this)
        stock_list_view.onItemClickListener = this
        showInitSearch()
        // This call runs last, so the screen opens on the empty panel unless the type 1 branch
        // switches to results.
        showEmptySearch()
        if (type == 1) {
            val stockList = arrayListOf<StockCodeIndex>()
            // Loads the whole index and filters it in memory against myChiCang.
            val findAll = realm.where(StockCodeIndex::class.java)
                    .findAll()!!
            val resultsNeed = findAll.filter {
                myChiCang.contains(it.stockCode)
            }
            // Caps the list at 20: 35 matches give the first 20, and 5 matches give all 5.
            var endIndex = 20
            if (resultsNeed.count() <= 20) {
                endIndex = resultsNeed.count()
            }
            stockList.addAll(realm.copyFromRealm(resultsNeed.subList(0, endIndex)))
            if (resultsNeed.isNotEmpty()) {
                mAdapter.setData(stockList)
                stock_list_view.adapter = mAdapter
                showSearchResult()
            } else {
                showInitSearch()
                mAdapter.setData(null)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_mianzeshengming -> {
                CommonWebViewActivity.jumpToCurrentPage(this, "http://webapp.example/ad/wap/2017070602/index.html")
            }

            R.id.stock_edit_text -> {
                // The search reruns only when the keyboard was hidden and text remains.
                if (!mKeyActivity.isShow) {
                    mKeyActivity.showKeyboard()
                    if (inputStr.isNotEmpty()) {
                        showData(inputStr)
                    }
                }
            }

            // Cancel clears non-empty text, which fires onTextChanged with an empty string; with
            // no text it closes the screen.
            R.id.bar_right -> {
                if (mKeyActivity.isShow)
                    mKeyActivity.hideKeyboard()
                showInitSearch()
                if (stock_edit_text.text?.isNotEmpty() == true){
                    stock_edit_text.setText("")
                }else{
                    finish()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                when {
                    // A first back press hides an open keyboard and consumes the event; otherwise
                    // the activity finishes and the key still reaches super. Repeats go straight
                    // to super.
                    event.repeatCount == 0 -> when {
                        mKeyActivity.isShow -> {
                            mKeyActivity.hideKeyboard()
                            return true
                        }
                        else -> finish()
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showData(s: String) {
        // Empty input resets to the initial panel with no adapter data.
        if (s == "") {
            showInitSearch()
            mAdapter.setData(null)
        } else {
            val stockList = arrayListOf<StockCodeIndex>()
            // Substring match on any of three fields; only shortCode ignores case.
            val beginGroup = realm.where(StockCodeIndex::class.java).beginGroup()
                    .contains("stockCode", s)
                    .or().contains("shortCode", s, Case.INSENSITIVE)
                    .or().contains("stockName", s)
                    .endGroup()
            var query = beginGroup
            if (type == 0) {
                // Realm ANDs this group with the previous one, so type 0 keeps only matches that
                // also start with one of the three prefixes.
                query = query.beginGroup()
                        .beginsWith("stockCode", "SH6")
                        .or().beginsWith("stockCode", "SZ00")
                        .or().beginsWith("stockCode", "SZ30")
                        .endGroup()
            }
            stockList.clear()
            val findAll = query
                    .findAll()
            val sort = findAll.sort("stockCode")
            if (sort.count() > 0) {
                // Results are sorted by stockCode ascending before the first 20 are taken.
                val endIndex = if (sort.size > 20) 20 else sort.size
                val copyFromRealm = realm.copyFromRealm(sort.subList(0, endIndex))
                stockList.addAll(copyFromRealm)
            }
            // Mark results that are already in the user's optional stocks
            val optionalStocks = realm.where(OptionalStock::class.java).findAll()
            // For each optional stock, the first result with the same code, ignoring case, is
            // flagged; return@test leaves only the inner scan.
            optionalStocks?.forEach {
                val mCode = it?.stockCode
                run test@{
                    stockList.forEach {
                        if (mCode.equals(it.stockCode, true)) {
                            it.optionalStock = true
                            return@test
                        }
                    }
                }
            }
            if (stockList.size > 0) {
                showSearchResult()
            } else {
                showEmptySearch()
            }
            mAdapter.setData(stockList.take(20))
            stock_list_view.visibility = View.VISIBLE
        }
        // Runs for empty input too, so the adapter always knows the current search text.
        mAdapter.setSearchCode(s)
        stock_list_view.adapter = mAdapter
    }

    private fun showEmptySearch() {
        stock_list_view.visibility = View.INVISIBLE
        ll_init.visibility = View.INVISIBLE
        rl_empty.visibility = View.VISIBLE
    }

    private fun showInitSearch() {
        stock_list_view.visibility = View.INVISIBLE
        ll_init.visibility = View.VISIBLE
        rl_empty.visibility = View.INVISIBLE
    }

    private fun showSearchResult() {
        stock_list_view.visibility = View.VISIBLE
        ll_init.visibility = View.INVISIBLE
        rl_empty.visibility = View.INVISIBLE
    }

    override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
        inputStr = s.toString()
        // The cancel title is shown only while there is text, and every keystroke reruns the full
        // query.
        if (s.isEmpty()) {
            getBarRightTitle()?.setVisible(false)
        } else {
            getBarRightTitle()?.setVisible(true)
        }
        showData(inputStr)
    }

    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        if (position == 0) {
            return
        }
        val stock = mAdapter.getItem(position - 1) as StockCodeIndex

        dealAddHistory(stock)

        // The event carries the copied StockCodeIndex and is posted before the screen closes.
        if (type == 0) {
            psotEvent(SuperEvent(SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_BUYIN, stock))
        } else {
            psotEvent(SuperEvent(SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_BUYOUT, stock))
        }
        finish()
    }

    /**
     * 将选中的股票添加到搜索历史记录
     */
    private fun dealAddHistory(stock: StockCodeIndex) {
        // A separate instance is opened for the async write and closed in both the success and
        // error callbacks, apart from the activity's own realm.
        val writeRealm = Realm.getDefaultInstance()
        writeRealm.executeTransactionAsync({
            val history = it.createObject(OptionalSearchStockHistory::class.java)
            history.stockCode = stock.stockCode
            history.stockName = stock.stockName
            // The count runs inside the same transaction after createObject, so it includes the
            // new row: with 3 earlier entries, count is 4 and orderId is 5.
            history.orderId = (it.where(OptionalSearchStockHistory::class.java).count() + 1).toInt()
        }, { writeRealm.close() }, { writeRealm.close() })
    }
}
