/*
 * Runs the sign-in screen, which offers SMS-code login, account/password login and WeChat
 * authorization, and sends the chosen credentials through LoginViewModel. The text of
 * tv_pass_login doubles as the mode flag: "密码登录" means the SMS-code form is showing and "短信验证码登录"
 * means the password form is showing, and the toggle, changeLoginBtn and the login click all
 * branch on it. An RSA public key is fetched asynchronously into mPublicKey and must arrive before
 * a phone or password login can be sent, and each sent login starts a fresh fetch. initView
 * assigns loginViewModel, which initListener and initData read, so those must run after it.
 * Results come back through LiveData observed in initData and through EventBus events handled in
 * onEvent, and both success paths open the main screen by class name and finish this one.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.wifi.WifiManager
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.syderel.person.R
import com.syderel.person.viewmodel.LoginViewModel
import com.coorchice.library.SuperTextView
import com.github.customview.MyCheckBox
import com.igexin.sdk.PushManager
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.WechatLoginReq
import com.weldenia.common.bean.req.LoginReq
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.api.ApiPersonService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.https.Https2App
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.TimeCountHelper
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.dataformat.TextUtils
import com.weldenia.common.util.toObservable
import com.weldenia.common.util.track.Track
import com.weldenia.common.widget.ConstantsH5Url
import com.mimelin.qkz.mylibrary.BaseConst
import com.mimelin.qkz.mylibrary.utils.Utils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.rxjava3.disposables.Disposable

import java.security.PublicKey

import javax.crypto.Cipher

import org.greenrobot.eventbus.EventBus

class LoginActivity : CommonBaseActivity() {
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Set only in getImageCode's success handler and replaced by every newer image, so once any
     * image has loaded it matches the picture on screen.
     */
    private lateinit var imageId: String
    /**
     * Encrypts the phone number before sending; null until the fetch started in initView
     * completes, and overwritten by the fetches started after each login and after a click that
     * found it null.
     */
    private var mPublicKey: PublicKey? = null
    private var mDisposable: Disposable? = null

    private var req: WechatLoginReq? = null

    companion object {
        /**
         * Intent extra key for an optional WechatLoginReq; a non-null value stops the login click
         * from sending anything and makes a successful login show 注册成功 first.
         */
        const val WECHAT = "wechat"

        @JvmOverloads
        fun jumpToCurrentPage(
            context: Context,
            wechatLoginReq: WechatLoginReq? = null
        ) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(WECHAT, wechatLoginReq)
            context.startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.person_activity_login
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        //检查当前设备的系统版本
        checkAppVersion()

        //先去获取公钥
        Https2App.getPublicKey { key -> mPublicKey = key }
        // initListener and initData read this field, so they must run only after initView has
        // assigned it.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Pads the title bar by the status bar height so its contents sit below the status bar.
        findViewById<LinearLayout>(R.id.ll_title)
            .setPadding(0, ClientInfo.getInstance().statusBarHeight, 0, 0)
        // The back icon and the phone-login link only call finish; onKeyDown below consumes
        // hardware keys, so these taps are how the user closes this screen.
        findViewById<ImageView>(R.id.img_btn_back)
            .setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_phone_login)
            .setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_forget_pass)
            .setOnClickListener {
                ToastUtils.showLong("请联系24小时客服 400-000-0000 找回密码！", 5000)
            }
        findViewById<TextView>(R.id.tv_pass_login)
            .setOnClickListener {
                // The label names the mode a tap switches to: "密码登录" means the SMS form is
                // showing, so this branch switches to password mode and the label becomes the way
                // back.
                if (findViewById<TextView>(R.id.tv_pass_login).text == "密码登录") {
                    findViewById<EditText>(R.id.edt_phone_number).hint = "请输入您的账号或手机号码"
                    // Assigning filters replaces the whole array, so the 20-character limit here
                    // and the 11-character limit in the other branch each fully replace the
                    // previous one.
                    findViewById<EditText>(R.id.edt_phone_number).filters = arrayOf(InputFilter.LengthFilter(20))
                    findViewById<TextView>(R.id.tv_pass_login).text = "短信验证码登录"
                    // Hides both the SMS-code row and the image-captcha row and clears the typed
                    // code, so a later switch back starts with an empty code.
                    findViewById<LinearLayout>(R.id.Yl_code_login).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.Yl_pass_login).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.Yl_image_login).visibility = View.GONE
                    findViewById<EditText>(R.id.edt_very_code).setText("")
                } else {
                    findViewById<EditText>(R.id.edt_phone_number).hint = "请输入您的手机号码"
                    findViewById<EditText>(R.id.edt_phone_number).filters = arrayOf(InputFilter.LengthFilter(11))
                    findViewById<TextView>(R.id.tv_pass_login).text = "密码登录"
                    // Clears the account text and the password so neither carries into SMS mode;
                    // the image row stays hidden until another CAPTCHA_IMAGE event shows it.
                    findViewById<EditText>(R.id.edt_phone_number).text.clear()
                    findViewById<LinearLayout>(R.id.Yl_code_login).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.Yl_pass_login).visibility = View.GONE
                    findViewById<EditText>(R.id.edt_very_pass).setText("")
                }
            }
        // Toggles plain or masked display of the password by swapping its transformation method;
        // the text itself is not changed.
        findViewById<MyCheckBox>(R.id.iv_change_eye)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) { // 显示密码
                    findViewById<EditText>(R.id.edt_very_pass).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else { // 隐藏密码
                    findViewById<EditText>(R.id.edt_very_pass).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }

        //获取验证码
        findViewById<SuperTextView>(R.id.tv_get_very_code).setOnClickListener {
            // The phone must pass RegexUtils.isMobileSimple first, then the agreement box is
            // checked, and only after both is a code requested.
            if (!RegexUtils.isMobileSimple(findViewById<EditText>(R.id.edt_phone_number).text.toString())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (!findViewById<CheckBox>(R.id.cb_agree).isChecked) {
                hideSoftInput(findViewById(R.id.edt_very_code))
                ToastUtils.showLong("请先同意用户协议和隐私协议", 5000)
                return@setOnClickListener
            }
            // The image row is shown only after a CAPTCHA_IMAGE event. From then on, SMS requests
            // also need imageId, which exists only after getImageCode has succeeded. It is
            // lateinit, so it is checked before it is read.
            if (findViewById<LinearLayout>(R.id.Yl_image_login).visibility == View.VISIBLE) {
                if (::imageId.isInitialized && TextUtils.isNotEmpty(findViewById<EditText>(R.id.edt_very_image).text.toString())) {
                    // The three-argument form sends the phone together with the captcha id and the
                    // typed image text.
                    loginViewModel.getVeryCode(
                        findViewById<EditText>(R.id.edt_phone_number).text.toString(),
                        imageId,
                        findViewById<EditText>(R.id.edt_very_image).text.toString()
                    )
                } else {
                    ToastUtils.showShort("请输入图形验证码后重新获取短信验证码")
                }
            } else {
                loginViewModel.getVeryCode(findViewById<EditText>(R.id.edt_phone_number).text.toString())
            }
        }

        //微信授权登录，勾选用户协议和隐私协议
        findViewById<LinearLayout>(R.id.ll_wechat_login).setOnClickListener {
            wechatAuthLogin()
        }

    }

    /**
     * 微信授权登录
     */
    private fun wechatAuthLogin() {
        // Only the agreement box is checked before the platform-info request starts; the network
        // check happens later, inside login.
        if (!findViewById<CheckBox>(R.id.cb_agree).isChecked) {
            ToastUtils.showLong("请先同意用户协议和隐私协议", 5000)
            return
        }

        val listener = object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {}

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                // The account for WeChat login is the unionid entry of the map returned by the
                // authorization.
                val unionId: String? = data?.get("unionid")
                // Only the WEIXIN platform leads to login, sent with the unionid as account, empty
                // password and phone, and loginType "3"; the public key is not used on this path.
                if (!TextUtils.isEmpty(unionId)) {
                    //获取用户的个推推送id
                    val clientId = PushManager.getInstance().getClientid(this@LoginActivity)
                    val ip: String = BaseConst.DEVICE_IP
                    //调用微信授权登录接口
                    if (platform === SHARE_MEDIA.WEIXIN) {
                        //微信登录
                        login(unionId!!, "", clientId, ip, "3", "")
                    }
                } else {
                    ToastUtils.showShort("授权登录失败！")
                }
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable) {
                ToastUtils.showShort("授权登录失败！")
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                ToastUtils.showShort("授权登录取消！")
            }
        }
        // The result arrives asynchronously on the listener above, where onError and onCancel only
        // show a toast.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, listener)
    }

    /**
     * 执行登陆
     */
    private fun login(account: String, password: String, clientId: String, ip: String, loginType: String, phone: String) {
        // Without a connection nothing is sent and no new key is fetched, so mPublicKey keeps its
        // previous value.
        if (NetworkUtils.isConnected()) {
            // Passes the activity along with the request and the literal "android" in the sixth
            // position. The public key is fetched again right after the request is handed off, so
            // the next attempt uses a new key once it arrives.
            loginViewModel.login(
                LoginReq(account, password, clientId, ip, loginType, "android", phone), this
            )
            //最后重新获取公钥
            Https2App.getPublicKey { key -> mPublicKey = key }
        } else {
            ToastUtils.showShort("网络连接失败!")
        }
    }

    /**
     * Uses RSA with PKCS#1 v1.5 padding, so the input may be at most the key size in bytes minus
     * 11; with a 2048-bit key that is 245 bytes, well above an 11-digit phone's 11 UTF-8 bytes.
     * The padding is random, so the same phone gives a different result on each call.
     * Base64.DEFAULT adds a line break every 76 characters and a trailing newline, which stay in
     * the returned string.
     */
    fun encryptByPublicKey(input: String, publicKey: PublicKey): String {
        // 实例化Cipher
        val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(input.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
    }

    /**
     * Enables tv_login and paints it colorAccent only when the current mode's fields are filled
     * enough, otherwise disables it and paints it color_FFBAB2. In SMS mode the phone must pass
     * isMobileExact and the code must have at least 6 characters; in password mode the account
     * needs at least 2 and the password at least 6. For example, account "ab" with password
     * "123456" enables the button, while account "a" does not.
     */
    private fun changeLoginBtn() {
        if (findViewById<TextView>(R.id.tv_pass_login).text == "密码登录") {
            if (RegexUtils.isMobileExact(findViewById<EditText>(R.id.edt_phone_number).text)) {
                if (findViewById<EditText>(R.id.edt_very_code).text.length > 5) {
                    findViewById<SuperTextView>(R.id.tv_login).isEnabled = true
                    findViewById<SuperTextView>(R.id.tv_login)
                        .setSolid(ContextCompat.getColor(this, R.color.colorAccent))
                } else {
                    findViewById<SuperTextView>(R.id.tv_login).isEnabled = false
                    findViewById<SuperTextView>(R.id.tv_login)
                        .setSolid(ContextCompat.getColor(this, R.color.color_FFBAB2))
                }
            } else {
                findViewById<SuperTextView>(R.id.tv_login).isEnabled = false
                findViewById<SuperTextView>(R.id.tv_login).setSolid(ContextCompat.getColor(this, R.color.color_FFBAB2))
            }
        }
        // A separate if rather than else; the first block leaves the label unchanged, so at most
        // one block runs, and any other label leaves the button as it was.
        if (findViewById<TextView>(R.id.tv_pass_login).text == "短信验证码登录") {
            if (findViewById<EditText>(R.id.edt_phone_number).text.length > 1) {
                if (findViewById<EditText>(R.id.edt_very_pass).text.length > 5) {
                    findViewById<SuperTextView>(R.id.tv_login).isEnabled = true
                    findViewById<SuperTextView>(R.id.tv_login)
                        .setSolid(ContextCompat.getColor(this, R.color.colorAccent))
                } else {
                    findViewById<SuperTextView>(R.id.tv_login).isEnabled = false
                    findViewById<SuperTextView>(R.id.tv_login)
                        .setSolid(ContextCompat.getColor(this, R.color.color_FFBAB2))
                }
            } else {
                findViewById<SuperTextView>(R.id.tv_login).isEnabled = false
                findViewById<SuperTextView>(R.id.tv_login).setSolid(ContextCompat.getColor(this, R.color.color_FFBAB2))
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // All three watchers call changeLoginBtn after every edit, including the setText and clear
        // calls made by the mode toggle, so the button state follows whichever fields the current
        // mode uses.
        findViewById<EditText>(R.id.edt_phone_number)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    changeLoginBtn()
                }
            })
        findViewById<EditText>(R.id.edt_very_pass).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                changeLoginBtn()
            }
        })
        findViewById<EditText>(R.id.edt_very_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                changeLoginBtn()
            }
        })
        // Checks run per mode in a fixed order, phone or account first, then code or password,
        // then the agreement box, and each failure stops the click with a toast. The agreement
        // failure also hides the keyboard of the code field.
        findViewById<SuperTextView>(R.id.tv_login).setOnClickListener { //判断输入的正确性
            if (findViewById<TextView>(R.id.tv_pass_login)
                    .text == "密码登录"
            ) {
                // SMS mode checks the phone with isMobileSimple, while changeLoginBtn enables the
                // button with isMobileExact.
                if (!RegexUtils.isMobileSimple(findViewById<EditText>(R.id.edt_phone_number).text.toString())) {
                    ToastUtils.showShort("请输入您的正确的手机号")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_very_code).text.toString())) {
                    ToastUtils.showShort("请输入您的验证码")
                    return@setOnClickListener
                }
                if (!findViewById<CheckBox>(R.id.cb_agree).isChecked) {
                    hideSoftInput(findViewById(R.id.edt_very_code))
                    ToastUtils.showLong("请先同意用户协议和隐私协议", 5000)
                    return@setOnClickListener
                }
            }
            if (findViewById<TextView>(R.id.tv_pass_login)
                    .text == "短信验证码登录"
            ) {
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_phone_number).text.toString())) {
                    ToastUtils.showShort("请输入您的账号或者手机号码")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_very_pass).text.toString())) {
                    ToastUtils.showShort("请输入您的密码")
                    return@setOnClickListener
                }
                if (!findViewById<CheckBox>(R.id.cb_agree).isChecked) {
                    hideSoftInput(findViewById(R.id.edt_very_code))
                    ToastUtils.showLong("请先同意用户协议和隐私协议", 5000)
                    return@setOnClickListener
                }
            }

            // 登录
            if (this.intent.getSerializableExtra(WECHAT) == null) {
                val clientId = PushManager.getInstance().getClientid(this)
                //先将ip地址和 加密过后的手机号存入和密码一起往后传递
                val ip: String = BaseConst.DEVICE_IP
                val phone = findViewById<EditText>(R.id.edt_phone_number).text.toString()
                //加密过后的手机号码
                val enPhone: String
                // A null key means the fetch from initView or from the last login has not arrived
                // yet: the click is refused, a new fetch starts, and the user must tap again.
                if (mPublicKey != null) {
                    enPhone = encryptByPublicKey(phone, mPublicKey!!)
                } else {
                    ToastUtils.showShort("登录失败，请稍后重试！")
                    Https2App.getPublicKey { key -> mPublicKey = key }
                    return@setOnClickListener
                }
                if (findViewById<TextView>(R.id.tv_pass_login)
                        .text == "短信验证码登录"
                ) {
                    // A digits-only account is taken as a phone number and sent encrypted;
                    // anything else, such as user01, is sent as typed. In both cases the plain
                    // text also goes in the phone argument, with loginType "2".
                    if (android.text.TextUtils.isDigitsOnly(phone)) {
                        val pass = findViewById<EditText>(R.id.edt_very_pass).text.toString()
                        login(enPhone, pass, clientId, ip, "2", phone)
                    } else {
                        val pass = findViewById<EditText>(R.id.edt_very_pass).text.toString()
                        login(phone, pass, clientId, ip, "2", phone)
                    }
                } else {
                    // SMS login always sends the encrypted phone as account, the code as password
                    // and loginType "1".
                    val very = findViewById<EditText>(R.id.edt_very_code).text.toString()
                    login(enPhone, very, clientId, ip, "1", phone)
                }
            }
        }
    }

    /**
     * Closes the keyboard attached to the given field's window; flag 0 adds no extra conditions.
     */
    private fun hideSoftInput(view: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun initData() {
        super.initData()
        // Both code LiveData streams feed sendSmsResult, so a result from either one drives the
        // code button the same way.
        loginViewModel.veryCodeLiveData
            .observe(this, Observer { aBoolean ->
                sendSmsResult(
                    aBoolean
                )
            })
        loginViewModel.veryImageLiveData.observe(this, Observer { aBoolean ->
            // 发送短信操作
            sendSmsResult(aBoolean)
        })
        // Tapping the captcha image fetches a new one, which replaces imageId and the shown
        // picture.
        findViewById<ImageView>(R.id.iv_get_very_image).setOnClickListener { getImageCode() }
        // 0 means success: the WeChat-extra case toasts 注册成功 first, then
        // Constants.setChatRongIMToken(false) and initRongIMUserInforToken run, the main screen
        // opens and reloadFragment is posted before finishing. 4004 reopens this screen with req;
        // null and any other value do nothing here.
        loginViewModel.loginLiveData
            .observe(this, Observer { integer ->
                if (integer != null && integer == 0) {
                    if (this@LoginActivity.intent.getSerializableExtra(WECHAT) != null) {
                        ToastUtils.showShort("注册成功")
                    }
                    // 登录操作 需要获取融云的token 跳转到主页
                    Constants.setChatRongIMToken(false)
                    this@LoginActivity.initRongIMUserInforToken()
                    val intent = Intent()
                    // Loaded by name with Class.forName, so a missing class throws
                    // ClassNotFoundException here at run time rather than failing the build.
                    val cls = Class.forName("com.mimelin.qkz.activity.MainActivity")
                    intent.setClass(this@LoginActivity, cls)
                    startActivity(intent)
                    EventBus.getDefault().post(SimpleEvent.reloadFragment)
                    finish()
                } else if (integer != null && integer == 4004) {
                    jumpToCurrentPage(this, req)

                }
            })
        // 点击用户协议 点击隐私政策 打开相应页面
        findViewById<TextView>(R.id.tv_user).setOnClickListener {
            CommonWebViewActivity.jumpToCurrentPage(
                this@LoginActivity, ConstantsH5Url.USEE_AGEREEMENT
            )
        }

        findViewById<TextView>(R.id.tv_privacy)
            .setOnClickListener {
                CommonWebViewActivity.jumpToCurrentPage(
                    this@LoginActivity,
                    ConstantsH5Url.USEE_POLICY
                )
            }
    }

    override fun getPageKey(): String {
        return "pg_63"
    }

    /**
     * onEvent below handles CAPTCHA_IMAGE and LoginStatusEvent, so this flag returns true.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    private fun int2ip(ipInt: Int): String {
        val sb = StringBuilder()
        sb.append(ipInt and 0xFF).append(".")
        sb.append(ipInt shr 8 and 0xFF).append(".")
        sb.append(ipInt shr 16 and 0xFF).append(".")
        sb.append(ipInt shr 24 and 0xFF)
        return sb.toString()
    }

    private fun getLocalIpAddress(context: Context): String {
        var ipAddress = ""
        try {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ipInt = wifiInfo.ipAddress
            ipAddress = int2ip(ipInt)
        } catch (e: Exception) {
            ipAddress = (" 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!"
                    + e.message)
        }
        return ipAddress
    }

    private fun changeUi(time: Long) {
        if (time < 60) {
            findViewById<SuperTextView>(R.id.tv_get_very_code)
                .setTextColor(ContextCompat.getColor(this, R.color.colorF4))
            findViewById<SuperTextView>(R.id.tv_get_very_code).background = null
            findViewById<SuperTextView>(R.id.tv_get_very_code).text = (60 - time).toString() + "S"
        } else {
            mDisposable?.dispose()
            findViewById<SuperTextView>(R.id.tv_get_very_code)
                .setTextColor(ContextCompat.getColor(this, R.color.colorF4))
            findViewById<SuperTextView>(R.id.tv_get_very_code).isEnabled = true
            findViewById<SuperTextView>(R.id.tv_get_very_code).text = "获取验证码"
        }
    }

    /**
     * false re-enables the code button and restores its 获取验证码 label so the user can ask again;
     * true hands the button to TimeCountHelper with 60 and 1, then confirms with a toast.
     */
    private fun sendSmsResult(result: Boolean) {
        if (!result) {
            mDisposable?.dispose()
            findViewById<SuperTextView>(R.id.tv_get_very_code).isEnabled = true
            findViewById<SuperTextView>(R.id.tv_get_very_code).text = "获取验证码"
        } else {
            // 获取验证码成功
            TimeCountHelper(
                this,
                findViewById(R.id.tv_get_very_code),
                60, 1
            ).start()
            ToastUtils.showShort("已发送验证码")
        }
    }

    @Throws(ClassNotFoundException::class)
    override fun onEvent(any: Any) {
        if (any is LoginStatusEvent) {
            // Only the exact status string SUCCESS acts; any other status is ignored.
            if (any.loginStatus == "SUCCESS") {
                // Marks the user as logged in, then binds the push alias to member_id read with a
                // default of 0, so a missing id binds "0".
                HawkSpUtitls.save("isLogin", true)
                // 绑定个推号
                PushManager.getInstance()
                    .bindAlias(this, HawkSpUtitls.get("member_id", 0).toString())
                // 登录埋点
                if (!Utils.isFastClick()) {
                    // Recorded only when Utils.isFastClick returns false; the user id falls back
                    // to an empty string when no user info or id is available.
                    Track.addTrackInfo(
                        "mo_30",
                        "evt_10",
                        null,
                        UserLogin.getUserInfo()?.id?.toString() ?: "",
                        "账号登录",
                        null
                    )
                }
                val intent = Intent()
                val cls = Class.forName("com.mimelin.qkz.activity.MainActivity")
                intent.setClass(this@LoginActivity, cls)
                startActivity(intent)
                // Posts REPLACESERID rather than the reloadFragment event used by the LiveData
                // success path, then finishes.
                EventBus.getDefault().post(SimpleEvent.REPLACESERID)
                finish()
            }
        } else if (any is SimpleEvent) {
            when (any) {
                // Only CAPTCHA_IMAGE is handled: it reveals the image row, which the SMS-code
                // click then requires to be filled, and loads a first image.
                SimpleEvent.CAPTCHA_IMAGE -> {
                    // 需要图形验证码
                    findViewById<LinearLayout>(R.id.Yl_image_login).visibility = View.VISIBLE
                    getImageCode()
                }
                else -> {}
            }
        }
    }

    private fun getImageCode() {
        // Shows loading while the request runs; on success the imageId entry is stored and the
        // imageData entry is Base64-decoded into a bitmap and shown through Glide in the captcha
        // view.
        RetrofitAdapterHelperEncy.create(ApiPersonService::class.java)
            .captchaImage.toObservable()
            .subscribe(object : BaseObserver<BaseRespData<Map<String, String>>>() {
                override fun needLoading(): Boolean {
                    return true
                }

                public override fun onSuccessHandle(data: BaseRespData<Map<String, String>>) {
                    super.onSuccessHandle(data)
                    imageId = data.data!!["imageId"].toString()
                    val bytes = Base64.decode(data.data!!["imageData"], Base64.DEFAULT)
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    Glide.with(this@LoginActivity).load(bitmap)
                        .into(findViewById(R.id.iv_get_very_image))
                }
            })
    }

    /**
     * 检查当前设备的系统版本
     */
    private fun checkAppVersion() {
        // isFirstLogin defaults to true and is set false after every call, so the low-version
        // dialog can appear only the first time this screen opens, and only below
        // Build.VERSION_CODES.M (API 23).
        val isFirstLogin: Boolean = HawkSpUtitls.get<Boolean>("isFirstLogin", true)
        if (isFirstLogin) {
            if (DeviceUtils.getSDKVersionCode() < Build.VERSION_CODES.M) {
                //开启提示弹框
                val builder = AlertDialog.Builder(this)
                builder.setTitle("提示")
                builder.setMessage("当前机型系统版本较低，可能会影响您的使用体验，建议尽快升级系统版本！")
                builder.setPositiveButton("我知道了") { dialog, which -> dialog.dismiss() }
                val alertDialog = builder.create()
                if (!alertDialog.isShowing) {
                    alertDialog.show()
                }
            }
        }
        HawkSpUtitls.save("isFirstLogin", false)
    }

    /**
     * Returning true reports every key as handled without calling super, so the back key does not
     * close this screen; the back icon and the phone-login link are what call finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return true
    }
}
