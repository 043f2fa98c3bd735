package com.syderel.person.activity

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity

/**
 * 填写邀请码: takes the code and hands it back to the caller as the "invite_code" result (the code
 * names no server call that takes it).
 */
@Route(path = "/module_person/InputInviteCodeActivity")
class InputInviteCodeActivity : CommonBaseActivity() {
    override fun getLayoutRes() = R.layout.person_activity_default_fragment_withbar

    override fun initView(intents: Intent) {
        setBarTitle("填写邀请码")
        val input = EditText(this).apply { hint = "请输入邀请码" }
        val ok = Button(this).apply { text = "确定" }
        findViewById<FrameLayout>(R.id.container).addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(ok)
        })
        ok.setOnClickListener {
            val code = input.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入邀请码")
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra("invite_code", code))
                finish()
            }
        }
    }
}
