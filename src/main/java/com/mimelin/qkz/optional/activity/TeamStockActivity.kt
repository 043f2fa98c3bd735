/*
 * Provides a stock search screen in which a custom in-app keyboard edits the search field and each
 * text change queries the local Realm table of StockCodeIndex records. Matches are listed as BK
 * codes, then stocks, then indexes, and entries already present in OptionalStock are marked. On
 * start, codes saved under the SearchCodeList key are listed as history, with a footer that clears
 * them. Tapping a result records it in OptionalSearchStockHistory, then either returns the code to
 * the caller or posts a buy/sell event and closes, depending on the intent extras. One Realm
 * instance, opened with the activity, serves every query and is closed in onDestroy.
 */
package com.mimelin.qkz.optional.activity

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.event.RefreshStockEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.mimelin.qkz.mylibrary.common.event.BuyOrSellSearchEvent
import com.mimelin.qkz.mylibrary.common.event.OptainalStockEvent
import com.mimelin.qkz.mylibrary.entity.OptionalSearchStockHistory
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.mylibrary.entity.StockCodeIndex
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.fragment.MyStockFragment
import com.mimelin.qkz.optional.adapter.NewSearchStockAdapter
import com.mimelin.qkz.optional.utils.Utils
import com.mimelin.qkz.optional.widget.KeyActivity

import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery

import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own listener for list item clicks, text changes and view clicks, so all user input
 * arrives through the override methods below.
 */
class TeamStockActivity : CommonBaseActivity(), AdapterView.OnItemClickListener, TextWatcher,
    View.OnClickListener {
    /**
     * Shared by search results and history; showData and showHisData both reset its data and
     * rebind it to the list.
     */
    private lateinit var mAdapter: NewSearchStockAdapter
    private lateinit var mKeyActivity: KeyActivity
    /**
     * Opened when the activity is constructed and closed in onDestroy; every query and
     * copyFromRealm call below runs on this instance, so none may run after onDestroy.
     */
    private val realm: Realm = Realm.getDefaultInstance()
    /**
     * Read from the "type" extra. "buy_sale" narrows every query to codes starting with SH6, SZ00
     * or SZ30, and any of "buy_sale", "buy" or "sell" selects the buy/sell path in onItemClick.
     */
    private var type = ""
    private lateinit var linear: LinearLayout
    private val SEARCHCODELIST = "SearchCodeList"
    /**
     * When the extra is 1, a tapped result is returned to the caller; when the extra is absent,
     * the value is -1.
     */
    private var back_result: Int = -1
    /**
     * Holds the stored history string after initView and the typed text after the first edit;
     * onClick reruns showData with whichever of the two it holds.
     */
    private var inputStr: String = ""
    override fun getLayoutRes(): Int {
        return R.layout.market_activity_teamstock
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        StatusBarUtil.setStatusBarDarkMode(this, true, true)
        type = intent.getStringExtra("type") ?: ""
        back_result = intent.getIntExtra("back_result", -1)
        // Footer that offers to clear history; only showHisData attaches it, and showData hides
        // it.
        linear = layoutInflater.inflate(R.layout.clear_histroy, null) as LinearLayout
        loadRootFragment(R.id.rl_hot, MyStockFragment())
        mAdapter = NewSearchStockAdapter(this)
        // TYPE_NULL keeps the system keyboard from opening, so the KeyActivity keyboard is the
        // only input and taps on the field reach onClick.
        findViewById<EditText>(R.id.stock_edit_text).inputType = InputType.TYPE_NULL
        findViewById<EditText>(R.id.stock_edit_text).setOnClickListener(this)
        findViewById<TextView>(R.id.cancel_text_view).setOnClickListener(this)
        findViewById<ListView>(R.id.stock_list_view).onItemClickListener = this
        // This header takes list position 0, which is why onItemClick shifts positions by one.
        findViewById<ListView>(R.id.stock_list_view).addHeaderView(
            View.inflate(
                this@TeamStockActivity,
                R.layout.market_activity_searchstock_new_head, null
            )
        )
        findViewById<EditText>(R.id.stock_edit_text).addTextChangedListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        mKeyActivity = KeyActivity(
            this,
            this@TeamStockActivity,
            findViewById(R.id.stock_edit_text),
            findViewById(R.id.keyboard_layout)
        )
        mKeyActivity.showKeyboard()

        showInitSearch()
        getToolBar()?.setPadding(
            SizeUtils.dp2px(12f), SizeUtils.dp2px(10f),
            SizeUtils.dp2px(12f), SizeUtils.dp2px(12f)
        )
        // The stored value is a comma-joined list such as "SH600000,SZ000001,"; when nothing is
        // stored, the init layout from showInitSearch stays visible.
        inputStr = Utils.getValue(this@TeamStockActivity, SEARCHCODELIST) ?: ""
        if (inputStr != "") {
            mAdapter.setSearchCode(inputStr)
            showHisData()
        }

    }

    /**
     * item 点击事件
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
        Utils.putValue(this@TeamStockActivity, "", "")
        // position 0 is the list header
        if (i < 1) return
        val stockCodeIndex: StockCodeIndex =
            mAdapter.getItem(i - 1) as StockCodeIndex
        // History is written for every tapped result, before either exit path is chosen.
        dealAddHistory(stockCodeIndex)

        // The chosen code goes back under "codeStr" with result code 1. With no back_result and a
        // type outside the buy/sell set, only history is written and the screen stays open.
        if (back_result == 1) {
            val intent = Intent()
            intent.putExtra("codeStr", stockCodeIndex.stockCode)
            setResult(1, intent)
            finish()
        } else if (type == "buy_sale" || type == "buy" || type == "sell") {//买卖
            // Posted sticky, so a subscriber that registers after this screen finishes still
            // receives it; any exception is swallowed and the code is still saved below.
            try {
                EventBus.getDefault()
                    .postSticky(BuyOrSellSearchEvent(type, stockCodeIndex.stockCode, stockCodeIndex.stockName))

            } catch (e: Exception) {

            }
            Utils.putValue(this@TeamStockActivity, "BuyStockCode", stockCodeIndex.stockCode)
            Utils.putValue(this@TeamStockActivity, "BuyStockName", stockCodeIndex.stockName)
            // Appends the code plus a comma, so "SH600000," plus SZ000001 becomes
            // "SH600000,SZ000001,"; a code tapped twice appears twice.
            Utils.putValue(
                this@TeamStockActivity,
                SEARCHCODELIST,
                Utils.getValue(this@TeamStockActivity, SEARCHCODELIST) + stockCodeIndex.stockCode + ","
            )
            finish()
        }
    }

    /**
     * Runs inside Realm's async transaction, so the lambda's realm parameter is used there instead
     * of the field. orderId comes from the row count read after createObject in the same
     * transaction, plus one, so it grows with the size of the table.
     */
    private fun dealAddHistory(model: StockCodeIndex) {
        realm.executeTransactionAsync { realm ->
            val updateModel = realm.createObject(OptionalSearchStockHistory::class.java)
            updateModel.stockCode = model.stockCode
            updateModel.stockName = model.stockName
            updateModel.orderId =
                realm.where(OptionalSearchStockHistory::class.java).count().toInt() + 1
        }

    }

    /**
     * With the keyboard up, Back only hides the keyboard and consumes the event; otherwise
     * finish() is called and the key still goes to super. Repeats of a held key skip both
     * branches.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.repeatCount == 0) {
                    if (mKeyActivity.isShow()) {
                        mKeyActivity.hideKeyboard()
                        return true
                    } else {
                        (finish())
                    }
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Redraws the list from the adapter's current data without querying Realm again.
     */
    fun notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 展示搜索场景
     */
    private fun showData(input: String) {
        // Empty input returns to the init layout and clears the adapter instead of querying.
        if (input == "") {
            showInitSearch()
            mAdapter.setData(null)
        } else {
            val stockCodeIndex = ArrayList<StockCodeIndex>()

            // Three identical base filters are built because RealmQuery calls change the query
            // they are called on, and each category below appends its own prefix group to its own
            // query. Each filter matches the input anywhere in stockCode or stockName, or in
            // shortCode ignoring case.
            var queryBk: RealmQuery<StockCodeIndex> = realm.where(StockCodeIndex::class.java)
                    .beginGroup()
                    .contains("stockCode", input)
                    .or()
                    .contains("shortCode", input, Case.INSENSITIVE)
                    .or()
                    .contains("stockName", input)
                    .endGroup()
            var queryStock: RealmQuery<StockCodeIndex> = realm.where(StockCodeIndex::class.java)
                    .beginGroup()
                    .contains("stockCode", input)
                    .or()
                    .contains("shortCode", input, Case.INSENSITIVE)
                    .or()
                    .contains("stockName", input)
                    .endGroup()

            var queryIndex = realm.where(StockCodeIndex::class.java)
                    .beginGroup()
                    .contains("stockCode", input)
                    .or()
                    .contains("shortCode", input, Case.INSENSITIVE)
                    .or()
                    .contains("stockName", input)
                    .endGroup()

            // In buy_sale mode a second group must also match, so the BK and index prefixes used
            // below can match nothing, since they do not start with SH6, SZ00 or SZ30.
            if (type == "buy_sale") {
                queryBk = queryBk
                    .beginGroup()
                    .beginsWith("stockCode", "SH6")
                    .or()
                    .beginsWith("stockCode", "SZ00")
                    .or()
                    .beginsWith("stockCode", "SZ30")
                    .endGroup()

                queryStock = queryStock
                    .beginGroup()
                    .beginsWith("stockCode", "SH6")
                    .or()
                    .beginsWith("stockCode", "SZ00")
                    .or()
                    .beginsWith("stockCode", "SZ30")
                    .endGroup()

                queryIndex = queryIndex
                    .beginGroup()
                    .beginsWith("stockCode", "SH6")
                    .or()
                    .beginsWith("stockCode", "SZ00")
                    .or()
                    .beginsWith("stockCode", "SZ30")
                    .endGroup()
            }
            stockCodeIndex.clear()
            /**
             * 板块
             */
            val bk = queryBk
                    .beginGroup()
                    .beginsWith("stockCode", "BK")
                    .endGroup()
                    .findAll()
                    .sort("stockCode")

            // copyFromRealm detaches at most 20 rows per category; because the copies are
            // detached, isOptionalStock can be set on them below without a write transaction.
            val bkResult = realm.copyFromRealm(bk.subList(0, if (bk.size > 20) 20 else bk.size))
            stockCodeIndex.addAll(bkResult)

            /**
             * 股票
             */
            var results = queryStock
                    .beginGroup()
                    .beginsWith("stockCode", "SZ300").or()
                    .beginsWith("stockCode", "SH600").or()
                    .beginsWith("stockCode", "SH601").or()
                    .beginsWith("stockCode", "SH603").or()
                    .beginsWith("stockCode", "SH900").or()
                    .beginsWith("stockCode", "SZ000").or()
                    .beginsWith("stockCode", "SZ002").or()
                    .beginsWith("stockCode", "SZ200").or()
                    .beginsWith("stockCode", "SH730")

                    .endGroup().sort("stockCode").findAll()
            // The stock rows, limited to the listed prefixes and sorted by stockCode, are appended
            // after the BK rows.
            if (results.size > 0) {
                val stockResult = realm.copyFromRealm(results.subList(0, if (results.size > 20) 20 else results.size))
                stockCodeIndex.addAll(stockResult)
            }
            /**
             * 指数
             */
            val allIndex = queryIndex
                    .beginGroup()
                    .beginsWith("stockCode", "SH000").or()
                    .beginsWith("stockCode", "SZ399")
                    .endGroup()
                    .sort("stockCode").findAll()
            // Index codes come last, which places them behind BK codes and stocks when the list is
            // cut to 20 below.
            if (allIndex.size > 0) {
                val indexResult = realm.copyFromRealm(
                        allIndex.subList(
                                0,
                                if (allIndex.size > 20) 20 else allIndex.size
                        )
                )
                stockCodeIndex.addAll(indexResult)

            }
            /**
             * 处理自选股选中状态
             */
            val resultsOs = realm.where(OptionalStock::class.java).findAll()
            // Marks each result whose code equals an OptionalStock code, ignoring case; the inner
            // break stops the scan at the first matching result for each OptionalStock row.
            for (i in 0..(resultsOs.size - 1)) {
                val osCode = resultsOs.get(i)?.stockCode
                for (ii in 0..(stockCodeIndex.size - 1)) {
                    if ((osCode.equals(stockCodeIndex[ii]?.stockCode, ignoreCase = true))) {
                        stockCodeIndex[ii]?.isOptionalStock = true
                        break
                    }
                }
            }
            Log.e("StockCodeTAG", "股票搜索返回数据" + stockCodeIndex.size)
            // Picks the empty layout or the result layout; exactly one of the list, ll_init and
            // rl_empty ends up visible.
            if (stockCodeIndex.size == 0) {
                showEmptySearch()
            } else {
                showSearchResult()
            }
            // Searching hides the clear-history footer, and nothing in this method shows it again.
            linear.visibility = View.GONE

            // Categories fill in order and the whole list is cut to 20, so 5 BK, 18 stock and 3
            // index matches give 26 rows, of which the 5 BK rows and the first 15 stocks are
            // shown.
            val resultList = stockCodeIndex.take(20)
            mAdapter.setData(resultList)

            findViewById<ListView>(R.id.stock_list_view).visibility = View.VISIBLE
        }
        // Runs for empty and non-empty input; rebinding the adapter makes the list show the new
        // data.
        mAdapter.setSearchCode(input)
        findViewById<ListView>(R.id.stock_list_view).setAdapter(mAdapter)

    }

    /**
     *展示历史记录
     */
    private fun showHisData() {
        // The group opens with an equality on "1" so that every stored code can be appended in the
        // same way with or().equalTo; no sort is applied, so rows come back in table order, not
        // history order.
        var queryHis = realm.where(StockCodeIndex::class.java)
                .beginGroup()
                .equalTo("stockCode", "1")

        // Each comma-separated stored code becomes one equality alternative in the group.
        val stockCodes = inputStr.split(",").toTypedArray()
        Log.e("StockCodeTAG", "stockCodes====" + stockCodes)
        stockCodes.forEach { queryHis = queryHis.or().equalTo("stockCode", it) }
        Log.e("StockCodeTAG", "数据库返回数据" + queryHis.isValid)
        queryHis = queryHis.endGroup()
        if (type == "buy_sale") {
            queryHis = queryHis
                    .beginGroup()
                    .beginsWith("stockCode", "SH6")
                    .or()
                    .beginsWith("stockCode", "SZ00")
                    .or()
                    .beginsWith("stockCode", "SZ30")
                    .endGroup()
        }
        val results = queryHis
                .findAll()
        Log.e("StockCodeTAG", "数据库返回数据" + results.size)
        // The footer is added before it is known whether any history matched; it becomes visible
        // and clickable only when some did.
        findViewById<ListView>(R.id.stock_list_view).addFooterView(linear)
        if (results.size != 0) {
            linear.visibility = View.VISIBLE
            // Clearing wipes the stored list and inputStr, detaches the footer and empties the
            // adapter; the OptionalSearchStockHistory rows written by dealAddHistory are left as
            // they are.
            linear.setOnClickListener {
                Utils.putValue(this, SEARCHCODELIST, "")
                inputStr = ""
                //删除footView
                findViewById<ListView>(R.id.stock_list_view).removeFooterView(linear)
                mAdapter.setData(null)
                mAdapter.notifyDataSetChanged()
                linear.visibility = View.GONE
            }
        }
        val stockCodeIndex = ArrayList<StockCodeIndex>()
        stockCodeIndex.clear()
        // All history matches are detached, so the optional-stock flags can be set on them; below,
        // the list is capped at 20 like search results.
        stockCodeIndex.addAll(realm.copyFromRealm(results))
        /**
         * 处理自选股选中状态
         */
        val resultsOs = realm.where(OptionalStock::class.java).findAll()
        for (i in 0..(resultsOs.size - 1)) {
            val osCode = resultsOs.get(i)?.stockCode
            for (ii in 0..(stockCodeIndex.size - 1)) {
                if ((osCode.equals(stockCodeIndex[ii]?.stockCode, ignoreCase = true))) {
                    stockCodeIndex[ii]?.isOptionalStock = true
                    break
                }
            }
        }
        Log.e("StockCodeTAG", "股票搜索返回数据" + stockCodeIndex.size)
        if (com.mimelin.qkz.mylibrary.utils.Utils.isEmpty(stockCodeIndex)) {
            showEmptySearch()
        } else {
            showSearchResult()
        }
        val resultList = stockCodeIndex.take(20)
        mAdapter.setData(resultList)
        findViewById<ListView>(R.id.stock_list_view).visibility = View.VISIBLE

        findViewById<ListView>(R.id.stock_list_view).setAdapter(mAdapter)

    }

    /**
     * Tapping the field reopens the custom keyboard and reruns the query held in inputStr; if the
     * keyboard is already open, nothing happens.
     */
    override fun onClick(mView: View) {
        when (mView.id) {
            R.id.stock_edit_text -> {
                if (!mKeyActivity.isShow()) {
                    mKeyActivity.showKeyboard()
                    if (inputStr.length > 0) {
                        showData(inputStr)
                    }
                }
            }
            R.id.cancel_text_view -> {
                // When both Hawk values are empty there is nothing to report, so the screen simply
                // closes.
                if ((StringUtils.isEmpty(HawkSpUtitls.get("mystock", "")) && StringUtils.isEmpty(
                        HawkSpUtitls.get(
                            "searchstock",
                            ""
                        )
                    ))
                ) {
                    finish()
                } else {
                    // The refresh event is posted 800 ms later, after finish() has already run,
                    // and carries both stored values joined together; both are then reset so the
                    // next cancel closes directly.
                    Handler().postDelayed({
                        EventBus.getDefault()
                            .post(
                                RefreshStockEvent(
                                    HawkSpUtitls.get("mystock", "") + HawkSpUtitls.get(
                                        "searchstock",
                                        ""
                                    )
                                )
                            )
                        HawkSpUtitls.save("mystock", "")
                        HawkSpUtitls.save("searchstock", "")
                        Log.e(
                            "===========OkHttp333",
                            HawkSpUtitls.get("mystock", "") + HawkSpUtitls.get("searchstock", "")
                        )
                    }, 800)
                    finish()
                }
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * Each of these three helpers leaves exactly one of the list, ll_init and rl_empty visible.
     */
    private fun showEmptySearch() {
        findViewById<ListView>(R.id.stock_list_view).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.ll_init).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.VISIBLE
    }

    private fun showInitSearch() {
        findViewById<ListView>(R.id.stock_list_view).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.ll_init).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.INVISIBLE
    }

    private fun showSearchResult() {
        findViewById<ListView>(R.id.stock_list_view).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_init).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.INVISIBLE
    }

    /**
     * Every edit reruns the full Realm search synchronously on the UI thread.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        inputStr = s.toString()
        showData(inputStr)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
    /**
     * The sticky RefreshData event fires on every destruction, whatever path closed the screen;
     * the Realm is closed last, after which the realm field and its results can no longer be used.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().postSticky(OptainalStockEvent("RefreshData"))
        EventBus.getDefault().unregister(this)
        realm.close()
    }


}
