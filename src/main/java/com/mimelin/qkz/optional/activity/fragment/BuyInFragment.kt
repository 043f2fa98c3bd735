/*
 * Runs the buy form of a simulated trading screen. A stock chosen on a search screen arrives as an
 * event, and from then on the fragment polls every five seconds for that stock's five-level quote
 * and the user's holdings. It fills both order-book lists and the price bounds, and offers buttons
 * that fill in the price and the share count. A Handler owns the timing: message 0 is the polling
 * tick and reschedules itself, message 1 redraws the quote, and clearing the form stops the tick.
 * Submitting runs a chain of checks, shows a confirmation dialog with a fee-inclusive total and
 * posts the order through HqViewModel, whose reply opens a result screen, clears the form and
 * broadcasts a refresh.
 */
package com.mimelin.qkz.optional.activity.fragment

import LIGHTINGPHP.Lightingphp

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.customview.MyTextView
import com.google.gson.JsonObject
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import com.weldenia.common.event.SuperEvent
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.DialogUtils
import com.weldenia.common.util.UiUtils
import com.weldenia.common.widget.FloatEditTextView
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface
import com.mimelin.qkz.mylibrary.entity.StockCodeIndex
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.AnalogDiskActivity
import com.mimelin.qkz.optional.activity.CallBack
import com.mimelin.qkz.optional.adapter.BuyItemBeean
import com.mimelin.qkz.optional.adapter.MoniBuyAdapter
import com.mimelin.qkz.optional.bean.ChiCangBean
import com.mimelin.qkz.optional.viewmodel.HqViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.io.IOException
import java.util.ArrayList
import java.util.regex.Pattern

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * groupBmId selects whose holdings getMyChiCangList loads, and callBack is used only to call
 * freshMoniInfo on the host after a buy or while the shared account info is still missing.
 */
class BuyInFragment (
    var groupBmId: Int = 0, var callBack: CallBack? = null
) : BaseSimpleFragment(
), View.OnClickListener {

    /**
     * Stays null until the first holdings reply; while it is null, each tick requests holdings
     * again instead of filtering them.
     */
    private var myChiCang: List<ChiCangBean>? =
        null                  //我的持仓
    private lateinit var mairuAdapter: MoniBuyAdapter       //买入
    private lateinit var maichuAdapter: MoniBuyAdapter      //卖出
    private var stockCodeIndex: StockCodeIndex? = null      //哪个股票
    /**
     * Set to null in onDestroy, so quote callbacks that arrive later through handler?.post are
     * dropped.
     */
    private var handler: Handler? = null
    private lateinit var hqViewModel: HqViewModel
    /**
     * Quote prices are integers scaled by 10000, so 123400 is shown as 12.34; the field is
     * replaced only inside a handler post in getData.
     */
    private var curStockInfo: Lightingphp.StkData? = null //股票信息

    override fun getLayoutRes() = R.layout.market_fragment_buyin

    /**
     * The adapters are built before the observers and the Handler, because refrenshUi reads the
     * lateinit adapters as soon as message 1 or a clear arrives.
     */
    override fun initView(view: View) {
        // A copy that Android makes again after a rotation or the process's end comes without
        // arguments: it takes them from the trading screen that holds it.
        if (callBack == null) {
            groupBmId = mActivity.intent.getIntExtra("groupBmId", 0)
            callBack = mActivity as CallBack
        }
        // Seeds five empty rows from 卖5 down to 卖1, so the best sell level sits at the bottom,
        // next to the buy list.
        requireView().findViewById<RecyclerView>(R.id.rv_maichu).run {
            layoutManager = LinearLayoutManager(mActivity)
            val data = ArrayList<BuyItemBeean>()
            data.add(BuyItemBeean("卖5"))
            data.add(BuyItemBeean("卖4"))
            data.add(BuyItemBeean("卖3"))
            data.add(BuyItemBeean("卖2"))
            data.add(BuyItemBeean("卖1"))
            // Tapping a level copies its scaled price into the price field, so 123400 becomes
            // "12.34"; that text change then recomputes the buyable count through
            // onMairuTextChanged.
            maichuAdapter = MoniBuyAdapter(data) { _, item ->
                requireView().findViewById<FloatEditTextView>(R.id.ed_mairu)
                    .setText("${NumberUtils.format(item.price / 10000f, 2)}")
            }
            adapter = maichuAdapter
        }

        // The buy rows run from 买1 at the top, so the best buy level meets the best sell level in
        // the middle.
        requireView().findViewById<RecyclerView>(R.id.rv_mairu).run {
            layoutManager = LinearLayoutManager(mActivity)
            val mairu = ArrayList<BuyItemBeean>()
            mairu.add(BuyItemBeean("买5"))
            mairu.add(BuyItemBeean("买4"))
            mairu.add(BuyItemBeean("买3"))
            mairu.add(BuyItemBeean("买2"))
            mairu.add(BuyItemBeean("买1"))
            mairuAdapter = MoniBuyAdapter(mairu) { _, item ->
                requireView().findViewById<FloatEditTextView>(R.id.ed_mairu)
                    .setText("${NumberUtils.format(item.price / 10000f, 2)}")
            }
            adapter = mairuAdapter
        }

        // Each non-null holdings list replaces the stored one and is shown at once; a null result
        // leaves the old list in place.
        hqViewModel = ViewModelProviders.of(this).get(HqViewModel::class.java)
        //我的持仓
        hqViewModel.getMyChiCangListLiveData.observe(this, Observer { result ->
            if (result != null) {
                myChiCang = result
                doSale()
            }
        })
        // If this first reply comes before any stock is chosen, doSale returns early, and the
        // count is shown on a later tick.
        hqViewModel.getMyChiCangList(groupBmId)

        //获取模拟买入监听
        hqViewModel.postMoniBuyLiveData.observe(this, Observer { resp ->
            if (resp != null) {
                val codeIndex = stockCodeIndex
                if (codeIndex != null) {
                    // stockCode holds a two-character market code followed by the numeric code, so
                    // only the part after the first two characters is parsed as the Int extra.
                    ARouter.getInstance().build("/module_optional/MoniBuyResultActivity")
                        .withInt("groupBmId", groupBmId)
                        .withInt(
                            "stockCode",
                            Integer.parseInt(
                                codeIndex.stockCode.substring(
                                    2,
                                    codeIndex.stockCode.length
                                )
                            )
                        )
                        .withInt("type", 0)
                        .navigation(mActivity)
                }
                // Reuses the clear button's handler, which also stops the polling tick until
                // another stock is chosen.
                requireView().findViewById<MyTextView>(R.id.tv_clear).performClick()
                callBack?.freshMoniInfo()
                // This fragment also listens for events, so it receives this refresh itself and
                // requests its holdings again.
                postEvent(SuperEvent(SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_REFRENSH, null))
            }
        })
        requireView().findViewById<MyTextView>(R.id.tv_search).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_mairu_del).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_mairu_add).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_mairu_count_del).setOnClickListener(this)
        // The text binding emits the current text on subscription and again after every edit,
        // typed or set in code.
        requireView().findViewById<TextView>(R.id.ed_mairu).afterTextChangeEvents()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onMairuTextChanged(it)
            }
        requireView().findViewById<MyTextView>(R.id.tv_mairu_count_add).setOnClickListener(this)

        // Any change to the share count, including one written by a position button, goes through
        // onMairuCountTextChanged.
        requireView().findViewById<TextView>(R.id.ed_mairu_count).afterTextChangeEvents()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onMairuCountTextChanged(it)
            }
        requireView().findViewById<MyTextView>(R.id.tv_cangwei_1).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_cangwei_2).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_cangwei_3).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_cangwei_4).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_clear).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_bug).setOnClickListener(this)
        // Handler() binds to the looper of the thread running initView, so both messages run on
        // the UI thread.
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    0 -> {
                        //每5秒刷新一次数据
                        if (AnalogDiskActivity.niInfo == null) {
                            callBack?.freshMoniInfo()
                        }
                        if (myChiCang == null) {
                            hqViewModel.getMyChiCangList(groupBmId)
                        } else {
                            doSale()
                        }
                        if (stockCodeIndex != null)
                            getData(stockCodeIndex!!.stockCode)
                        // Removing pending ticks before rescheduling keeps a single tick queued,
                        // even when onEvent started one early with a zero delay.
                        handler?.removeMessages(0)
                        handler?.sendEmptyMessageDelayed(0, 5000)
                    }
                    // Sent only from getData, after a quote for the current stock has been stored.
                    1 -> refrenshUi()
                }
            }
        }
    }

    /**
     * Shows how many whole lots the remaining capital can buy at the typed price, after holding
     * back 0.025% of the capital; without shared account info the label is left unchanged.
     */
    private fun onMairuTextChanged(it: TextViewAfterTextChangeEvent) {
        val niInfo = AnalogDiskActivity.niInfo ?: return
        try {
            var price =
                requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString().toFloat()
            var capital = niInfo.residualCapital

            // For example, with capital 10000 and price 12.34: 10000 − 2.5 = 9997.5, 9997.5 /
            // 12.34 ≈ 810.17, toInt gives 810, and rounding down to hundreds gives 800.
            var count = ((capital - (capital) * 0.00025) / price).toInt() / 100 * 100
            requireView().findViewById<MyTextView>(R.id.tv_kemaicount)
                .setText("${if (count <= 0) "--" else count.toString()}")
        } catch (ee: Exception) {
            ee.printStackTrace()
            requireView().findViewById<MyTextView>(R.id.tv_kemaicount).setText("--")
        }


    }

    /**
     * Any edit to the count clears all four position selections. Because setText fires this
     * handler synchronously, the position buttons write the count first and mark their own button
     * afterwards.
     */
    private fun onMairuCountTextChanged(it: TextViewAfterTextChangeEvent) {
        checkTv(requireView().findViewById(R.id.tv_cangwei_1), 0)
        checkTv(requireView().findViewById(R.id.tv_cangwei_2), 0)
        checkTv(requireView().findViewById(R.id.tv_cangwei_3), 0)
        checkTv(requireView().findViewById(R.id.tv_cangwei_4), 0)
    }

    /**
     * Holdings keep the market code and the code apart, so the two are joined before comparing
     * with the selected stockCode. No match shows "--", and null holdings leave the label
     * unchanged.
     */
    private fun doSale() {
        if (stockCodeIndex == null)
            return
        val list = myChiCang
            ?.filter { it.marketCode + it.stockCode == stockCodeIndex!!.stockCode }
        if (list != null) {
            requireView().findViewById<MyTextView>(R.id.tv_chicang_cout)
                .setText("${if (!list.isEmpty()) list!![0].currentVolume.toString() else "--"}")
        }
    }


    /**
     * Uses the same formula as onMairuTextChanged but returns a number, so 800 in the worked
     * example. It returns 0 when account info is missing or the price does not parse.
     */
    private fun getCurCangLiang(): Int {
        AnalogDiskActivity.niInfo ?: return 0
        val niInfo = AnalogDiskActivity.niInfo ?: return 0
        try {
            var price =
                requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString().toFloat()
            var capital = niInfo.residualCapital
            var count = ((capital - (capital) * 0.00025) / price).toInt()
            return count / 100 * 100
        } catch (ee: Exception) {
            ee.printStackTrace()
        }
        return 0

    }


    override fun onClick(v: View) {

        when (v.id) {
            // The chosen stock comes back through the ANALOGDISKSEARCH_RESULT_BUYIN event handled
            // in onEvent.
            R.id.tv_search -> {
                ARouter.getInstance().build("/module_optional/AnalogDiskSearchActivity")
                    .withInt("type", 0)
                    .withStringArrayList("myChiCang", ArrayList())
                    .navigation(mActivity)
            }
            // Steps the price up by 0.01 and formats it to two decimals, which keeps it within the
            // pattern the buy check requires; text that does not parse clears the field.
            R.id.tv_mairu_add -> {
                try {
                    var n = requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                        .toFloat() + 0.01f
                    requireView().findViewById<FloatEditTextView>(R.id.ed_mairu)
                        .setText(NumberUtils.format(n, 2))
                } catch (e: Exception) {
                    e.printStackTrace()
                    requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).setText("")
                    return
                }
            }
            R.id.tv_mairu_del -> {
                try {
                    var n = requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                        .toFloat() - 0.01f
                    requireView().findViewById<FloatEditTextView>(R.id.ed_mairu)
                        .setText(NumberUtils.format(n, 2))

                } catch (e: Exception) {
                    e.printStackTrace()
                    requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).setText("")
                }
            }
            // The step is applied only if the result is at least 100, so 300 becomes 200 while 100
            // stays at 100.
            R.id.tv_mairu_count_del -> {
                try {
                    var n =
                        requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString()
                            .toInt() - 100
                    if (n >= 100) {
                        requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("${n}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("")
                    return
                }
            }
            // An empty or non-numeric count makes toInt throw, so the field is cleared instead of
            // being incremented.
            R.id.tv_mairu_count_add -> {
                try {
                    var n =
                        requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString()
                            .toInt() + 100
                    requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("${n}")

                } catch (e: Exception) {
                    e.printStackTrace()
                    requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("")
                    return
                }
            }
            // Fills in the full buyable count, such as 800 in the worked example of
            // onMairuTextChanged.
            R.id.tv_cangwei_1 -> {
                //一仓
                val cangliangCount = getCurCangLiang()
                // A result of 0 covers missing account info, an unparsable price and too little
                // capital for one lot, and all three show the same price prompt.
                if (cangliangCount == 0) {
                    ToastUtils.showLong("请输入买入价")
                    return
                }
                // This setText resets all four buttons through onMairuCountTextChanged, so the
                // checkTv calls below must come after it.
                requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("${cangliangCount}")

                checkTv(requireView().findViewById(R.id.tv_cangwei_1), 1)
                checkTv(requireView().findViewById(R.id.tv_cangwei_2), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_3), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_4), 0)


            }
            R.id.tv_cangwei_2 -> {
                //二仓
                val cangliangCount = getCurCangLiang()
                if (cangliangCount == 0) {
                    ToastUtils.showLong("请输入买入价")
                    return
                }
                // Half the buyable count, rounded down to hundreds: 800 gives 400. If that rounds
                // to 0, as 100 / 2 = 50 does, the whole count is used instead.
                val n = cangliangCount / 2
                if (n / 100 * 100 == 0) {
                    requireView().findViewById<EditText>(R.id.ed_mairu_count)
                        .setText("${cangliangCount}")
                } else {
                    requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("${n / 100 * 100}")
                }
                checkTv(requireView().findViewById(R.id.tv_cangwei_1), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_2), 1)
                checkTv(requireView().findViewById(R.id.tv_cangwei_3), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_4), 0)
            }
            R.id.tv_cangwei_3 -> {
                //三仓
                val cangliangCount = getCurCangLiang()
                if (cangliangCount == 0) {
                    ToastUtils.showLong("请输入买入价")
                    return
                }
                // A third, rounded down to hundreds: 1000 gives 333 and then 300, while 200 gives
                // 66, which rounds to 0, so 200 is kept.
                val n = cangliangCount / 3
                if (n / 100 * 100 == 0) {
                    requireView().findViewById<EditText>(R.id.ed_mairu_count)
                        .setText("${cangliangCount}")
                } else {
                    requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("${n / 100 * 100}")
                }
                checkTv(requireView().findViewById(R.id.tv_cangwei_1), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_2), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_3), 1)
                checkTv(requireView().findViewById(R.id.tv_cangwei_4), 0)
            }
            R.id.tv_cangwei_4 -> {
                //四仓
                val cangliangCount = getCurCangLiang()
                if (cangliangCount == 0) {
                    ToastUtils.showLong("请输入买入价")
                    return
                }
                // A quarter, rounded down to hundreds: 800 gives 200, and 300 gives 75, which
                // rounds to 0, so 300 is kept.
                val n = cangliangCount / 4
                if (n / 100 * 100 == 0) {
                    requireView().findViewById<EditText>(R.id.ed_mairu_count)
                        .setText("${cangliangCount}")
                } else {
                    requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("${n / 100 * 100}")
                }

                checkTv(requireView().findViewById(R.id.tv_cangwei_1), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_2), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_3), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_4), 1)
            }
            // Besides the form, this clears the selected stock and quote. The tick stops and
            // refrenshUi takes its empty branch.
            R.id.tv_clear -> {
                //清除所有数据
                handler?.removeMessages(0)
                requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).setText("")
                requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("")
                checkTv(requireView().findViewById(R.id.tv_cangwei_1), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_2), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_3), 0)
                checkTv(requireView().findViewById(R.id.tv_cangwei_4), 0)
                requireView().findViewById<MyTextView>(R.id.tv_search).setText("")
                requireView().findViewById<MyTextView>(R.id.tv_kemaicount).setText("")
                requireView().findViewById<MyTextView>(R.id.tv_chicang_cout).setText("")
                // With this null, any quote still in flight fails the code match in getData and is
                // discarded.
                stockCodeIndex = null
                curStockInfo = null
                refrenshUi()
            }
            // The checks run in order and stop at the first failure: stock chosen, price present,
            // quote loaded, price format, price within the quote's bounds, count present, whole
            // non-zero lots, count within the buyable maximum.
            R.id.tv_bug -> {
                //买入
                if (stockCodeIndex == null) {
                    ToastUtils.showShort("请选择模拟的股票")
                    return
                }
                if (requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                        .isEmpty()
                ) {
                    ToastUtils.showShort("请输入买入价")
                    return
                }
                if (curStockInfo == null) {
                    ToastUtils.showShort("请选择模拟的股票")
                    return
                }
                // Accepts 1 to 15 digits with an optional 1 or 2 decimals, so "12.345" or ".5"
                // stops the buy without a toast.
                if (!(Pattern.matches(
                        "^[0-9]{1,15}(\\.[0-9]{1,2})?\$",
                        requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                    ))
                ) {
                    return
                }


                //判断 一些条件是否符合
                var price =
                    requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                        .toFloat() * 10000f
                var dietingPrice = curStockInfo!!.dieTing.toFloat()
                var zhangtingPrice = curStockInfo!!.zhangTing.toFloat()
                if (price < dietingPrice || price > zhangtingPrice) {
                    ToastUtils.showShort("请输入 ${NumberUtils.format(curStockInfo!!.dieTing / 10000f,2)} - ${NumberUtils.format(curStockInfo!!.zhangTing/ 10000f,2)} 的买入价")
                    return
                }
                if (requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString()
                        .isEmpty()
                ) {
                    ToastUtils.showShort("请输入买入量")
                    return
                }
                var mount =
                    requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString().toInt()
                // Zero passes the modulo test, which is why a second check for 0 follows with the
                // same message.
                if (!(mount % 100 == 0)) {
                    ToastUtils.showShort("买入股数应为100的整数倍")
                    return
                }
                if (mount == 0) {
                    ToastUtils.showShort("买入股数应为100的整数倍")
                    return
                }
                // The buyable label is empty after a clear and "--" when the count is not positive
                // or the price does not parse; both stop the buy before the parse below.
                if (requireView().findViewById<MyTextView>(R.id.tv_kemaicount).text.length <= 0) {
                    ToastUtils.showShort("你的可买股为0")
                    return
                }
                if (requireView().findViewById<MyTextView>(R.id.tv_kemaicount).text.toString() == "--") {
                    ToastUtils.showShort("你已经超过可买最大股数")
                    return
                }

                // After the two checks above, the label holds a number written by
                // onMairuTextChanged.
                var maxMount =
                    requireView().findViewById<MyTextView>(R.id.tv_kemaicount).text.toString().toInt()
                if (mount > maxMount) {
                    ToastUtils.showShort("你已经超过可买最大股数")
                    return
                }

                var inflate = UiUtils.inflate(mActivity, R.layout.dialog_monibuy)
                inflate.findViewById<TextView>(R.id.tv_title)
                    .setText("买入确认")
                inflate.findViewById<TextView>(R.id.tv_code)
                    .setText(stockCodeIndex?.stockCode.toString())
                inflate.findViewById<TextView>(R.id.tv_simpleprice)
                    .setText("${requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()}")
                inflate.findViewById<TextView>(R.id.tv_count)
                    .setText("${requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString()}")
                var commmitCount =
                    requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString().toInt()

                // Total plus a fee of 0.025% with a minimum of 5: 800 × 12.34 = 9872, and its fee
                // of 2.468 is below 5, so 9877.00 is shown; a total of 100000 would add 25.
                var sumPrice =
                    commmitCount * requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                        .toFloat()
                sumPrice += if (sumPrice * 0.00025f < 5f) 5f else sumPrice * 0.00025f
                inflate.findViewById<TextView>(R.id.tv_sumpricee)
                    .setText("${NumberUtils.format(sumPrice, 2).toString()}")
                var canclecommit = inflate.findViewById<MyTextView>(R.id.tv_cancel)
                var commit = inflate.findViewById<MyTextView>(R.id.tv_ok)
                val dialog = DialogUtils.getBottomDialogWithStyle(
                    mActivity,
                    inflate,
                    R.style.CustomDialog
                )
                canclecommit.setOnClickListener {
                    dialog.dismiss()
                }
                // The body splits stockCode into MarketCode (first two characters) and StockCode
                // (the rest). Volume and Price are taken from the form, and the two quote prices
                // are scaled back down by 10000. VGroupid comes from the shared account info, not
                // from this fragment's groupBmId.
                commit.setOnClickListener {
                    hqViewModel.postMoniBuy(
                        JsonObject().apply {
                            addProperty(
                                "StockCode",
                                stockCodeIndex?.stockCode?.substring(2, stockCodeIndex!!.stockCode.length)
                            )
                            addProperty(
                                "MarketCode",
                                stockCodeIndex?.stockCode?.substring(0, 2)
                            )
                            addProperty("VGroupid", AnalogDiskActivity.niInfo?.groupBmId)
                            addProperty("TransStyle", 1)
                            addProperty(
                                "Volume",
                                requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString()
                                    .toInt()
                            )
                            addProperty(
                                "Price",
                                requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                                    .toFloat()
                            )

                            addProperty("Price_cj", curStockInfo?.zuiXinJia!! / 10000f)
                            addProperty("Price_zt", curStockInfo?.zhangTing!! / 10000f)
                        }
                    )
                    // The dialog closes as soon as the request is sent; the outcome arrives
                    // through the postMoniBuyLiveData observer.
                    dialog.dismiss()
                }

                dialog.window?.setDimAmount(0.4f)
                dialog.show()
            }
        }
    }

    /**
     * Events are delivered here because isRegisterEvent returns true.
     */
    override fun onEvent(event: Any) {
        if (event is SuperEvent) {
            when (event.tag) {
                SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_BUYIN -> {
                    // The clear runs first because it nulls stockCodeIndex and stops the tick; the
                    // new stock is then set, and a zero-delay tick polls its quote and holdings at
                    // once.
                    requireView().findViewById<MyTextView>(R.id.tv_clear).performClick()
                    stockCodeIndex = event.any as StockCodeIndex
                    handler?.removeMessages(0)
                    handler?.sendEmptyMessageDelayed(0, 0)
                    requireView().findViewById<MyTextView>(R.id.tv_search).setText("${stockCodeIndex?.stockName}(${stockCodeIndex?.stockCode})")
                }
                // Posted by this fragment after a buy and possibly by other screens; it only
                // reloads the holdings, which then reach doSale through the observer.
                SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_REFRENSH -> {
                    //重新刷新进入
                    hqViewModel.getMyChiCangList(groupBmId)
                }
                else -> {}
            }
        }
    }


    /**
     * Fetches one quote asynchronously. The body is a protobuf wrapper whose data field is parsed
     * again as MSG, and only the first StkData entry is used; a failed request is only logged and
     * the next tick tries again.
     */
    fun getData(stockCode: String) {
        val request: Request = Request.Builder()
            .url("http://quotes.example/v4/Api/stkdata?output=pb&obj=${stockCode}")
            .build()
        StockInterface.getClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                val data = Lightingphp.UAResponse.parseFrom(response.body?.bytes()).data
                val result = Lightingphp.MSG.parseFrom(data)
                val list = result.repDataStkDataList
                if (list != null && !list.isEmpty()) {
                    // onResponse runs on the OkHttp thread. The quote is stored on the handler's
                    // thread only while it still belongs to the chosen stock, and the views are
                    // only touched through message 1.
                    val info = list.get(0)
                    handler?.post {
                        if (stockCodeIndex?.stockCode == stockCode) {
                            curStockInfo = info
                            handler?.sendEmptyMessage(1)
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs on the handler's thread, either from message 1 or from a clear.
     */
    private fun refrenshUi() {
        if (curStockInfo != null) {
            // Rebuilds every row from the quote, giving each level its price, its volume and
            // zuoShou.
            maichuAdapter.setNewData(
                arrayListOf(
                    BuyItemBeean(
                        "卖5", curStockInfo!!.weiTuoMaiChuJia5, curStockInfo
                            ?.weiTuoMaiChuLiang5!!, curStockInfo!!.zuoShou
                    ),
                    BuyItemBeean(
                        "卖4", curStockInfo!!.weiTuoMaiChuJia4, curStockInfo
                            ?.weiTuoMaiChuLiang4!!, curStockInfo!!.zuoShou
                    ),
                    BuyItemBeean(
                        "卖3", curStockInfo!!.weiTuoMaiChuJia3, curStockInfo
                            ?.weiTuoMaiChuLiang3!!, curStockInfo!!.zuoShou
                    ),
                    BuyItemBeean(
                        "卖2", curStockInfo!!.weiTuoMaiChuJia2, curStockInfo
                            ?.weiTuoMaiChuLiang2!!, curStockInfo!!.zuoShou
                    ),
                    BuyItemBeean(
                        "卖1", curStockInfo!!.weiTuoMaiChuJia1, curStockInfo
                            ?.weiTuoMaiChuLiang1!!, curStockInfo!!.zuoShou
                    )
                )
            )

            mairuAdapter.setNewData(
                arrayListOf(
                    BuyItemBeean(
                        "买1", curStockInfo!!.weiTuoMaiRuJia1, curStockInfo
                            ?.weiTuoMaiRuLiang1!!, curStockInfo!!.zuoShou
                    ),
                    BuyItemBeean(
                        "买2", curStockInfo!!.weiTuoMaiRuJia2, curStockInfo
                            ?.weiTuoMaiRuLiang2!!, curStockInfo!!.zuoShou
                    ),
                    BuyItemBeean(
                        "买3", curStockInfo!!.weiTuoMaiRuJia3, curStockInfo
                            ?.weiTuoMaiRuLiang3!!, curStockInfo!!.zuoShou
                    ),
                    BuyItemBeean(
                        "买4", curStockInfo!!.weiTuoMaiRuJia4, curStockInfo
                            ?.weiTuoMaiRuLiang4!!, curStockInfo!!.zuoShou
                    ),
                    BuyItemBeean(
                        "买5", curStockInfo!!.weiTuoMaiRuJia5, curStockInfo
                            ?.weiTuoMaiRuLiang5!!, curStockInfo!!.zuoShou
                    )
                )
            )
            // The lower bound is shown in the green colour and the upper bound in the red one,
            // both scaled down by 10000.
            requireView().findViewById<MyTextView>(R.id.tv_dieting)
                .setTextColor(ColorUtils.getColor(R.color.optional_price_grren_tv))

            requireView().findViewById<MyTextView>(R.id.tv_dieting)
                .setText("${NumberUtils.format(curStockInfo!!.dieTing / 10000f, 2)}")

            requireView().findViewById<MyTextView>(R.id.tv_zhangting)
                .setText("${NumberUtils.format(curStockInfo!!.zhangTing / 10000f, 2)}")
            requireView().findViewById<MyTextView>(R.id.tv_zhangting)
                .setTextColor(ColorUtils.getColor(R.color.optional_price_red_tv))
        } else {
            // Without a quote, the rows are kept and their numbers zeroed in place, so the level
            // labels stay visible.
            maichuAdapter.data_2.forEach{
                it.price=0L
                it.count=0L
                it.zuoshou=0L
            }
            maichuAdapter.notifyDataSetChanged()


            mairuAdapter.data_2.forEach{
                it.price=0L
                it.count=0L
                it.zuoshou=0L
            }
            mairuAdapter.notifyDataSetChanged()
            requireView().findViewById<MyTextView>(R.id.tv_dieting).setText("--")
            requireView().findViewById<MyTextView>(R.id.tv_dieting)
                .setTextColor(ColorUtils.getColor(R.color.color_666666))
            requireView().findViewById<MyTextView>(R.id.tv_zhangting).setText("--")
        }

    }

    override fun initListener() {

    }

    override fun isRegisterEvent() = true

    override fun initData() {

    }

    /**
     * Pending ticks and redraws are dropped, and because the handler is now null, any quote
     * callback that arrives later does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeMessages(0)
        handler?.removeMessages(1)
        handler = null
    }


    /**
     * Three button states: -1 is grey and not clickable, 0 is outlined and clickable, and 1 is
     * filled and not clickable, so a selected position cannot be tapped again until the count
     * changes.
     */
    private fun checkTv(tv: MyTextView, isCheck: Int) {
        when (isCheck) {
            -1 -> {
                tv.apply {
                    isClickable = false
                    setBorderColor(ColorUtils.getColor(R.color.gray_back))
                    setSolidColor(ColorUtils.getColor(R.color.gray_back))
                    setTextColor(ColorUtils.getColor(R.color.white))
                    complete()
                }
            }
            0 -> {
                tv.apply {
                    isClickable = true
                    setBorderColor(ColorUtils.getColor(R.color.colorAccent))
                    setSolidColor(ColorUtils.getColor(R.color.white))
                    setTextColor(ColorUtils.getColor(R.color.colorAccent))
                    complete()
                }
            }
            1 -> {
                tv.apply {
                    isClickable = false
                    setBorderColor(ColorUtils.getColor(R.color.colorAccent))
                    setSolidColor(ColorUtils.getColor(R.color.colorAccent))
                    setTextColor(ColorUtils.getColor(R.color.white))
                    complete()
                }
            }
        }


    }
}
