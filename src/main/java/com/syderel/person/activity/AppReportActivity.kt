/*
 * Requests push-message statuses and submits them as an anomaly report, then shows the size value
 * the report call returns, which the user can copy. initView creates the view model, initData asks
 * it for the push messages, and initListener observes the response and builds the report from it.
 * isOpenedPush comes from the "report" extra that jumpToCurrentPage sets.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.text.ClipboardManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.syderel.person.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.onClick
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.PersonViewModel

import androidx.lifecycle.ViewModelProviders

import kotlinx.android.synthetic.main.person_activity_app_report.*

class AppReportActivity : CommonBaseActivity() {

    private lateinit var personViewModel: PersonViewModel

    // Kept as a plain field so it can be assigned directly from the "report" intent extra; a null
    // value is sent as an empty string.
    @JvmField
    var isOpenedPush: String? = null

    override fun getLayoutRes(): Int = R.layout.person_activity_app_report

    override fun initView(intents: Intent) {
        setBarTitle("异常上报")

        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)

        tv_clipboard.onClick {
            //获取剪贴板管理器：
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 复制内容到剪贴板
            cm.text = tv_size.getText()
            ToastUtils.showShort("复制成功")
        }
     }

    override fun initData() {
        personViewModel.getPushMessage()
    }

    override fun initListener() {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver returns the last sticky battery broadcast without registering anything;
        // if that is null, the scale below becomes -1.
        val batteryStatus: Intent? = this.registerReceiver(null, ifilter)
        // 电池电量刻度
        val batteryScale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        personViewModel.pushMessageListResponse.observe(this) {
            if (it != null) {
                // Combines other_list1 and other_list2 into a new list. If both are empty, no report is
                // sent.
                val allList = it.other_list1 + it.other_list2

                // Nothing is reported when both lists are empty.
                if (allList.isEmpty()) return@observe

                val jsonObject = JsonObject()

                val jsonArray = JsonArray()

                // Each bean becomes its own small object holding just its id and status.
                for (bean in allList) {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("id", bean.id)
                    jsonObject.addProperty("status", bean.status)
                    jsonArray.add(jsonObject)
                }
                // The array is stored as a JSON string rather than a nested array, so "data" holds
                // escaped text.
                jsonObject.addProperty("data", jsonArray.toString())

                // The size callback may not run on the main thread, so the text update is posted
                // through runOnUiThread.
                Track.addReportInfo(isOpenedPush ?: "", HawkSpUtitls.get("report_premiss", ""), jsonObject.toString(), "$batteryScale%") { size ->
                    runOnUiThread {
                        tv_size.setText(size)
                    }
                }
            }
        }
    }

    companion object {

        private const val REPORT = "report"

        fun jumpToCurrentPage(context: Context, report: String) {
            // The route path and the REPORT key must match the route and the extra name that the
            // injector for this activity reads.
            ARouter.getInstance().build("/module_person/AppReportActivity")
                .withString(REPORT, report)
                .navigation(context)
        }
    }
}
