/*
 * Implements a stock search screen: a custom on-screen keyboard types into the search field, and
 * each text change queries the local Realm index of stocks and fills the list with up to 20
 * matches. Matches that are also in the Realm watchlist are flagged before they are handed to the
 * adapter. Tapping a result saves it as search history, then does one of three things: returns the
 * code to the caller, posts a sticky trade event, or opens a detail screen. When nothing is typed,
 * hot and history fragments are shown instead of the list. On destroy, a refresh event is posted
 * and the shared Realm is closed.
 */
package com.mimelin.qkz.optional.activity

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.CommonTool
import com.weldenia.common.util.LogCheckLookUtil
import com.mimelin.qkz.mylibrary.common.event.BuyOrSellSearchEvent
import com.mimelin.qkz.mylibrary.common.event.OptainalStockEvent
import com.mimelin.qkz.mylibrary.entity.OptionalSearchStockHistory
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.mylibrary.entity.StockCodeIndex
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.fragment.StockSearchHistoryFragment
import com.mimelin.qkz.optional.activity.fragment.StockSearchHotFragment
import com.mimelin.qkz.optional.adapter.SearchStockAdapter
import com.mimelin.qkz.optional.utils.Utils
import com.mimelin.qkz.optional.widget.KeyActivity
import io.realm.Case
import io.realm.Realm
import kotlinx.android.synthetic.main.market_activity_searchstock.*
import org.greenrobot.eventbus.EventBus

/**
 * 搜索页面
 */
class SearchStockActivity : CommonBaseActivity(), AdapterView.OnItemClickListener, TextWatcher,
    View.OnClickListener {
    /**
     * Opened when the activity is constructed and closed in onDestroy; every query on the main
     * thread goes through this instance.
     */
    private val realm =
        Realm.getDefaultInstance()

    private lateinit var linear: LinearLayout  // 清空历史的布局
    private lateinit var mAdapter: SearchStockAdapter  // 股票搜索的列表适配器
    private lateinit var mKeyActivity: KeyActivity  // 键盘

    private var type = "" //表示从那个页面跳入的交易页面搜索界面

    /**
     * Preference key for the comma-terminated list of picked codes, e.g. "SH600000,SZ000001,".
     */
    private val SEARCHCODELIST = "SearchCodeList"
    /**
     * Only the value 1 is checked: it makes a tap return the picked code through setResult instead
     * of navigating.
     */
    private var back_result: Int = -1   //用于表示传递类型-有返回
    private var inputStr = ""   // 输入的文本内容

    override fun getLayoutRes(): Int {
        return R.layout.market_activity_searchstock
    }

    override fun initView(intents: Intent) {
        super.initView(intents)

        // Loads the hot list and the history list as fragments into their placeholders; they fill
        // the initial view shown by showInitSearch.
        StatusBarUtil.setStatusBarDarkMode(this, true, true)

        type = intent.getStringExtra("type") ?: ""
        LogCheckLookUtil.d("----------股票-------查询股票-------交易模块搜索------type-----$type")
        back_result = intent.getIntExtra("back_result", -1)

        linear = layoutInflater.inflate(R.layout.clear_histroy, null) as LinearLayout

        loadRootFragment(R.id.rl_hot, StockSearchHotFragment())
        loadRootFragment(R.id.rl_history, StockSearchHistoryFragment.getInstance(0))

        mAdapter = SearchStockAdapter(this)

        // TYPE_NULL keeps the system soft keyboard from opening, so input comes only from the
        // KeyActivity keyboard.
        stock_edit_text.inputType = InputType.TYPE_NULL
        stock_edit_text.setOnClickListener(this)
        cancel_text_view.setOnClickListener(this)
        stock_list_view.onItemClickListener = this
        // The header takes adapter position 0, which is why onItemClick ignores position 0 and
        // reads adapter item position - 1.
        stock_list_view.addHeaderView(
            View.inflate(
                this,
                R.layout.market_activity_searchstock_head,
                null
            )
        )
        stock_edit_text.addTextChangedListener(this)
        iv_back.setOnClickListener(this)

        // 键盘
        mKeyActivity =
            KeyActivity(this, this, stock_edit_text, keyboard_layout)
        mKeyActivity.showKeyboard()//启动时直接弹出键盘
        showInitSearch()

        // inputStr is still "" from its initializer unless a text change has already fired, so
        // this history load runs only in that case.
        if (inputStr != "") {
            mAdapter.setSearchCode(inputStr)
            showHisData()
        }

    }

    /**
     * Called when an item in the AdapterView has been clicked.
     *
     * Implementers can call getItemAtPosition(position) if they need to access the
     * data associated with the selected item.
     *
     * @param parent The AdapterView where the click happened.
     * @param view The view within the AdapterView that was clicked (this
     * will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id The row id of the item that was clicked.
     */
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        // Position 0 is the list header and has no stock behind it.
        if (position == 0) {
            return
        }
        Utils.putValue(this, "", "")
        // Shifts past the header: list position 1 is adapter item 0.
        val stock = mAdapter.getItem(position - 1) as StockCodeIndex
        dealAddHistory(stock)

        // A caller that passed back_result = 1 gets the code under "codeStr" with result code 1,
        // and no other branch runs.
        if (back_result == 1) {
            val intent = Intent()
            intent.putExtra("codeStr", stock.stockCode)
            setResult(1, intent)
            finish()
        } else {

            // Trade screens receive the pick as a sticky event plus saved preferences, so the
            // trade screen can read it after this activity finishes.
            if (type == "buy_sale" || type == "buy" || type == "sell") {
                //如果是交易页面不需要判断网络是否连接
                try {
                    EventBus.getDefault().postSticky(
                        BuyOrSellSearchEvent(
                            type,
                            stock.stockCode,
                            stock.stockName
                        )
                    )
                } catch (e: Exception) {

                }
                Utils.putValue(this, "BuyStockCode", stock.stockCode)
                Utils.putValue(this, "BuyStockName", stock.stockName)

                // Appends without checking for duplicates, so picking the same stock twice stores
                // its code twice.
                var value_search = Utils.getValue(this, SEARCHCODELIST) + stock.stockCode + ","
                Utils.putValue(this, SEARCHCODELIST, value_search)

                finish()
            } else {

                // With no network, nothing happens and the activity stays open; the pick is still
                // saved in Realm history by dealAddHistory.
                if (CommonTool.isNetworkAvailable(this)) {
                    var value_search = Utils.getValue(this, SEARCHCODELIST) + stock.stockCode + ","
                    Utils.putValue(this, SEARCHCODELIST, value_search)
                    // Codes starting with SH000 or SZ399 open the index detail screen; all other
                    // codes open the single-stock screen.
                    if (!stock.stockCode!!.startsWith("SH000") && !stock.stockCode!!.startsWith("SZ399")) {
                        val intent = Intent(this, MarketOneDetailActivity::class.java)
                        intent.putExtra("StockCode", stock.stockCode)
                        intent.putExtra(
                            "StockNumber",
                            stock.stockCode!!.substring(2)
                        )
                        intent.putExtra("StockName", stock.stockName)
                        intent.putExtra("ZhangFlag", true)
                        intent.putExtra("IntentType", "0")
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, StockIndexDetailActivity::class.java)
                        intent.putExtra("StockCode", stock.stockCode)
                        intent.putExtra(
                            "StockNumber",
                            stock.stockCode!!.substring(2)
                        )
                        intent.putExtra("StockName", stock.stockName)
                        intent.putExtra("ZhangFlag", true)
                        intent.putExtra("IntentType", "0")
                        startActivity(intent)
                    }
                    finish()
                }
            }
        }
    }

    /**
     * 记录搜索历史
     * @param stock 选中的股票
     */
    private fun dealAddHistory(stock: StockCodeIndex) {
        // Uses its own Realm instance because the transaction runs on a background thread; it is
        // closed in both the success and the error callback.
        val writeRealm = Realm.getDefaultInstance()
        writeRealm.executeTransactionAsync({ realm ->
            val sHistory = realm.createObject<OptionalSearchStockHistory>(
                OptionalSearchStockHistory::class.java
            )
            sHistory!!.stockCode = stock.stockCode
            sHistory.stockName = stock.stockName
            // The count is taken after createObject, so it already includes the new row: with 3
            // earlier rows, orderId becomes 5.
            val count =
                realm.where(OptionalSearchStockHistory::class.java).count() + 1
            sHistory.orderId = count.toInt()
        }, { writeRealm.close() }, { writeRealm.close() })
    }

    /**
     * 页面标识
     * */
    override fun getPageKey(): String {
        return "pg_78"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back with repeatCount 0 first only hides the custom keyboard and consumes the key; a
        // second press finishes the activity and still passes the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (mKeyActivity.isShow()) {
                mKeyActivity.hideKeyboard()
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The sticky event tells listeners to reload their data after the search screen closes.
        EventBus.getDefault().postSticky(OptainalStockEvent("RefreshData"))
        EventBus.getDefault().unregister(this)
        realm.close()


    }

    /**
     * 通知列表更新数据
     */
    public fun notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 展示对应的股票情况
     * @param s 数据
     */
    private fun showData(s: String) {
        // An empty string resets to the initial view and clears the adapter instead of querying.
        if (s != "") {
            val allList = mutableListOf<StockCodeIndex>()
            //过滤
            var query = this.realm.where(StockCodeIndex::class.java)
                .beginGroup()
                .contains("stockCode", s)
                .or()
                .contains("shortCode", s, Case.INSENSITIVE)
                .or()
                .contains("stockName", s)
                .endGroup()
            // For buy_sale the second group is ANDed with the text match, so only codes beginning
            // SH6, SZ00 or SZ30 remain.
            if (type == "buy_sale") {
                query = query.beginGroup().beginsWith("stockCode", "SH6")
                    .or().beginsWith("stockCode", "SZ00").or().beginsWith("stockCode", "SZ30")
                    .endGroup()
            }

            allList.clear()
            //过滤
            val result = query.findAll()
                .sort("stockCode")
            if (result.size > 0) {
                //相关
                val end = if (result.size > 20) 20 else result.size
                // copyFromRealm makes detached objects, so optionalStock can be set below without
                // a write transaction and without changing stored data.
                allList.addAll(this.realm.copyFromRealm(result.subList(0, end)))
            }
            //获取自选
            var queryOptional = this.realm.where(OptionalStock::class.java)

            var resultOptional = queryOptional.findAll()
            // Nested scan: each watchlist code is compared case-insensitively with the results,
            // and only the first match is flagged.
            for (i in 0 until resultOptional.size) {
                val stockCodeOptional = resultOptional.get(i)?.stockCode
                for (j in allList.indices) {
                    var stockCodeCheck = allList.get(j)
                    if (stockCodeOptional.equals(stockCodeCheck?.stockCode, true)) {
                        stockCodeCheck?.optionalStock = true
                        break
                    }
                }
            }
            if (allList.size > 0) {
                showSearchResult()
            } else {
                showEmptySearch()
            }
            // Hides the clear-history footer while live search results are shown.
            linear.visibility = View.GONE
            // The list is made visible even after showEmptySearch, so an empty list stays on
            // screen over the empty-state view.
            mAdapter.setData(allList.take(20))
            stock_list_view.visibility = View.VISIBLE
        } else {
            showInitSearch()
            mAdapter.setData(null)
        }
        mAdapter.setSearchCode(s)
        // The adapter is set again on each call, which rebuilds the list from the first row.
        stock_list_view.setAdapter(mAdapter)
    }

    /**
     * 展示历史搜索的股票
     */
    private fun showHisData() {

        val results =
            this.realm.where(StockCodeIndex::class.java).beginGroup().equalTo("stockCode", "1")
        // Splits the comma-terminated string; the trailing comma yields a last empty entry that is
        // also ORed into the query.
        val regArray = inputStr.split(",")
        for (i in regArray.indices) {
            val row = regArray[i]
            results.or().equalTo("stockCode", row)
        }
        var newResults = results.endGroup()
        // results and newResults are the same query object, so this adds the buy_sale prefix
        // filter as an ANDed group.
        if (type == "buy_sale") {
            newResults =
                results.beginGroup().beginsWith("stockCode", "SH6")
                    .or().beginsWith("stockCode", "SZ00").or().beginsWith("stockCode", "SZ30")
                    .endGroup()
        }
        val resultAll = newResults.findAll()

        // The footer is added on every call; tapping it clears the stored code list and inputStr,
        // removes the footer and empties the list.
        stock_list_view.addFooterView(linear)
        if (resultAll.size != 0) {
            linear.visibility = View.VISIBLE
            linear.setOnClickListener {
                Utils.putValue(this, SEARCHCODELIST, "")
                inputStr = ""
                stock_list_view.removeFooterView(linear)
                mAdapter.setData(null)
                mAdapter.notifyDataSetChanged()
                linear.visibility = View.GONE

            }
        }

        val allList = mutableListOf<StockCodeIndex>()
        allList.clear()
        // Copies all matches detached before flagging watchlist stocks; only the first 20 reach
        // the adapter below.
        allList.addAll(this.realm.copyFromRealm(resultAll))
        //获取自选
        var queryOptional = this.realm.where(OptionalStock::class.java)

        var resultOptional = queryOptional.findAll()
        for (i in 0 until resultOptional.size) {
            val stockCodeOptional = resultOptional.get(i)?.stockCode
            for (j in allList.indices) {
                var stockCodeCheck = allList.get(j)
                if (stockCodeOptional.equals(stockCodeCheck?.stockCode, true)) {
                    stockCodeCheck?.optionalStock = true
                    break
                }
            }
        }
        // An empty result shows the empty-state view, otherwise the results view; the list itself
        // is then made visible either way.
        if (com.mimelin.qkz.mylibrary.utils.Utils.isEmpty(allList)) {
            showEmptySearch()
        } else {
            showSearchResult()
        }
        mAdapter.setData(allList.take(20))
        stock_list_view.visibility = View.VISIBLE
        stock_list_view.setAdapter(mAdapter)
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    /**
     * 文本内容变化
     * */
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Every keystroke reruns the full Realm search, with no delay or debounce.
        inputStr = s.toString()

        showData(inputStr)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stock_edit_text -> {
                // Reopening the keyboard also repeats the last search so the results return with
                // it.
                if (!mKeyActivity.isShow()) {
                    mKeyActivity.showKeyboard()
                    if (inputStr.length > 0) {
                        showData(inputStr)
                    }
                }
            }
            R.id.cancel_text_view -> {
                if (mKeyActivity.isShow()) {
                    mKeyActivity.hideKeyboard()
                }
                showInitSearch()
                // A first cancel on a non-empty field only clears the text, and the resulting text
                // change shows the initial view; a cancel on an empty field closes the screen.
                if (stock_edit_text.text == null || stock_edit_text.text.length == 0) {
                    finish()
                } else {
                    stock_edit_text.setText("")
                }
            }

            R.id.iv_back -> {
                finish()
            }

        }
    }

    /**
     * Each of the three show functions makes one of the list, the initial area and the empty-state
     * area visible and hides the other two.
     */
    private fun showEmptySearch() {
        stock_list_view.visibility = View.INVISIBLE
        ll_init.visibility = View.INVISIBLE
        rl_empty.visibility = View.VISIBLE
    }

    /**
     * init search 历史的布局
     */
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


}
