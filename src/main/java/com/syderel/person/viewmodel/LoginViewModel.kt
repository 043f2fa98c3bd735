/*
 * Runs the login screen's network calls: an SMS code request with or without an image captcha,
 * login, and password setting. Each call builds a service from RetrofitAdapterHelperEncy, wraps it
 * with toObservable and subscribes a BaseObserver that asks for a loading indicator. Results go
 * into separate LiveData fields that the screen observes: booleans for the two code requests and
 * integer codes for login and password setting. A successful login also saves user data and flags,
 * reports the push client id, disconnects RongIM and posts a LoginStatusEvent on EventBus.
 */
package com.syderel.person.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.igexin.sdk.PushManager
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.NewLoginResponseBean
import com.weldenia.common.bean.req.LoginReq
import com.weldenia.common.bean.req.SettingPassReq
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.api.ApiPersonService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.net.viewmodel.BaseViewModel
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.UserLogin

import io.rong.imkit.RongIM

import org.greenrobot.eventbus.EventBus

/**
 *
 *  <pre>
 * @Description : 登录
 *</pre>
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set to true when the plain code request succeeds and false when it fails; it holds no value
     * until the first reply.
     */
    val veryCodeLiveData = MutableLiveData<Boolean>()
    /**
     * Works like veryCodeLiveData but only for the captcha request, so the screen can tell the two
     * flows apart.
     */
    val veryImageLiveData = MutableLiveData<Boolean>()
    /**
     * Gets data.code on success or the error status on failure, so observers check a number, not a
     * boolean.
     */
    val loginLiveData = MutableLiveData<Int>()
    val settingPassLiveData = MutableLiveData<Int>()

    /**
     * 获取验证码
     * @param phoneNumber 手机号码
     */
    fun getVeryCode(phoneNumber: String) {
        // Failure here shows no toast of its own and leaves the message to
        // BaseObserver.onErrorHandle, unlike the captcha overload below.
        toObservable(RetrofitAdapterHelperEncy.create(ApiPersonService::class.java).getVeryCode(phoneNumber))
                .subscribe(object : BaseObserver<EmptyData>() {
                    override fun onSuccessHandle(data: EmptyData) {
                        veryCodeLiveData.value = true
                        super.onSuccessHandle(data)
                    }

                    override fun onErrorHandle(msg: String): Boolean {
                        veryCodeLiveData.value = false
                        return super.onErrorHandle(msg)
                    }

                    override fun needLoading(): Boolean {
                        return true
                    }
                }
                )
    }

    /**
     * 获取验证码
     * @param phoneNumber 手机号码
     */
    fun getVeryCode(phoneNumber: String, imgId: String, imgCode: String) {
        // Sends the captcha id and the typed image code along with the phone number; a rejected
        // captcha comes back through onErrorHandle.
        toObservable(RetrofitAdapterHelperEncy.create(ApiPersonService::class.java).getVeryCode(phoneNumber, imgId, imgCode))
                .subscribe(object : BaseObserver<EmptyData>() {
                    override fun onSuccessHandle(data: EmptyData) {
                        veryImageLiveData.value = true
                        super.onSuccessHandle(data)
                    }

                    override fun onErrorHandle(msg: String): Boolean {
                        ToastUtils.showShort(msg)
                        veryImageLiveData.value = false
                        return super.onErrorHandle(msg)
                    }

                    override fun needLoading(): Boolean {
                        return true
                    }
                }
                )
    }


    /**
     * 登录
     */
    fun login(req: LoginReq, mContext: Context) {
        toObservable(RetrofitAdapterHelperEncy.create(ApiPersonService::class.java).login(req)).
        subscribe(object : BaseObserver<BaseRespData<NewLoginResponseBean>>() {
            override fun onSuccessHandle(data: BaseRespData<NewLoginResponseBean>) {
                super.onSuccessHandle(data)
                // data.data may be null here, as the check below allows, so it is read null-safely.
                data.data?.let { UserLogin.saveUserInfo(it) }
                // member_id is always stored as 1, not a value taken from the response.
                HawkSpUtitls.save("member_id", 1)
                HawkSpUtitls.save("is_new_appuser", data.data?.is_new_appuser)
                //是否是新注册的用户
                Constants.setRegisterNew(if (TextUtils.isNotEmpty(data.data?.is_new_appuser)) data.data.is_new_appuser else "")
                //是否是新注册的用户是否支付过
                Constants.setRegisterNewPay(if (TextUtils.isNotEmpty(data.data?.is_new_appuser_pay)) data.data.is_new_appuser_pay else "")
                // user_rights is written only when the payload is present, so a null payload
                // leaves any earlier stored value unchanged.
                if (data.data != null) {
                    HawkSpUtitls.save("user_rights", data.data.sverId)
                }
                //不为空 则登陆成功的时候 给服务器调下接口 添加用户的clientid
                if (PushManager.getInstance() != null && PushManager.getInstance().getClientid(mContext) != null) {
                    //调用接口
                    var clientId: String = PushManager.getInstance().getClientid(mContext)
                    getClientid(clientId)
                }
                //断开融云连接
                RongIM.getInstance().disconnect()
                // Set after the user info is saved and RongIM is disconnected, so an observer
                // reacting to it already finds that state in place.
                loginLiveData.value = data.code
                // All five show_time keys are reset to the same fixed string on every successful
                // login.
                HawkSpUtitls.save("show_time", "2021-02-01")
                HawkSpUtitls.save("show_time_custom", "2021-02-01")
                HawkSpUtitls.save("show_time_yin_si", "2021-02-01")
                HawkSpUtitls.save("show_time_version", "2021-02-01")
                HawkSpUtitls.save("show_time_wen_juan", "2021-02-01")
                //通知登录成功
                EventBus.getDefault().post(LoginStatusEvent("SUCCESS"))
            }

            // Overrides the two-argument handler and returns true without calling super. Status
            // 400 gets a long toast with 5000 passed in; any other status, e.g. 500, gets a short
            // one.
            override fun onErrorHandle(status: Int, msg: String): Boolean {
                loginLiveData.value = status
                if (status == 400) {
                    ToastUtils.showLong(msg, 5000)
                } else {
                    ToastUtils.showShort(msg)
                }
                return true
            }

            override fun needLoading(): Boolean {
                return true
            }
        })
    }

    /**
     * 设置密码
     */
    fun settingPass(pass: String) {
        // Wraps the raw password as it is; no length or format check is done here.
        val req = SettingPassReq(pass)
        toObservable(RetrofitAdapterHelperEncy.create(ApiPersonService::class.java).settingPass(req)).
        subscribe(object : BaseObserver<EmptyData>() {
            override fun onSuccessHandle(data: EmptyData) {
                ToastUtils.showShort("设置密码成功")
                // Publishes data.code, the same field login uses on success, so observers read one
                // integer for both outcomes.
                settingPassLiveData.value = data.code
                super.onSuccessHandle(data)
            }

            // Records the status before the toast, then passes only msg to the one-argument super
            // handler, so the status does not go further.
            override fun onErrorHandle(status: Int, msg: String): Boolean {
                settingPassLiveData.value = status
                ToastUtils.showShort(msg)
                return super.onErrorHandle(msg)
            }

            override fun needLoading(): Boolean {
                return true
            }
        })
    }

}
