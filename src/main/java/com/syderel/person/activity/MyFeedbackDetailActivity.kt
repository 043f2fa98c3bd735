/*
 * Shows one feedback ticket from the AdviceListBean passed under the "id" extra. resultsBean must
 * be set before initView runs. initView chooses the unanswered or answered status style and builds
 * a multi-line text with the name, the description and, for answered tickets, the reply.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.syderel.person.R
import com.weldenia.common.bean.AdviceListBean
import com.weldenia.common.ui.activity.CommonBaseActivity
import kotlinx.android.synthetic.main.person_activity_my_feedback_detail.*

/**
 * @Description: 我的反馈-详情
 **/
@Route(path = "/module_person/MyFeedbackDetailActivity")
class MyFeedbackDetailActivity : CommonBaseActivity() {
    // Filled from the intent extra "id" by the injector class
    @JvmField
    var resultsBean: AdviceListBean? = null

    companion object {

        /**
         * This key has to match the one the injector reads, or resultsBean stays null.
         */
        private const val ID = "id"

        fun jumpToCurrentPage(context: Context, resultsBean: AdviceListBean) {
            ARouter.getInstance().build("/module_person/MyFeedbackDetailActivity").withSerializable(ID, resultsBean).navigation(context)

        }
    }

    override fun getLayoutRes(): Int = R.layout.person_activity_my_feedback_detail

    override fun initView(intents: Intent) {
        setBarTitle("我的反馈")
        // Kotlin string templates print a null value as "null", so a missing bean shows that text
        // instead of a ticket number.
        tv_order_no.text = "工单号: ${resultsBean?.rsMainkeyId}"
        // A null bean fails this check and takes the answered branch. Its name, description and
        // reply then all print as "null".
        if (resultsBean != null && resultsBean!!.status == 0) {
            tv_order_status.text = "未回复"
            tv_order_status.setTextColor(Color.parseColor("#F43737"))

            // Each appendLine adds its text followed by a line break, and create() builds the
            // styled text.
            tv_Answer.text = SpanUtils().appendLine("姓名: ${resultsBean?.userName}")
                    .appendLine("问题描述: ${resultsBean?.content}").create()
        } else {
            tv_order_status.text = "已回复"
            tv_order_status.setTextColor(Color.parseColor("#999999"))

            tv_Answer.text = SpanUtils().appendLine("姓名: ${resultsBean?.userName}")
                .appendLine("问题描述: ${resultsBean?.content}")
                .appendLine("留言回复：${resultsBean?.rely_content}")
                .create()
        }
    }
}
