/*
 * Lets the user enter a reason for a simulated buy (type 0) or sell (any other type) and submit it
 * through HqViewModel. Tapping the right title "完成" posts a JSON body only when the text box is
 * non-empty; otherwise a toast asks for a reason. The postMoniBuyLiyouLiveData observer toasts
 * success for a non-null result and failure for null. In both cases it then posts an
 * ANALOGDISKSEARCH_RESULT_CHEDAN event and finishes, which is the same exit the navigation button
 * takes.
 */
package com.mimelin.qkz.optional.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.weldenia.common.event.SuperEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.viewmodel.HqViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class MoniBuyResultActivity : CommonBaseActivity(),View.OnClickListener {

    /**
     * These three fields are filled from Intent int extras of the same names by the generated
     * ARouter syringe before initView reads them.
     */
    @Autowired
    @JvmField
    var groupBmId: Int = 0

    @Autowired
    @JvmField
    var type: Int = 0

    @Autowired
    @JvmField
    var stockCode: Int = 0

    private lateinit var hqViewModel: HqViewModel
    override fun getLayoutRes(): Int {
        return R.layout.market_activity_monibuyresult
    }
    override fun initView(intents: Intent) {
        super.initView(intents)
        hqViewModel = ViewModelProviders.of(this).get(HqViewModel::class.java)

        if(type == 0){
            setBarTitle("买入理由")
        }else{
            setBarTitle("卖出理由")
        }
        getBarRightTitle()?.text = "完成"
        getBarRightTitle()?.setOnClickListener {
            // Any character counts, so a reason made only of spaces is still submitted.
            if(findViewById<EditText>(R.id.ed_content).text.length > 0){
                val json = JsonObject()
                json.addProperty("content",findViewById<EditText>(R.id.ed_content).text.toString())
                json.addProperty("stockCode",stockCode)
                json.addProperty("groupBmId",groupBmId)
                // objectId is sent as an empty string.
                json.addProperty("objectId","")
                hqViewModel.postMoniBuyLiyou(json)
            }else{
                if(type == 0)
                    ToastUtils.showShort("你的买入理由不能为空")
                else
                    ToastUtils.showShort("你的卖出理由不能为空")
            }
        }

        findViewById<EditText>(R.id.ed_content).run {
            // Updates the counter on every edit, so 37 characters show as "37/200"; this code does
            // not itself cap the length.
            afterTextChangeEvents()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val s = it.editable.toString()
                        this@MoniBuyResultActivity.findViewById<TextView>(R.id.tv_tint).text = "${s.length}/200"
                    }
        }

        hqViewModel.postMoniBuyLiyouLiveData.observe(this){ bean ->
            run {
                if (bean!=null){
                    if(type == 0)
                        ToastUtils.showShort("提交买入理由成功")
                    else
                        ToastUtils.showShort("提交卖出理由成功")
                }else{
                    if(type == 0)
                        ToastUtils.showShort("提交买入理由失败")
                    else
                        ToastUtils.showShort("提交卖出理由失败")
                }
                psotEvent(SuperEvent(SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_CHEDAN, null))
                finish()
            }
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_back -> finish()
        }
    }

    /**
     * Leaving through navigation shows a reminder toast and posts the same event as a submitted
     * result before finishing.
     */
    override fun setNavigationOnClickListener(){
        ToastUtils.showShort("需要在委托单成交后十五分钟内完成理由补录")
        psotEvent(SuperEvent(SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_CHEDAN, null))
        finish()
    }
}
