/*
 * Drives a simulated stock sale screen: the user picks a held stock, and the screen shows its five
 * sell and five buy quote levels and price limits, then checks the entered price and share count
 * before a confirm dialog posts the order. Choosing a stock clears the form and starts a
 * main-thread handler loop. Every 5 seconds it reloads holdings and fetches a fresh quote over
 * OkHttp, and the handler posts each quote back to the main thread for refrenshUi. Quote prices
 * are integers scaled by 10000, while the edit fields hold values with two decimals, so every
 * crossing between them divides or multiplies by 10000.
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
import com.mimelin.qkz.optional.bean.MoniBuyResp
import com.mimelin.qkz.optional.viewmodel.HqViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.IOException
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * groupBmId is passed to every holdings request and to the result screen; callBack is asked to
 * refresh the simulated account info after a sale and whenever AnalogDiskActivity.niInfo is still
 * null during polling.
 */
class BuyOutFragment(var groupBmId: Int = 0, var callBack: CallBack? = null) :
    BaseSimpleFragment(), View.OnClickListener {
    /**
     * Supplies the holdings list and the order call, each answered through a LiveData observed in
     * initView.
     */
    private lateinit var hqViewModel: HqViewModel
    /**
     * Shows the five sell levels; its rows are refilled by refrenshUi.
     */
    private lateinit var maichuAdapter: MoniBuyAdapter
    /**
     * Shows the five buy levels; its rows are refilled by refrenshUi.
     */
    private lateinit var mairuAdapter: MoniBuyAdapter
    /**
     * Latest holdings from the view model, or null until the first load; doSale and
     * getCurCangLiang read it.
     */
    private var myChiCang: List<ChiCangBean>? = null
    /**
     * Created in initView on the main thread and set to null in onDestroy; message 0 is the
     * polling tick and message 1 redraws the quote.
     */
    private var handler: Handler? = null
    /**
     * The stock picked through the search screen, or null after a clear. Its stockCode puts a
     * two-character market code before the digits, as the order payload splits it.
     */
    private var stockCodeIndex: StockCodeIndex? = null
    /**
     * Latest quote for stockCodeIndex, with prices scaled by 10000; null until the first response
     * or after a clear.
     */
    private var curStockInfo: Lightingphp.StkData? = null

    override fun initView(v: View) {
        // A copy that Android makes again after a rotation or the process's end comes without
        // arguments: it takes them from the trading screen that holds it.
        if (callBack == null) {
            groupBmId = mActivity.intent.getIntExtra("groupBmId", 0)
            callBack = mActivity as CallBack
        }
        // Both lists stack vertically; the sell list holds levels 5 down to 1 so that level 1 of
        // each side sits next to the other side.
        requireView().findViewById<RecyclerView>(R.id.rv_maichu).layoutManager =
            LinearLayoutManager(mActivity)
        // Rows start with only their labels, so the book shows empty levels until a quote arrives.
        var list = arrayListOf<BuyItemBeean>(
            BuyItemBeean("卖5"),
            BuyItemBeean("卖4"),
            BuyItemBeean("卖3"),
            BuyItemBeean("卖2"),
            BuyItemBeean("卖1")
        )
        // Tapping a level copies its price into the price field, e.g. a stored 123400 becomes
        // "12.34".
        maichuAdapter = MoniBuyAdapter(list,
            { view, item ->
                requireView().findViewById<FloatEditTextView>(R.id.ed_mairu)
                    .setText("${NumberUtils.format((item.price.toFloat() / 10000f), 2)}")
            })
        requireView().findViewById<RecyclerView>(R.id.rv_maichu).adapter = maichuAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_mairu).layoutManager =
            LinearLayoutManager(mActivity)
        var list1 = arrayListOf<BuyItemBeean>(
            BuyItemBeean("买5"),
            BuyItemBeean("买4"),
            BuyItemBeean("买3"),
            BuyItemBeean("买2"),
            BuyItemBeean("买1")
        )
        mairuAdapter = MoniBuyAdapter(list1,
            { view, item ->
                requireView().findViewById<FloatEditTextView>(R.id.ed_mairu)
                    .setText("${NumberUtils.format((item.price.toFloat() / 10000f), 2)}")
            })
        requireView().findViewById<RecyclerView>(R.id.rv_mairu).adapter = mairuAdapter
        // Both observers are bound to the fragment's lifecycle, so results that arrive while it is
        // stopped are held back until it resumes.
        hqViewModel = ViewModelProviders.of(this).get(HqViewModel::class.java)
        // A null list is ignored, so a failed load keeps the previous holdings.
        hqViewModel.getMyChiCangListLiveData.observe(this, Observer<List<ChiCangBean>> {
            if (it != null) {
                myChiCang = it
                doSale()
            }
        })
        // Loads holdings at once so the sellable count is ready before the user picks a stock.
        hqViewModel.getMyChiCangList(groupBmId)
        hqViewModel.postMoniBuyLiveData.observe(this, Observer<MoniBuyResp> {
            //成功跳转到买入结果界面
            if (it != null) {
                // The result screen gets the code without its two-character market prefix, parsed
                // as an Int. For a code "XX001234" that is 1234, with its leading zeros dropped.
                stockCodeIndex?.let {
                    ARouter.getInstance().build("/module_optional/MoniBuyResultActivity")
                        .withInt("groupBmId", groupBmId)
                        .withInt("stockCode", it.stockCode.substring(2).toInt()).withInt("type", 1)
                        .navigation(mActivity)
                }
                // Clearing after a sale stops polling and empties the form before the account and
                // holdings refresh.
                requireView().findViewById<MyTextView>(R.id.tv_clear).performClick()
                callBack?.freshMoniInfo()
                // Other screens that listen for this tag reload their holdings; onEvent here does
                // the same if this fragment receives it.
                postEvent(
                    SuperEvent(
                        SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_REFRENSH,
                        null
                    )
                )
            } else {
                // A null response counts as a failed sale.
                ToastUtils.showShort("卖出失败")
            }
        })
        requireView().findViewById<MyTextView>(R.id.tv_search).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_mairu_del).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_mairu_add).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_mairu_count_del).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_mairu_count_add).setOnClickListener(this)
        // Typing in the count field deselects all four fraction buttons. The count no longer has
        // to match a fraction. setText in the fraction handlers also fires this, which is why they
        // set the text before marking their button.
        requireView().findViewById<EditText>(R.id.ed_mairu_count).afterTextChangeEvents()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_1), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_2), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_3), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_4), 0)
            }
        requireView().findViewById<MyTextView>(R.id.tv_cangwei_1).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_cangwei_2).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_cangwei_3).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_cangwei_4).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_clear).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_bug).setOnClickListener(this)

        // The no-argument Handler binds to the creating thread's looper, here the main thread, so
        // its messages and posted runnables may touch views.
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    0 -> {
                        // The sellable count from getCurCangLiang stays 0 while niInfo is null, so
                        // each tick asks the host to load it again.
                        if (AnalogDiskActivity.niInfo == null) {
                            callBack?.freshMoniInfo()
                        }
                        // Shows the position from the cached holdings when there are any;
                        // otherwise requests them, and the observer calls doSale once they arrive.
                        if (myChiCang != null) {
                            doSale()
                        } else {
                            hqViewModel.getMyChiCangList(groupBmId)
                        }
                        stockCodeIndex?.let {
                            getData(it.stockCode)
                        }
                        // Removing first keeps exactly one tick pending, even after a reselect has
                        // already queued message 0. Without it, the loops would multiply.
                        handler?.removeMessages(0)
                        handler?.sendEmptyMessageDelayed(0, 5000)
                    }
                    1 -> {
                        // refrenshUi redraws from curStockInfo without fetching anything.
                        refrenshUi()
                    }
                }
            }
        }
    }

    /**
     * Shows the held and sellable volumes of the selected stock. It matches holdings on marketCode
     * + stockCode against the selected code and shows "--" when the stock is not held. It does
     * nothing while no stock is selected or the holdings have not loaded.
     */
    private fun doSale() {
        stockCodeIndex?.let { index ->
            var filter = myChiCang?.filter { (it.marketCode + it.stockCode) == index.stockCode }
            filter?.let {
                requireView().findViewById<MyTextView>(R.id.tv_chicang_cout).setText(
                    if (it.isNotEmpty()) it.get(0).currentVolume.toString() else "--"
                )
                requireView().findViewById<MyTextView>(R.id.tv_kemaicount).setText(
                    if (it.isNotEmpty()) it.get(0).useVolume.toString() else "--"
                )
            }
        }

    }

    /**
     * Returns the sellable volume of the selected stock, matched by stock name against the
     * holdings. It returns 0 when niInfo is null, no stock is selected, the holdings are missing
     * or the stock is not held. Every sell check and fraction button relies on this 0.
     */
    private fun getCurCangLiang(): Int {
        var i = 0
        if (AnalogDiskActivity.niInfo != null) {
            stockCodeIndex?.let { index ->
                var filter = myChiCang?.filter { it.stockName == index.stockName }
                filter?.let {
                    i = if (it.isNotEmpty()) it.get(0).useVolume else 0
                }
            }
        }
        return i
    }

    /**
     * Routes every click: search, price and count steppers, the four fraction buttons, the sell
     * button and clear.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search -> {
                val postcard =
                    ARouter.getInstance().build("/module_optional/AnalogDiskSearchActivity")
                        .withInt("type", 1)
                //传递持仓股票代码
                var list = arrayListOf<String>()
                // The search screen receives the combined codes of all held stocks; it is opened
                // with type 1.
                myChiCang?.forEach { itm -> list.add(itm.marketCode + itm.stockCode) }
                postcard.withStringArrayList("myChiCang", list).navigation(
                    mActivity
                )
            }

            R.id.tv_mairu_add -> {
                //卖出价 +0.01
                try {
                    var price =
                        requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                            .toFloat()
                    // Float steps can drift, so the value is rounded back to two decimals when
                    // written, e.g. 9.99 + 0.01 shows "10.00".
                    price += 0.01f
                    requireView().findViewById<FloatEditTextView>(R.id.ed_mairu)
                        .setText(NumberUtils.format(price, 2))
                } catch (e: Exception) {
                    e.printStackTrace()
                    requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).setText("")
                }
            }

            R.id.tv_mairu_del -> {
                //卖出价 -0.01
                try {
                    var price =
                        requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                            .toFloat()
                    price -= 0.01f
                    requireView().findViewById<FloatEditTextView>(R.id.ed_mairu)
                        .setText(NumberUtils.format(price, 2))
                } catch (e: Exception) {
                    e.printStackTrace()
                    requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).setText("")
                }
            }

            R.id.tv_mairu_count_del -> {
                //卖出股数 -100
                try {
                    var mairucount =
                        requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString()
                            .toInt()
                    mairucount -= 100
                    // A count below 100 after the step is not written back: 300 becomes 200, but
                    // 100 stays 100 because 0 fails the check.
                    if (mairucount >= 100)
                        requireView().findViewById<EditText>(R.id.ed_mairu_count)
                            .setText(mairucount.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("")
                }
            }

            R.id.tv_mairu_count_add -> {
                //卖出股数 +100
                try {
                    var mairucount =
                        requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString()
                            .toInt()
                    // There is no upper bound here; the sell button compares the count with the
                    // sellable volume.
                    mairucount += 100
                    requireView().findViewById<EditText>(R.id.ed_mairu_count)
                        .setText(mairucount.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("")
                }
            }

            // The four fraction buttons fill the count with the whole sellable volume, or with it
            // divided by 2, 3 or 4 using integer division.
            R.id.tv_cangwei_1 -> {
                var kemaicount = getCurCangLiang()
                if (kemaicount == 0) {
                    ToastUtils.showLong("可卖股为0，无法操作")
                    return
                }
                // The text is set before the button states, because setText fires the watcher that
                // deselects all four buttons.
                requireView().findViewById<EditText>(R.id.ed_mairu_count)
                    .setText(kemaicount.toString())
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_1), 1)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_2), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_3), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_4), 0)
            }

            R.id.tv_cangwei_2 -> {
                var kemaicount = getCurCangLiang()
                if (kemaicount == 0) {
                    ToastUtils.showLong("可卖股为0，无法操作")
                    return
                }
                // e.g. 150 sellable gives 75. With 1 sellable the half is 0, so the whole volume 1
                // is used.
                kemaicount = kemaicount / 2
                requireView().findViewById<EditText>(R.id.ed_mairu_count)
                    .setText(if (kemaicount == 0) getCurCangLiang().toString() else kemaicount.toString())
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_1), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_2), 1)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_3), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_4), 0)
            }

            R.id.tv_cangwei_3 -> {
                var kemaicount = getCurCangLiang()
                if (kemaicount == 0) {
                    ToastUtils.showLong("可卖股为0，无法操作")
                    return
                }
                // e.g. 100 sellable gives 33; a result of 0 falls back to the whole volume.
                kemaicount = kemaicount / 3
                requireView().findViewById<EditText>(R.id.ed_mairu_count)
                    .setText(if (kemaicount == 0) getCurCangLiang().toString() else kemaicount.toString())
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_1), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_2), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_3), 1)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_4), 0)
            }

            R.id.tv_cangwei_4 -> {
                var kemaicount = getCurCangLiang()
                if (kemaicount == 0) {
                    ToastUtils.showLong("可卖股为0，无法操作")
                    return
                }
                // e.g. 400 sellable gives 100; with 3 or fewer the quarter is 0 and the whole
                // volume is used.
                kemaicount = kemaicount / 4
                requireView().findViewById<EditText>(R.id.ed_mairu_count)
                    .setText(if (kemaicount == 0) getCurCangLiang().toString() else kemaicount.toString())
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_1), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_2), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_3), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_4), 1)
            }

            // Checks run in this order: a stock is chosen, a price is entered, a quote is loaded,
            // the price format is valid, the price is within the limits, a count is entered, there
            // is a sellable volume, and the count is at most that volume. Only then does the
            // confirm dialog open.
            R.id.tv_bug -> {
                //卖出
                if (stockCodeIndex == null) {
                    ToastUtils.showShort("请选择模拟的股票")
                    return
                }
                //价格
                if (requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                        .isEmpty()
                ) {
                    ToastUtils.showShort("请输入卖出价")
                    return
                }
                if (curStockInfo == null) {
                    ToastUtils.showShort("请选择模拟的股票")
                    return
                }
                //判断价格区间
                curStockInfo?.let {
                    // Accepts 1 to 15 digits with an optional one or two decimals: "12.3" passes,
                    // while "12.345" and ".5" fail.
                    if (!Pattern.matches(
                            "^[0-9]{1,15}(\\.[0-9]{1,2})?\$",
                            requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                        )
                    ) {
                        ToastUtils.showShort(
                            "请输入 ${NumberUtils.format(it.dieTing.toFloat() / 10000f, 2)} - ${
                                NumberUtils.format(it.zhangTing.toFloat() / 10000f, 2)
                            } 的买入价"
                        )
                        return@let
                    }
                    // The price is scaled up to quote units and must lie within dieTing..zhangTing
                    // inclusive. With limits 90000 and 110000, "10.50" gives 105000 and passes.
                    if (!((requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                            .toFloat() * 10000f) in (it.dieTing.toFloat())..(it.zhangTing.toFloat()))
                    ) {
                        ToastUtils.showShort(
                            "请输入 ${NumberUtils.format(it.dieTing.toFloat() / 10000f, 2)} - ${
                                NumberUtils.format(it.zhangTing.toFloat() / 10000f, 2)
                            } 的买入价"
                        )
                        return@let
                    }
                    if (requireView().findViewById<EditText>(R.id.ed_mairu_count).text.isEmpty()) {
                        ToastUtils.showShort("请输入卖出股数")
                        return@let
                    }
                    if (getCurCangLiang() == 0) {
                        ToastUtils.showLong("可卖股为0，无法卖出")
                        return@let
                    }
                    // The count is compared with the current sellable volume, e.g. 500 entered
                    // against 300 sellable is refused.
                    if (requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString()
                            .toInt() > getCurCangLiang()
                    ) {
                        ToastUtils.showShort("你输入已经超出可卖股数")
                        return@let
                    }
                    // The dialog shows the full code, the price, the count and the estimated
                    // proceeds.
                    val dialogView = UiUtils.inflate(mActivity, R.layout.dialog_monibuy)
                    dialogView.findViewById<TextView>(R.id.tv_title).setText("卖出确认")
                    val tv_code = dialogView.findViewById<TextView>(R.id.tv_code)
                    tv_code.setText("${stockCodeIndex?.stockCode}")
                    val tv_simpleprice = dialogView.findViewById<TextView>(R.id.tv_simpleprice)
                    tv_simpleprice.setText(
                        requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                    )
                    val tv_count = dialogView.findViewById<TextView>(R.id.tv_count)
                    tv_count.setText(
                        requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString()
                    )
                    val tv_sumpricee = dialogView.findViewById<TextView>(R.id.tv_sumpricee)
                    var maichucount =
                        requireView().findViewById<EditText>(R.id.ed_mairu_count).getText()
                            .toString().toInt()
                    var sumprice =
                        (maichucount * requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).text.toString()
                            .toFloat())
                    // Proceeds are the amount minus 0.1% plus 0.025% of it, with a fee of at least
                    // 5. For 1000 × 10.00, the fee is 10 + 2.5 = 12.5 and "9987.50" is shown. For
                    // 100 × 10.00, the fee of 1.25 is raised to 5, giving "995.00".
                    var tax = (sumprice * 0.001f) + (sumprice * 0.00025f)
                    tax = if (tax < 5f) 5f else tax
                    sumprice -= tax
                    tv_sumpricee.setText(NumberUtils.format(sumprice, 2))
                    val tv_cancel = dialogView.findViewById<MyTextView>(R.id.tv_cancel)
                    val tv_ok = dialogView.findViewById<MyTextView>(R.id.tv_ok)

                    val bottomDialogWithStyle = DialogUtils.getBottomDialogWithStyle(
                        mActivity,
                        dialogView, R.style.CustomDialog
                    )

                    tv_cancel.setOnClickListener {
                        bottomDialogWithStyle.dismiss()
                    }

                    // The fields are read again on confirm, so edits made while the dialog is open
                    // are what gets sent. The result comes back through postMoniBuyLiveData.
                    tv_ok.setOnClickListener {
                        // MarketCode and StockCode split the selected code after its first two
                        // characters.
                        hqViewModel.postMoniBuy(JsonObject().also {
                            it.addProperty(
                                "StockCode", stockCodeIndex?.stockCode?.substring(2)
                            )
                            it.addProperty("MarketCode", stockCodeIndex?.stockCode?.substring(0, 2))
                            // The group comes from AnalogDiskActivity.niInfo here, not from
                            // groupBmId, and TransStyle -1 marks the order side.
                            it.addProperty("VGroupid", AnalogDiskActivity.niInfo?.groupBmId)
                            it.addProperty("TransStyle", -1)
                            it.addProperty(
                                "Volume", requireView().findViewById<EditText>(R.id.ed_mairu_count).text.toString()
                                    .toInt()
                            )
                            // Price goes out in plain units with decimals, unlike the scaled quote
                            // fields.
                            it.addProperty(
                                "Price", requireView().findViewById<FloatEditTextView>(R.id.ed_mairu)
                                    .getText().toString()
                                    .toFloat()
                            )
                            // The latest and limit-up prices are divided back out of quote units;
                            // curStockInfo was checked non-null above.
                            it.addProperty("Price_cj", curStockInfo!!.zuiXinJia / 10000f)
                            it.addProperty("Price_zt", curStockInfo!!.zhangTing / 10000f)
                        })
                        bottomDialogWithStyle.dismiss()
                    }
                    bottomDialogWithStyle.window?.setDimAmount(0.4f)
                    bottomDialogWithStyle.show()
                }
            }

            // Stopping message 0 ends polling. stockCodeIndex and curStockInfo are nulled so
            // refrenshUi takes its empty branch, and a late quote no longer matches any stock and
            // is dropped.
            R.id.tv_clear -> {
                //清空
                handler?.removeMessages(0)
                requireView().findViewById<FloatEditTextView>(R.id.ed_mairu).setText("")
                requireView().findViewById<EditText>(R.id.ed_mairu_count).setText("")
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_1), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_2), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_3), 0)
                checkTv(requireView().findViewById<MyTextView>(R.id.tv_cangwei_4), 0)
                requireView().findViewById<MyTextView>(R.id.tv_search).setText("")
                requireView().findViewById<MyTextView>(R.id.tv_kemaicount).setText("")
                requireView().findViewById<MyTextView>(R.id.tv_chicang_cout).setText("")
                stockCodeIndex = null
                curStockInfo = null
                refrenshUi()
            }
        }
    }

    /**
     * Draws a fraction button in one of three states. -1 is gray and unclickable, 0 is outlined
     * and clickable, and 1 is filled and unclickable, so a selected button can't be pressed again
     * until something resets it.
     */
    private fun checkTv(tv: MyTextView, isCheck: Int) {
        tv.apply {
            when (isCheck) {
                -1 -> {// 不可用
                    isClickable = false
                    setBorderColor(ColorUtils.getColor(R.color.gray_back)) //边框颜色
                    setSolidColor(ColorUtils.getColor(R.color.gray_back)) //填充颜色
                    setTextColor(ColorUtils.getColor(R.color.white)) //字体颜色
                    complete()
                }
                0 -> {
                    isClickable = true
                    setBorderColor(ColorUtils.getColor(R.color.color_3886FF)) //边框颜色
                    setSolidColor(ColorUtils.getColor(R.color.white)) //填充颜色
                    setTextColor(ColorUtils.getColor(R.color.color_3886FF)) //字体颜色
                    complete()
                }

                1 -> {
                    isClickable = false
                    setBorderColor(ColorUtils.getColor(R.color.color_3886FF)) //边框颜色
                    setSolidColor(ColorUtils.getColor(R.color.color_3886FF)) //填充颜色
                    setTextColor(ColorUtils.getColor(R.color.white)) //字体颜色
                    complete()
                }
            }
        }
    }

    /**
     * Answers the event bus, which isRegisterEvent turns on.
     */
    override fun onEvent(any: Any) {
        if (any is SuperEvent) {
            var superEvent = any
            when (superEvent.tag) {
                SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_BUYOUT -> {
                    // The clear comes first because it nulls stockCodeIndex; doing it after the
                    // assignment would lose the new stock.
                    requireView().findViewById<MyTextView>(R.id.tv_clear).performClick()
                    // A zero delay runs the first tick on the next main-loop pass, which starts
                    // the 5-second polling.
                    stockCodeIndex = superEvent.any as StockCodeIndex
                    handler?.removeMessages(0)
                    handler?.sendEmptyMessageDelayed(0, 0)
                    requireView().findViewById<MyTextView>(R.id.tv_search).setText(
                        "${stockCodeIndex?.stockName}(${stockCodeIndex?.stockCode})"
                    )
                }

                SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_REFRENSH -> {
                    // Sent after a sale, here and elsewhere, so the sellable volume reflects the
                    // order.
                    hqViewModel.getMyChiCangList(groupBmId)
                }
                else -> {}
            }
        }
    }

    /**
     * Fetches one protobuf quote for a full stock code. Only the first stock record in the reply
     * is used; replies with none are ignored. Network failures are only logged, and the next tick
     * retries.
     */
    fun getData(stockCode: String) {
        //创建一个Request
        val request = Request.Builder().url("http://quotes.example/v4/Api/stkdata?output=pb&obj=${stockCode}").build()
        //new call
        val call = StockInterface.getClient().newCall(request)
        //请求加入调度
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            // This runs on an OkHttp worker thread, so the UI is not touched here. The quote is
            // handed to the main-thread handler, which stores and redraws it only while its stock
            // is still selected. After onDestroy the handler is null and the update is dropped.
            override fun onResponse(call: Call, response: Response) {
                //获取返回得结果
                val bytes = response.body?.bytes()
                // The body is an UAResponse envelope whose data field holds the MSG with the quote
                // list.
                val msg = Lightingphp.MSG.parseFrom(
                    Lightingphp.UAResponse.parseFrom(bytes).data
                )
                if (msg.repDataStkDataList.isNotEmpty()) {
                    val stkData = msg.repDataStkDataList.get(0)
                    handler?.post {
                        // A quote for a stock that was cleared or replaced while the request was
                        // in flight is dropped here.
                        if (stockCodeIndex?.stockCode == stockCode) {
                            curStockInfo = stkData
                            refrenshUi()
                        }
                    }
                }
            }
        })
    }

    /**
     * Fills both books and the limit labels from curStockInfo, passing zuoShou with every row.
     * With no quote, it zeroes the existing rows in place and shows "--" for both limits.
     */
    private fun refrenshUi() {
        curStockInfo?.let { it ->
            var list = arrayListOf<BuyItemBeean>(
                BuyItemBeean("卖5", it.weiTuoMaiChuJia5, it.weiTuoMaiChuLiang5, it.zuoShou),
                BuyItemBeean("卖4", it.weiTuoMaiChuJia4, it.weiTuoMaiChuLiang4, it.zuoShou),
                BuyItemBeean("卖3", it.weiTuoMaiChuJia3, it.weiTuoMaiChuLiang3, it.zuoShou),
                BuyItemBeean("卖2", it.weiTuoMaiChuJia2, it.weiTuoMaiChuLiang2, it.zuoShou),
                BuyItemBeean("卖1", it.weiTuoMaiChuJia1, it.weiTuoMaiChuLiang1, it.zuoShou),
            )
            maichuAdapter.setNewData(list)
            var list1 = arrayListOf<BuyItemBeean>(
                BuyItemBeean("买1", it.weiTuoMaiRuJia1, it.weiTuoMaiRuLiang1, it.zuoShou),
                BuyItemBeean("买2", it.weiTuoMaiRuJia2, it.weiTuoMaiRuLiang2, it.zuoShou),
                BuyItemBeean("买3", it.weiTuoMaiRuJia3, it.weiTuoMaiRuLiang3, it.zuoShou),
                BuyItemBeean("买4", it.weiTuoMaiRuJia4, it.weiTuoMaiRuLiang4, it.zuoShou),
                BuyItemBeean("买5", it.weiTuoMaiRuJia5, it.weiTuoMaiRuLiang5, it.zuoShou)
            )
            mairuAdapter.setNewData(list1)

            // The down limit is drawn in the green price color and the up limit in the red one;
            // only the down limit's color is reset in the empty branch.
            requireView().findViewById<MyTextView>(R.id.tv_dieting).setTextColor(ColorUtils.getColor(R.color.optional_price_grren_tv))
            requireView().findViewById<MyTextView>(R.id.tv_dieting).setText("${NumberUtils.format(it.dieTing.toFloat() / 10000f, 2)}")
            requireView().findViewById<MyTextView>(R.id.tv_zhangting).setText("${NumberUtils.format(it.zhangTing.toFloat() / 10000f, 2)}")
            requireView().findViewById<MyTextView>(R.id.tv_zhangting).setTextColor(ColorUtils.getColor(R.color.optional_price_red_tv))
        } ?: let {
            // The rows are kept and only their numbers cleared, so the labels stay.
            maichuAdapter.data_2.forEach { itm ->
                itm.price = 0
                itm.count = 0
                itm.zuoshou = 0
            }
            maichuAdapter.notifyDataSetChanged()
            mairuAdapter.data_2.forEach { itm ->
                itm.price = 0
                itm.count = 0
                itm.zuoshou = 0
            }
            mairuAdapter.notifyDataSetChanged()
            requireView().findViewById<MyTextView>(R.id.tv_dieting).setText("--")
            requireView().findViewById<MyTextView>(R.id.tv_dieting).setTextColor(ColorUtils.getColor(R.color.color_666666))
            requireView().findViewById<MyTextView>(R.id.tv_zhangting).setText("--")
        }
    }


    /**
     * Dropping pending messages and nulling the handler makes later callbacks' handler?. calls do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Inflates this screen's layout for the base fragment.
     */
    override fun getLayoutRes(): Int = R.layout.market_fragment_buyout

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Turns on delivery to onEvent, which the search result and refresh events need.
     */
    override fun isRegisterEvent(): Boolean = true


}
