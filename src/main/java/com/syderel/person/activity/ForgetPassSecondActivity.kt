/*
 * Runs the second step of password recovery: the user types a new password twice, and it is sent
 * through LoginViewModel.settingPass. The fields edt_phone_number and edt_very_code hold the two
 * password entries. The submit button is enabled once both hold at least six characters. A result
 * of 0 on settingPassLiveData closes the page.
 */
package com.syderel.person.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ToastUtils
import com.syderel.person.R
import com.syderel.person.viewmodel.LoginViewModel
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.dataformat.TextUtils
import kotlinx.android.synthetic.main.person_forget_pass_second.*

/**
 * Description:忘记密码页面
 *
 */
class ForgetPassSecondActivity : CommonBaseActivity() {
    companion object {
        fun jumpToCurrentPage(context: Context) {
            val intent = Intent(context, ForgetPassSecondActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Created in initView and observed in initListener, so initView has to run first.
    private lateinit var loginViewModel: LoginViewModel
    override fun getLayoutRes(): Int {
        return R.layout.person_forget_pass_second
    }

    @SuppressLint("CheckResult")
    override fun initView(intents: Intent) {
        super.initView(intents)
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        setBarTitle("设置密码")
        // Turning off long-click and text selection on both fields removes the selection menu, so
        // neither entry can be copied or pasted through it.
        edt_phone_number.isLongClickable = false
        edt_phone_number.setTextIsSelectable(false)
        edt_very_code.isLongClickable = false
        edt_very_code.setTextIsSelectable(false)
        // An edit to either field re-runs changeLoginBtn.
        edt_phone_number.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                changeLoginBtn()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        edt_very_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                changeLoginBtn()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        tv_login.setOnClickListener {
                if (TextUtils.isEmpty(edt_phone_number.text.toString())) {
                    ToastUtils.showShort("请输入密码")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(edt_very_code.text.toString())) {
                    ToastUtils.showShort("请输入密码")
                    return@setOnClickListener
                }
                // Both sides are compared as entered, leading and trailing spaces included.
                // The value sent below is not trimmed.
                if (edt_very_code.text.toString() != edt_phone_number.text.toString()) {
                    ToastUtils.showShort("两次密码输入不一致")
                    return@setOnClickListener
                }
                // Only edt_very_code is sent; the comparison above guarantees it equals the other
                // entry.
                loginViewModel.settingPass(edt_very_code.text.toString())
        }
    }

    override fun initListener() {
        super.initListener()
        loginViewModel.settingPassLiveData.observe(this, Observer {
            // Any result other than 0 keeps the page open with both entries intact.
            if (it == 0) {
                finish()
            }
        })
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    private fun changeLoginBtn() {
        // length > 5 means at least 6 characters in each field: lengths 6 and 8 enable the button,
        // while 5 and 8 do not. Whether the two match is checked only on click.
        if (edt_very_code.text.length > 5 && edt_phone_number.text.length > 5 ) {
            tv_login.isEnabled = true
            tv_login.setSolid(ContextCompat.getColor(this, R.color.colorAccent))
        } else {
            tv_login.isEnabled = false
            tv_login.setSolid(ContextCompat.getColor(this, R.color.color_FFBAB2))
        }
    }

}
