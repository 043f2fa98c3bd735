/*
 * Screen where the user writes a buy or sell record and submits it through ShortViewModel.
 * initView uses the routed transType to pick the title and a character limit: 500 for a buy, 200
 * otherwise. A text watcher keeps a live counter against that limit while the user types. The "完成"
 * button trims the text, checks it and submits it with objectId and groupBmId. initListener closes
 * the screen when the view model reports result 0.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.syderel.home.R
import com.github.customview.MyTextView
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.vm.ShortViewModel

/*短线王发表记录*/
class ShortReasonActivity : CommonBaseActivity() {
    @JvmField
    @Autowired(name = OBJECTID)
    var objectId: String? = null
    @JvmField
    @Autowired(name = GROUPBMID)
    var groupBmId: String? = null

    @JvmField
    @Autowired(name = TRANSTYPE)
    var transType: String? = null//买卖   卖:买:
    /**
     * This is only a starting value: initView always sets it to 500 or 200 before the counter or
     * the submit check reads it.
     */
    private var maxNumber = 200
    private lateinit var shortViewModel: ShortViewModel

    companion object {
        const val GROUPBMID = "groupBmId"
        const val OBJECTID = "objectId"
        const val TRANSTYPE = "transType"

        /**
         * Opens this screen by its ARouter path and passes the three values under the same keys
         * that the Autowired fields read.
         */
        fun jumpToCurrentPage(context: Context, transType: String, objectId: String, groupBmId: String) {
            ARouter.getInstance().build("/module_home/ShortReasonActivity")
                .withString(TRANSTYPE, transType).withString(OBJECTID, objectId).withString(GROUPBMID, groupBmId).navigation(context)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_activity_reason
    }

    override fun initView(intents: Intent) {
        findViewById<TextView>(R.id.iv_message).text = "完成"
        // Any transType other than exactly "买", including null, takes the sell branch and its 200
        // limit.
        if (transType == "买") {
            findViewById<MyTextView>(R.id.tv_title).text = "买入记录"
            maxNumber = 500
            findViewById<TextView>(R.id.tvNumber).text = "0/$maxNumber"
        } else {
            findViewById<MyTextView>(R.id.tv_title).text = "卖出记录"
            maxNumber = 200
            findViewById<TextView>(R.id.tvNumber).text = "0/$maxNumber"
        }
        findViewById<ImageView>(R.id.iv_black).setOnClickListener {
            finish()
        }
        shortViewModel = ViewModelProviders.of(this).get(ShortViewModel::class.java)
        findViewById<TextView>(R.id.iv_message).setOnClickListener {
            // Trimming drops leading and trailing characters at or below a space, so the limit
            // counts only the inner text. For example, 198 letters followed by 5 spaces pass a 200
            // limit here, even though the counter showed 203 in colorAccent.
            val content = findViewById<EditText>(R.id.et_input_message).text.toString().trim { it <= ' ' }
            if (content.length > maxNumber) {
                Toast.makeText(this@ShortReasonActivity, "超过最大字数限制", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Text that is empty after trimming, such as only spaces, is never submitted and shows
            // a prompt instead.
            if (!TextUtils.isEmpty(content)) {
                shortViewModel.getStartReasonSubmit(content, objectId, groupBmId)
            } else {
                ToastUtils.showShort("请输入文字")
            }
        }

        //编辑框的输入监听事件
        findViewById<EditText>(R.id.et_input_message).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Counts the raw, untrimmed length, shown as for example "12/200". The color
                // switches to colorAccent once the length exceeds maxNumber, so at 201 for a 200
                // limit.
                findViewById<TextView>(R.id.tvNumber).text = editable.length.toString() + "/" + maxNumber
                if (editable.length > maxNumber) {
                    findViewById<TextView>(R.id.tvNumber).setTextColor(resources.getColor(R.color.colorAccent))
                } else {
                    findViewById<TextView>(R.id.tvNumber).setTextColor(resources.getColor(R.color.star_text_more_color))
                }
            }
        })

    }


    override fun initListener() {
        // Only a result of 0 shows the success toast and finishes. A null result or any other
        // value leaves the screen open with its text in place.
        shortViewModel.reasonLiveData.observe(this, Observer {
            if (it != null) {
                if (it == 0) {
                    ToastUtils.showShort("提交成功 ")
                    finish()
                }
            }
        })
    }

    override fun isRegisterEvent(): Boolean {
        return true

    }

}
