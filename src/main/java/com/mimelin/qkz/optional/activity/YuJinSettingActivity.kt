/*
 * Shows one stock's latest price, its change and its change percentage from the StkData passed in
 * the Intent, and lets the user edit six alert fields: an upper price, a lower price, two daily
 * values and two five-minute values. onCreate reads the extras, inflates the layout and wires
 * listeners in initView, then asks HqViewModel for the saved alert of stockCode; the reply fills
 * the fields through getYujingLiveData. Every text or focus change re-runs canCommit, which
 * disables the commit button while all six fields are empty. A tap on the button makes onClick
 * validate the fields in order before handing a PostYuJingReq to postYujing. Each switch beside a
 * field is on while that field has focus and otherwise mirrors the field's check method.
 */
package com.mimelin.qkz.optional.activity

import LIGHTINGPHP.Lightingphp.StkData
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.mimelin.qkz.mylibrary.base.BaseActivity
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.bean.PostYuJingReq
import com.mimelin.qkz.optional.databinding.ActivityYujingsettingBinding
import com.mimelin.qkz.optional.viewmodel.HqViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class YuJinSettingActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityYujingsettingBinding
    private lateinit var bkInfo: StkData
    private lateinit var hqViewModel: HqViewModel
    private var redColor = 0
    private var greenColor = 0
    /**
     * Starts as bkInfo.zuoShou, is replaced by the loaded zuoshoujia (0 when that string is
     * empty), and is sent on commit only when non-zero.
     */
    private var zuoshou: Long = 0
    private lateinit var stockCode: String
    private lateinit var stockName: String
    private lateinit var stockNumber: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(
            this,
            true,
            true
        )
        hqViewModel = ViewModelProviders.of(this).get(
            HqViewModel::class.java
        )
        // The cast throws if the "bkInfo" extra is missing or of another type, so callers must put
        // a StkData under that key.
        bkInfo = intent.getSerializableExtra("bkInfo") as StkData
        stockCode = intent.getStringExtra("stockCode") ?: ""
        stockName = intent.getStringExtra("stockName") ?: ""
        stockNumber = intent.getStringExtra("stockNumber") ?: ""
        // binding must be assigned before initView and the observers below, which all read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yujingsetting)
        zuoshou = bkInfo.zuoShou.toLong()
        redColor = ContextCompat.getColor(this, R.color.optional_price_red_tv)
        greenColor = ContextCompat.getColor(this, R.color.optional_price_grren_tv)
        initView()

        // Runs for each loaded alert; each setText fires that field's afterTextChangeEvents
        // stream, so canCommit runs per field. Each switch is computed right after its setText, so
        // it compares the loaded value with the current latest price.
        hqViewModel.getYujingLiveData.observe(this) { postYuJingReq ->
            if (postYuJingReq != null) {
                binding.etGuPiaoZhang.setText(postYuJingReq.shangzhang)
                binding.etGuPiaoZhangKaiguan.isChecked = checkGuPiaoZhang()
                binding.etGuPiaoDie.setText(postYuJingReq.xiadie)
                binding.etGuPiaoDieKaiguan.isChecked = checkGuPiaoDie()
                binding.etGuPiaoRiZhang.setText(postYuJingReq.rizhangfu)
                binding.etGuPiaoRiZhangKaiguan.isChecked = checkGuPiaoRiZhang()
                binding.etGuPiaoRiDie.setText(postYuJingReq.ridiefu)
                binding.etGuPiaoRiDieKaiguan.isChecked = checkGuPiaoRiDie()
                binding.etGuPiao5FenZhang.setText(postYuJingReq.wufenzhang)
                binding.etGuPiao5FenZhangKaiguan.isChecked = checkPiao5FenZhang()
                binding.etGuPiao5FenDie.setText(postYuJingReq.wufendie)
                binding.etGuPiao5FenDieKaiguan.isChecked = checkPiao5FenDie()
                zuoshou = if (postYuJingReq.zuoshoujia.isEmpty()) 0 else postYuJingReq.zuoshoujia.toLong()
            }
            // Clearing focus makes a focused field's listener run with hasFocus false, so its
            // switch falls back to its check result. It also hides the keyboard, and it runs even
            // when the reply is null.
            cleanAllFocus()
            canCommit()
        }

        // A non-null response shows a success toast and null shows a failure toast; the screen
        // stays open in both cases.
        hqViewModel.postYujingLiveData.observe(this) { baseRespData ->
            if (baseRespData != null) {
                Toast.makeText(this@YuJinSettingActivity, "成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this@YuJinSettingActivity, "失败", Toast.LENGTH_SHORT).show()
            }
        }
        // Must follow initView: setOnClickListener makes tvCommit clickable, and this call turns
        // clickability off again while every field is empty.
        canCommit()
        // The observers above are registered before this request goes out.
        hqViewModel.getYujing(stockCode)
    }

    private fun initView() {
        binding.titleBack.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        binding.rlTitle.setOnClickListener(this)
        binding.llBKContent.setOnClickListener(this)
        binding.llSV.setOnClickListener(this)

        binding.llBKContent.visibility = View.VISIBLE
        binding.tvBkname.text = stockName
        binding.tvBkcode.text = stockNumber
        // Prices are divided by 10000 for display, so zuiXinJia 123400 shows as 12.34.
        binding.tvBkzuixinjia.text = (bkInfo.zuiXinJia / 10000.0f).toString()
        binding.tvBkzuixinjiaTitle.text = "最新价"
        val zhangDie = bkInfo.zhangDie
        binding.tvBkzhangdieTitle.text = "涨跌"
        binding.tvBkzhangdie.text = (zhangDie / 10000.0f).toString()
        // Zero counts as a rise and is shown in redColor; only a negative change uses greenColor.
        if (zhangDie >= 0) {
            binding.tvBkzhangdie.setTextColor(redColor)
        } else {
            binding.tvBkzhangdie.setTextColor(greenColor)
        }
        val zhangFu = bkInfo.zhangFu
        binding.tvBkzhangdiefuTitle.text = "涨跌幅"
        // zhangFu is divided by 100, so 256 shows as "2.56%" and -50 shows as "-0.5%".
        binding.tvBkzhangdiefu.text = (zhangFu / 100.0f).toString() + "%"
        if (zhangFu >= 0) {
            binding.tvBkzhangdiefu.setTextColor(redColor)
        } else {
            binding.tvBkzhangdiefu.setTextColor(greenColor)
        }
        // Emits on every edit, including setText from the loaded alert, so the commit button
        // follows the field contents.
        binding.etGuPiaoZhang.afterTextChangeEvents()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                canCommit()
            }
        // While the field has focus its switch is forced on; once focus leaves, the switch shows
        // checkGuPiaoZhang, which is off for an empty field.
        binding.etGuPiaoZhang.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                binding.etGuPiaoZhangKaiguan.isChecked = hasFocus || checkGuPiaoZhang()
                canCommit()
            }
        // etGuPiaoDie gets the same filter below; the four percentage fields get none.
        binding.etGuPiaoZhang.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                if (source == "." && dest.toString().isEmpty()) {
                    return@InputFilter "0."
                }
                // Once the text holds a dot followed by two characters, as in "12.34" where ".34"
                // has length 3, every insertion is replaced by "" and dropped. Deletions still
                // work because their replacement is already empty, and null keeps the typed input.
                if (dest.toString().contains(".")) {
                    val index = dest.toString().indexOf(".")
                    val mlength = dest.toString().substring(index).length
                    if (mlength == 3) {
                        return@InputFilter ""
                    }
                }
                null
            }
        )
        binding.etGuPiaoDie.afterTextChangeEvents()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                canCommit()
            }
        binding.etGuPiaoDie.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                binding.etGuPiaoDieKaiguan.isChecked = hasFocus || checkGuPiaoDie()
                canCommit()
            }
        binding.etGuPiaoDie.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                if (source == "." && dest.toString().isEmpty()) {
                    return@InputFilter "0."
                }
                if (dest.toString().contains(".")) {
                    val index = dest.toString().indexOf(".")
                    val mlength = dest.toString().substring(index).length
                    if (mlength == 3) {
                        return@InputFilter ""
                    }
                }
                null
            }
        )

        binding.etGuPiaoRiZhang.afterTextChangeEvents()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                canCommit()
            }
        binding.etGuPiaoRiZhang.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                binding.etGuPiaoRiZhangKaiguan.isChecked = hasFocus || checkGuPiaoRiZhang()
                canCommit()
            }
        binding.etGuPiaoRiDie.afterTextChangeEvents()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                canCommit()
            }
        binding.etGuPiaoRiDie.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                binding.etGuPiaoRiDieKaiguan.isChecked = hasFocus || checkGuPiaoRiDie()
                canCommit()
            }
        binding.etGuPiao5FenZhang.afterTextChangeEvents()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                canCommit()
            }
        binding.etGuPiao5FenZhang.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                binding.etGuPiao5FenZhangKaiguan.isChecked = hasFocus || checkPiao5FenZhang()
                canCommit()
            }
        binding.etGuPiao5FenDie.afterTextChangeEvents()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                canCommit()
            }
        binding.etGuPiao5FenDie.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                binding.etGuPiao5FenDieKaiguan.isChecked = hasFocus || checkPiao5FenDie()
                canCommit()
            }
        //屏幕开启时不弹出键盘
        cleanAllFocus()
    }

    //股票涨，如果最新价小于输入框输入的值，那么涨跌开关就打开
    private fun checkGuPiaoZhang(): Boolean {
        // Empty input gives false. With zuiXinJia 105000 the latest price is 10.5, so entering 11
        // gives true and entering 10.5 gives false, because the comparison is strict.
        if (binding.etGuPiaoZhang.text == null || binding.etGuPiaoZhang.text!!.isEmpty()) {
            return false
        }
        val latestPrice = bkInfo.zuiXinJia / 10000.0
        if (latestPrice < binding.etGuPiaoZhang.text.toString().toDouble()) {
            return true
        }
        return false
    }

    //股票跌，如果最新价大于输入框输入的值，那么涨跌开关就打开
    private fun checkGuPiaoDie(): Boolean {
        // This mirrors checkGuPiaoZhang: with a latest price of 10.5, entering 10 gives true and
        // entering 10.5 gives false.
        if (binding.etGuPiaoDie.text == null || binding.etGuPiaoDie.text!!.isEmpty()) {
            return false
        }
        val latestPrice = bkInfo.zuiXinJia / 10000.0
        if (latestPrice > binding.etGuPiaoDie.text.toString().toDouble()) {
            return true
        }
        return false
    }

    /**
     * Empty text counts as 0 and fails; only whole numbers from 1 to 10 inclusive return true, so
     * 10 passes while 0 and 11 fail.
     */
    private fun checkGuPiaoRiZhang(): Boolean {
        val num =
            if (binding.etGuPiaoRiZhang.text == null || binding.etGuPiaoRiZhang.text!!.isEmpty()) {
                0
            } else {
                binding.etGuPiaoRiZhang.text.toString().toInt()
            }
        if (1 > num || num > 10) {
            return false
        }
        return true
    }

    /**
     * Applies the same 1-to-10 inclusive rule to etGuPiaoRiDie.
     */
    private fun checkGuPiaoRiDie(): Boolean {
        val num =
            if (binding.etGuPiaoRiDie.text == null || binding.etGuPiaoRiDie.text!!.isEmpty()) {
                0
            } else {
                binding.etGuPiaoRiDie.text.toString().toInt()
            }
        if (1 > num || num > 10) {
            return false
        }
        return true
    }

    /**
     * Works like the daily checks, but the allowed range widens to 1 to 20 inclusive, so 20 passes
     * and 21 fails.
     */
    private fun checkPiao5FenZhang(): Boolean {
        val num =
            if (binding.etGuPiao5FenZhang.text == null || binding.etGuPiao5FenZhang.text!!.isEmpty()) {
                0
            } else {
                binding.etGuPiao5FenZhang.text.toString().toInt()
            }
        if (1 > num || num > 20) {
            return false
        }
        return true
    }


    /**
     * Applies the same 1-to-20 inclusive rule to etGuPiao5FenDie.
     */
    private fun checkPiao5FenDie(): Boolean {
        val num =
            if (binding.etGuPiao5FenDie.text == null || binding.etGuPiao5FenDie.text!!.isEmpty()) {
                0
            } else {
                binding.etGuPiao5FenDie.text.toString().toInt()
            }
        if (1 > num || num > 20) {
            return false
        }
        return true
    }

    /**
     * Called at startup, after loading, on taps outside the fields and before commit. Each
     * clearFocus on a focused field fires its focus listener, which refreshes that switch and
     * canCommit.
     */
    private fun cleanAllFocus() {
        hideInput()
        binding.etGuPiaoZhang.clearFocus()
        binding.etGuPiaoDie.clearFocus()
        binding.etGuPiaoRiZhang.clearFocus()
        binding.etGuPiaoRiDie.clearFocus()
        binding.etGuPiao5FenZhang.clearFocus()
        binding.etGuPiao5FenDie.clearFocus()
    }

    //用或者的逻辑，只要有一个输入框不为空，就允许提交
    private fun canCommit() {
        // Turning isClickable off is what stops onClick from being called for tvCommit; the colors
        // only show the state.
        if (binding.etGuPiaoZhang.text != null && binding.etGuPiaoZhang.text!!.isNotEmpty() ||
            binding.etGuPiaoDie.text != null && binding.etGuPiaoDie.text!!.isNotEmpty() ||
            binding.etGuPiaoRiZhang.text != null && binding.etGuPiaoRiZhang.text!!.isNotEmpty() ||
            binding.etGuPiaoRiDie.text != null && binding.etGuPiaoRiDie.text!!.isNotEmpty() ||
            binding.etGuPiao5FenZhang.text != null && binding.etGuPiao5FenZhang.text!!.isNotEmpty() ||
            binding.etGuPiao5FenDie.text != null && binding.etGuPiao5FenDie.text!!.isNotEmpty()
        ) {
            binding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvCommit.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f4))
            binding.tvCommit.isClickable = true
        } else {
            binding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.star_text_99))
            binding.tvCommit.setBackgroundColor(ContextCompat.getColor(this, R.color.divider_edit))
            binding.tvCommit.isClickable = false
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.title_back -> finish()
            // Taps on the title bar and content areas only drop focus and the keyboard, which lets
            // a field's switch settle to its check result.
            R.id.llBKContent, R.id.rlTitle, R.id.llSV -> cleanAllFocus()
            R.id.tv_commit -> {
                cleanAllFocus()
                val postYuJingReq = PostYuJingReq()
                // Fields are checked top to bottom. The first non-empty field that fails shows its
                // toast and returns, so nothing is posted and later fields are not checked. Empty
                // fields are skipped.
                var shouldIgnore = false
                val guPiaoZhang =
                    if (binding.etGuPiaoZhang.text == null || binding.etGuPiaoZhang.text!!.isEmpty()) {
                        ""
                    } else {
                        // Price values are posted as typed, such as "11.50", without the 10000
                        // scaling used for display.
                        if (checkGuPiaoZhang()) {
                            shouldIgnore = false
                            binding.etGuPiaoZhang.text.toString()
                        } else {
                            shouldIgnore = true
                            ToastUtils.showShort("股价上涨到(不低于最新价" + bkInfo.zuiXinJia / 10000.0 + "元)")
                            ""
                        }
                    }
                // Only non-empty values are copied, so a skipped field leaves its property as
                // PostYuJingReq() created it.
                if (guPiaoZhang.isNotEmpty()) postYuJingReq.shangzhang = guPiaoZhang
                if (shouldIgnore) {
                    return
                }
                val guPiaoDie =
                    if (binding.etGuPiaoDie.text == null || binding.etGuPiaoDie.text!!.isEmpty()) {
                        ""
                    } else {
                        if (checkGuPiaoDie()) {
                            shouldIgnore = false
                            binding.etGuPiaoDie.text.toString()
                        } else {
                            shouldIgnore = true
                            ToastUtils.showShort("股价下跌到(不高于最新价" + bkInfo.zuiXinJia / 10000.0 + ")元")
                            ""
                        }
                    }
                if (guPiaoDie.isNotEmpty()) postYuJingReq.xiadie = guPiaoDie
                if (shouldIgnore) {
                    return
                }
                val guPiaoRiZhang =
                    if (binding.etGuPiaoRiZhang.text == null || binding.etGuPiaoRiZhang.text!!.isEmpty()) {
                        ""
                    } else {
                        if (checkGuPiaoRiZhang()) {
                            shouldIgnore = false
                            binding.etGuPiaoRiZhang.text.toString()
                        } else {
                            shouldIgnore = true
                            ToastUtils.showShort("日涨幅不得高于10%)")
                            ""
                        }
                    }
                if (guPiaoRiZhang.isNotEmpty()) postYuJingReq.rizhangfu = guPiaoRiZhang
                if (shouldIgnore) {
                    return
                }
                val guPiaoRiDie =
                    if (binding.etGuPiaoRiDie.text == null || binding.etGuPiaoRiDie.text!!.isEmpty()) {
                        ""
                    } else {
                        if (checkGuPiaoRiDie()) {
                            shouldIgnore = false
                            binding.etGuPiaoRiDie.text.toString()
                        } else {
                            shouldIgnore = true
                            ToastUtils.showShort("日跌幅不得高于10%)")
                            ""
                        }
                    }
                if (guPiaoRiDie.isNotEmpty()) postYuJingReq.ridiefu = guPiaoRiDie
                if (shouldIgnore) {
                    return
                }
                val guPiao5FenZhang =
                    if (binding.etGuPiao5FenZhang.text == null || binding.etGuPiao5FenZhang.text!!.isEmpty()) {
                        ""
                    } else {
                        if (checkPiao5FenZhang()) {
                            shouldIgnore = false
                            binding.etGuPiao5FenZhang.text.toString()
                        } else {
                            shouldIgnore = true
                            ToastUtils.showShort("5分钟涨幅不得高于20%)")
                            ""
                        }
                    }
                if (guPiao5FenZhang.isNotEmpty()) postYuJingReq.wufenzhang = guPiao5FenZhang
                if (shouldIgnore) {
                    return
                }
                val guPiao5FenDie =
                    if (binding.etGuPiao5FenDie.text == null || binding.etGuPiao5FenDie.text!!.isEmpty()) {
                        ""
                    } else {
                        if (checkPiao5FenDie()) {
                            shouldIgnore = false
                            binding.etGuPiao5FenDie.text.toString()
                        } else {
                            shouldIgnore = true
                            ToastUtils.showShort("5分钟跌幅不得高于20%)")
                            ""
                        }
                    }
                if (guPiao5FenDie.isNotEmpty()) postYuJingReq.wufendie = guPiao5FenDie
                if (shouldIgnore) {
                    return
                }
                // When zuoshou is 0, for example after a loaded alert had an empty zuoshoujia, the
                // property is left as constructed.
                if (zuoshou != 0L) {
                    postYuJingReq.zuoshoujia = zuoshou.toString()
                }
                // stock_code and stock_name come from the Intent and are "" when those extras were
                // absent.
                postYuJingReq.stock_code = stockCode
                postYuJingReq.stock_name = stockName
                hqViewModel.postYujing(postYuJingReq)
            }
            else -> {}
        }
    }

    //隐藏输入法
    private fun hideInput() {
        // peekDecorView does not create the decor view, so the method does nothing before one
        // exists.
        val decorView = window.peekDecorView() ?: return
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(decorView.windowToken, 0)
    }
}
