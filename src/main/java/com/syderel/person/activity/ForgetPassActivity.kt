/*
 * Runs the first step of password recovery: the user enters a phone number, asks for an SMS code,
 * then submits both. Asking for a code starts a one-second interval that counts the code button
 * down from 60. The button is enabled again when the count ends, or sooner if LoginViewModel
 * reports the send failed. Submitting calls LoginViewModel.login, and a result of 0 on its login
 * LiveData opens ForgetPassSecondActivity. initListener relies on initView having already assigned
 * the lateinit loginViewModel.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.igexin.sdk.PushManager
import com.mimelin.qkz.mylibrary.BaseConst
import com.syderel.person.R
import com.syderel.person.viewmodel.LoginViewModel
import com.weldenia.common.bean.req.LoginReq
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.dataformat.TextUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.android.synthetic.main.person_forget_pass.*
import java.util.concurrent.TimeUnit

/**
 * Description:忘记密码页面
 *
 */
class ForgetPassActivity : CommonBaseActivity() {
    companion object {
        /**
         * Starts this page with a plain Intent that carries no extras; this page's code reads
         * nothing from its Intent.
         */
        fun jumpToCurrentPage(context: Context) {
            val intent = Intent(context, ForgetPassActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var loginViewModel: LoginViewModel
    override fun getLayoutRes(): Int {
        return R.layout.person_forget_pass
    }

    @SuppressLint("CheckResult")
    override fun initView(intents: Intent) {
        super.initView(intents)
        // ViewModelProviders scopes the instance to this activity, so initView's click handlers
        // and initListener's observers share one view model.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        setBarTitle("忘记密码")
        tv_get_very_code.setOnClickListener {
            // A malformed number stops here, before the countdown starts or a code is requested.
            if (!RegexUtils.isMobileSimple(edt_phone_number.text.toString())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            // Disposing any earlier countdown first keeps two timers from writing to the same
            // label.
            mDisposable?.dispose()
            // The button stays disabled until changeUi reaches tick 60 or sendSmsResult reports a
            // failed send.
            tv_get_very_code.isEnabled = false
            tv_get_very_code.text ="60S"
            // Each subscribe starts a fresh count whose first value, 0, arrives after one second.
            // Ticks are produced on a new thread and observed on the main thread so that changeUi
            // can touch views.
            mDisposable = mObserver?.subscribeOn(Schedulers.newThread())?.observeOn(AndroidSchedulers.mainThread())?.subscribe { time ->
                changeUi(time)
            }
            // The request goes out after the countdown has started; its Boolean result comes back
            // through veryCodeLiveData.
            loginViewModel.getVeryCode(edt_phone_number.text.toString())
        }
        // Both watchers re-evaluate the submit button after every edit to either field.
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
            // Checked again on click with isMobileSimple, while the button itself is enabled by
            // the isMobileExact check in changeLoginBtn.
            if (!RegexUtils.isMobileSimple(edt_phone_number.text.toString())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(edt_very_code.text.toString())) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            // The code is checked by logging in with it (login type "1", SMS code); the next step
            // opens on success and sets the password of the account just logged in.
            val phone = edt_phone_number.text.toString()
            loginViewModel.login(LoginReq(phone, edt_very_code.text.toString(), PushManager.getInstance().getClientid(this),
                BaseConst.DEVICE_IP, "1", "android", phone), this)
        }
    }

    override fun initListener() {
        super.initListener()
        // sendSmsResult takes a non-null Boolean, so the value is unwrapped with !! before the
        // call.
        loginViewModel.veryCodeLiveData.observe(this, Observer { it -> sendSmsResult(it!!) })
        loginViewModel.loginLiveData.observe(this, Observer {
            // Only a result of 0 navigates; any other value leaves the user on this page.
            if (it == 0) ARouter.getInstance().build("/module_person/ForgetPassSecondActivity").navigation(this)
        })
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Stops the countdown so that no tick reaches changeUi after the views are gone.
        mDisposable?.dispose()
        super.onDestroy()
    }
    /**
     * Although declared below initView, it is initialized during construction, so it is ready
     * before any click. The Observable is cold, so each subscription counts from 0 on its own.
     */
    private var mObserver: Observable<Long>? = Observable.interval(1,TimeUnit.SECONDS)
    private var mDisposable: Disposable? =null
    /**
     * Enables submit only when the number passes isMobileExact and the code is exactly 6
     * characters. For example, a valid number with a 5-character code leaves the button disabled
     * and painted color_FFBAB2.
     */
    private fun changeLoginBtn() {
        if (RegexUtils.isMobileExact(edt_phone_number.text)) {
            if (edt_very_code.text.length == 6) {
                tv_login.isEnabled =true
                tv_login.setSolid(ContextCompat.getColor(this, R.color.colorAccent))
            }else{
                tv_login.isEnabled =false
                tv_login.setSolid(ContextCompat.getColor(this, R.color.color_FFBAB2))
            }
        }else{
            tv_login.isEnabled =false
            tv_login.setSolid(ContextCompat.getColor(this, R.color.color_FFBAB2))
        }
    }

    /**
     * Maps ticks to remaining seconds: tick 0 shows 60S, tick 15 shows 45S and tick 59 shows 1S.
     * Tick 60 stops the timer and restores the button.
     */
    private fun changeUi(time: Long) {
        if (time<60L) {
            tv_get_very_code.setTextColor(ContextCompat.getColor(this, R.color.colorF4))
            tv_get_very_code.setBackground(null)
            tv_get_very_code.text = "${60-time}S"
        } else {
            mDisposable?.dispose()
            tv_get_very_code.setTextColor(ContextCompat.getColor(this, R.color.colorF4))
            tv_get_very_code.isEnabled =true
            tv_get_very_code.text = "获取验证码"
        }
    }

    /**
     * On false, cancels the countdown and re-enables the button at once so the user can retry. On
     * true, only a toast is shown and the countdown keeps running.
     */
    private fun sendSmsResult(result: Boolean) {
        if (!result) {
            mDisposable?.dispose()
            tv_get_very_code.isEnabled =true
            tv_get_very_code.text = "获取验证码"
        } else {
            ToastUtils.showShort("已发送验证码")
        }
    }

}
