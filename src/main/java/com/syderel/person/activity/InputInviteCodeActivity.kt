/*
 * Builds an input field and button in code and adds them inside the shared layout's container. The
 * screen waits for inviteLiveData, whose emission is the only path that closes it.
 */
package com.syderel.person.activity

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.vm.PersonViewModel

/**
 * 填写邀请码: sends the code to the server; once it names the inviter, the screen closes.
 */
@Route(path = "/module_person/InputInviteCodeActivity")
class InputInviteCodeActivity : CommonBaseActivity() {
    override fun getLayoutRes() = R.layout.person_activity_default_fragment_withbar

    private lateinit var personViewModel: PersonViewModel

    override fun initView(intents: Intent) {
        setBarTitle("填写邀请码")
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        // Each emission shows the inviter's name and finishes, so a successful bind ends the
        // screen.
        personViewModel.inviteLiveData.observe(this) {
            ToastUtils.showShort("已绑定邀请人：" + it.inviteName)
            finish()
        }
        val input = EditText(this).apply { hint = "请输入邀请码" }
        val ok = Button(this).apply { text = "确定" }
        findViewById<FrameLayout>(R.id.container).addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(ok)
        })
        ok.setOnClickListener {
            // Input is trimmed before checking: "  AB12 " sends "AB12". Whitespace-only input only
            // shows the prompt toast and sends no request.
            val code = input.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入邀请码")
            } else {
                personViewModel.bindInviteCode(code)
            }
        }
    }
}
