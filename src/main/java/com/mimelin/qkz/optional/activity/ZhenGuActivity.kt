/*
 * Lets the user search for a stock by typing on an in-page key panel instead of the system
 * keyboard, then lists matching sectors, stocks and indices from the local Realm database, and
 * opens a web diagnosis page for the item tapped. initView sets up the toolbar, the KeyActivity
 * key panel, three fragments and the result list. Every text change goes through onTextChanged to
 * showData, which runs the queries and switches between three views: the initial panels, an empty
 * notice and the result list. One Realm instance is opened when the activity is built, shared by
 * the queries and the history writes, and closed in onDestroy.
 */
package com.mimelin.qkz.optional.activity

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.coorchice.library.SuperTextView
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.util.CommonTool
import com.weldenia.common.util.setVisible
import com.weldenia.common.widget.ConstantsH5Url
import com.mimelin.qkz.mylibrary.entity.OptionalSearchStockHistory
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.mylibrary.entity.StockCodeIndex
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.fragment.StockSearchHistoryFragment
import com.mimelin.qkz.optional.activity.fragment.ZhenGuStartRankListFragment
import com.mimelin.qkz.optional.activity.fragment.ZhenGuStockHotFragment
import com.mimelin.qkz.optional.adapter.SearchStockAdapter
import com.mimelin.qkz.optional.widget.KeyActivity
import com.umeng.analytics.MobclickAgent
import io.realm.Case
import io.realm.Realm
import kotlinx.android.synthetic.main.market_activity_zhengu.*

class ZhenGuActivity : CommonBaseActivity(), AdapterView.OnItemClickListener, View.OnClickListener,
    TextWatcher {
    private lateinit var mAdapter: SearchStockAdapter

    // Opened on the UI thread when the activity is created and closed in onDestroy, so it must not
    // be used after the activity is destroyed.
    private val realm: Realm = Realm.getDefaultInstance()
    private lateinit var mKeyActivity: KeyActivity
    // Holds the latest text so results can be rebuilt when the key panel is reopened by a tap.
    private var inputStr: String = ""

    override fun getLayoutRes(): Int = R.layout.market_activity_zhengu

    override fun initView(intents: Intent) {
        super.initView(intents)
        getBarRightTitle()?.setVisible(false)
        setBarTitle("诊股")
        MobclickAgent.onEvent(this,"home_zg_click")
        setBarRightTitle("取消", ContextCompat.getColor(this, R.color.note), 14f)
        getBarRightTitle()?.setOnClickListener(this)
        getToolBar()?.setPadding(
            SizeUtils.dp2px(12f), SizeUtils.dp2px(10f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f)
        )
        findViewById<SuperTextView>(R.id.tv_mianzeshengming).setOnClickListener(this)
        stock_edit_text.setOnClickListener(this)
        // TYPE_NULL stops the system soft keyboard from opening, so text reaches the field only
        // through KeyActivity, which is handed the field and keyboard_layout.
        stock_edit_text.inputType = InputType.TYPE_NULL
        mKeyActivity = KeyActivity(
            this, this,
            stock_edit_text,
            keyboard_layout
        )
        mKeyActivity.showKeyboard()
        loadRootFragment(
            R.id.rl_hot, ZhenGuStockHotFragment()
        )
        loadRootFragment(
            R.id.rl_ranklist, ZhenGuStartRankListFragment()
        )
        loadRootFragment(
            R.id.rl_history,
            StockSearchHistoryFragment.getInstance(1)
        )

        mAdapter = SearchStockAdapter(this)
        // The header takes list position 0, which is why onItemClick skips 0 and reads the adapter
        // at position - 1.
        stock_list_view.addHeaderView(View.inflate(this, R.layout.market_activity_searchstock_head, null))
        stock_edit_text.addTextChangedListener(this)
        stock_list_view.onItemClickListener = this
        showInitSearch()
    }


    override fun onClick(v: View) {

        when (v.id) {
            R.id.tv_mianzeshengming -> {

                CommonWebViewActivity.jumpToCurrentPage(
                    this,
                    "http://webapp.stockdesk.example/ad/wap/2017070602/index.html"
                )
            }

            stock_edit_text.id -> {
                // If the panel is already open, the tap does nothing; reopening it also rebuilds
                // results from the saved text.
                if (!mKeyActivity.isShow()) {
                    mKeyActivity.showKeyboard()
                    if (!inputStr.isEmpty()) {
                        showData(inputStr)
                    }
                }


            }

            // If the field is empty, cancel closes the page. Otherwise clearing the text fires
            // onTextChanged with an empty string, which hides this button again and resets the
            // list through showData("").
            R.id.bar_right -> {
                if (mKeyActivity.isShow()) {
                    mKeyActivity.hideKeyboard()
                }
                showInitSearch()
                if (stock_edit_text.text == null || stock_edit_text.text.isEmpty()) { // 没有输入内容，点击取消关闭页面
                    finish()
                } else { // 输入了内容，点击取消清空
                    stock_edit_text.setText("")
                }


            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key event of a press is handled here. While the key panel is open, back
        // just hides it and consumes the event; otherwise the page finishes.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.repeatCount == 0) {
            if (mKeyActivity.isShow()) {
                mKeyActivity.hideKeyboard()
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    // An empty string goes back to the initial view. Any other text runs three searches, over
    // sectors, stocks and indices, each matching code, short code (case-insensitive) or name.
    private fun showData(s: String) {
        if (s == "") {
            showInitSearch()
            mAdapter.setData(null)
        } else {
            val sCodeList = ArrayList<StockCodeIndex>()
            // 加一个Case.INSENSITIVE 忽略大小写
            val query = realm.where(StockCodeIndex::class.java)
                .beginGroup().contains("stockCode", s)
                .or().contains("shortCode", s, Case.INSENSITIVE)
                .or().contains("stockName", s)
                .endGroup()

            // Each category needs its own query object because adding a group changes a RealmQuery
            // in place; reusing query would AND the stock prefixes onto the sector prefix and
            // match nothing.
            val queryStock = realm.where(StockCodeIndex::class.java)
                .beginGroup()
                .contains("stockCode", s)
                .or()
                .contains("shortCode", s, Case.INSENSITIVE)
                .or()
                .contains("stockName", s)
                .endGroup()

            val queryIndex = realm.where(StockCodeIndex::class.java)
                .beginGroup()
                .contains("stockCode", s)
                .or()
                .contains("shortCode", s, Case.INSENSITIVE)
                .or()
                .contains("stockName", s)
                .endGroup()

            // 板块
            query.beginGroup().beginsWith("stockCode", "BK")
                .endGroup()
                .findAll().sort("stockCode").run {
                    // Sectors fill the list first, so they always come before stocks and indices.
                    sCodeList.clear()
                    // copyFromRealm returns unmanaged copies, so setting optionalStock further
                    // down changes only these list items and not the stored records.
                    sCodeList.addAll(
                        realm.copyFromRealm(
                            subList(
                                0,
                                if (size > 20) 20 else size
                            )
                        )
                    )
                }
            // 个股
            queryStock.beginGroup().beginsWith("stockCode", "SZ300").or()
                .beginsWith("stockCode", "SZ301")
                .or()
                .beginsWith("stockCode", "SH600")
                .or()
                .beginsWith("stockCode", "SH601")
                .or()
                .beginsWith("stockCode", "SH603")
                .or()
                .beginsWith("stockCode", "SH605")
                .or()
                .beginsWith("stockCode", "SH900")
                .or()
                .beginsWith("stockCode", "SZ000")
                .or()
                .beginsWith("stockCode", "SZ001")
                .or()
                .beginsWith("stockCode", "SZ002")
                .or()
                .beginsWith("stockCode", "SZ003")
                .or()
                .beginsWith("stockCode", "SZ004")
                .or()
                .beginsWith("stockCode", "SZ200")
                .or()
                .beginsWith("stockCode", "SH730")
                .endGroup()
                .sort("stockCode").findAll().run {
                    if (size > 0) {
                        sCodeList.addAll(
                            realm.copyFromRealm(
                                subList(
                                    0,
                                    if (size > 20) 20 else size
                                )
                            )
                        )
                    }
                }

            // 指数
            queryIndex.beginGroup().beginsWith("stockCode", "SH000").or()
                .beginsWith("stockCode", "SZ399")
                .endGroup().sort("stockCode").findAll().run {
                    if (size > 0) {
                        sCodeList.addAll(
                            realm.copyFromRealm(
                                subList(
                                    0,
                                    if (size > 20) 20 else size
                                )
                            )
                        )
                    }
                }

            // 标记已加入自选的股票
            realm.where(OptionalStock::class.java).findAll().forEach {
                // For each stored watchlist entry, the first result with the same code, compared
                // case-insensitively, is flagged. break stops at that first match, so later
                // duplicates of the same code stay unflagged.
                val stockCodeOptional = it?.stockCode
                for (m in sCodeList) {
                    if (stockCodeOptional.equals(m.stockCode, true)) {
                        m.optionalStock = true
                        break
                    }
                }
            }

            Log.e("StockCodeTAG", "股票搜索返回数据" + sCodeList.size)
            // The empty view is chosen from the combined count before the 20-item cap.
            if (sCodeList.size == 0) {
                showEmptySearch()
            } else {
                showSearchResult()
            }
            mAdapter.setData(sCodeList.take(20))
            stock_list_view.visibility = View.VISIBLE
        }
        // Runs for both branches, so the adapter is re-attached on every keystroke, including when
        // the text is cleared.
        mAdapter.setSearchCode(s)
        stock_list_view.adapter = mAdapter


    }

    // Shows only the empty notice.
    private fun showEmptySearch() {
        stock_list_view.visibility = View.INVISIBLE
        ll_init.visibility = View.INVISIBLE
        rl_empty.visibility = View.VISIBLE
    }

    // Shows only the initial panels.
    private fun showInitSearch() {
        stock_list_view.visibility = View.INVISIBLE
        ll_init.visibility = View.VISIBLE
        rl_empty.visibility = View.INVISIBLE
    }

    // Shows only the result list.
    private fun showSearchResult() {
        stock_list_view.visibility = View.VISIBLE
        ll_init.visibility = View.INVISIBLE
        rl_empty.visibility = View.INVISIBLE
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    // The cancel button shows only while there is text.
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        inputStr = s.toString()
        if (s.isEmpty()) {
            getBarRightTitle()?.setVisible(false)
        } else {
            getBarRightTitle()?.setVisible(true)
        }
        showData(inputStr)
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Position 0 is the header view, not a result.
        if (position == 0) {
            return
        }
        val item = mAdapter.getItem(position - 1) as StockCodeIndex
        // The history entry is saved even when there is no network and the page does not open.
        dealAddHistory(item)
        if (CommonTool.isNetworkAvailable(this)) {
            val h5UrlStr = ConstantsH5Url.ZHENG_GU + item.stockCode
            CommonWebViewActivity.jumpToCurrentPage(this, h5UrlStr)
            // Simulates a cancel tap, which hides the key panel and clears the search text.
            getBarRightTitle()?.performClick()
        }
    }

    private fun dealAddHistory(stock: StockCodeIndex) {
        // Runs on a background thread with its own Realm, so only stockCode and stockName are
        // copied from the item into the new row.
        realm.executeTransactionAsync {

            val history = it.createObject(OptionalSearchStockHistory::class.java)
            history.stockCode = stock.stockCode
            history.stockName = stock.stockName
            // orderId is taken from a count of history rows made inside the same transaction,
            // after the new row has been created.
            history.orderId =
                    ((it.where(OptionalSearchStockHistory::class.java).count() + 1).toInt())

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed after super.onDestroy, so nothing in the teardown of the base class finds this
        // instance already closed.
        realm.close()
    }

    override fun getPageKey(): String = "pg_5"

    override fun isRegisterEvent(): Boolean = true
}
