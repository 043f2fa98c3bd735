/*
 * Lets a user bind a phone number in three steps: load an image captcha, request an SMS code using
 * the phone number and the captcha answer, then submit the phone number and the code. The captcha
 * id from getData is kept in imageId and must exist before the SMS request is sent. The submit
 * step fetches a server public key, RSA-encrypts the phone number and sends it with the code and
 * the stored open_id. A successful bind closes the dialog and posts SimpleEvent.LOGIN on EventBus,
 * where the dialog itself is registered while alive.
 */
package com.weldenia.common.ui.dialog

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.weldenia.common.bean.req.BindWXOrPNReq
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.api.ApiPersonService
import com.weldenia.common.net.base.BaseRetrofit
import com.weldenia.common.net.base.RxSchedulers
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.https.Https2App
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.util.TimeCountHelper
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.dataformat.TextUtils
import com.weldenia.common.util.toObservable
import com.weldenia.common.vm.PersonViewModel
import com.jiuwei.common.R
import com.google.gson.JsonObject
import com.weldenia.common.event.SimpleEvent
import java.security.PublicKey
import javax.crypto.Cipher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindPhoneNumDialog : BaseDialog() {
    /**
     * Captcha id from the latest getData response. It stays uninitialized until the first captcha
     * loads, which the SMS button checks with isInitialized. Each refresh overwrites it, so the
     * typed answer must match the image now on screen.
     */
    private lateinit var imageId: String
    private lateinit var personViewModel: PersonViewModel
    /**
     * Assigned in newInstance and again when the view is made, so a dialog that Android makes
     * again after a rotation has it too. Glide and the countdown timer use it.
     */
    lateinit var mContext: Context
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.common_dialog_bind_phone, null)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()
        setEvent()
        getData()
    }

    private fun setEvent() {
        // Registered here and unregistered in onDestroy. EventBus.register throws when the class
        // declares no @Subscribe method, and onMessageEvent supplies one.
        EventBus.getDefault().register(this)
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        // Tapping the captcha image requests a new one, replacing both imageId and the picture.
        requireView().findViewById<ImageView>(R.id.iv_get_very_image).setOnClickListener {
            getData()
        }
        requireView().findViewById<SuperTextView>(R.id.tv_get_very_code).setOnClickListener {
            val phoneNum = requireView().findViewById<EditText>(R.id.et_phone_number).text.toString()
            if (!RegexUtils.isMobileSimple(phoneNum)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            // Needs both a loaded captcha id and a typed answer; otherwise the else branch only
            // shows a toast and nothing is sent.
            if (::imageId.isInitialized && TextUtils.isNotEmpty(requireView().findViewById<EditText>(R.id.edt_very_image).text.toString())) {
                toObservable(
                    RetrofitAdapterHelperEncy.create(ApiPersonService::class.java)
                        .getVeryCode(
                            phoneNum,
                            imageId,
                            requireView().findViewById<EditText>(R.id.edt_very_image).text.toString()
                        )
                ).subscribe(object : BaseObserver<EmptyData>() {
                    override fun onSuccessHandle(data: EmptyData) {
                        super.onSuccessHandle(data)
                        // Runs only after the server accepts the request: it hands the SMS button,
                        // 60L and 1L to TimeCountHelper and starts it, so a failed send leaves the
                        // button untouched.
                        val timerCount = TimeCountHelper(
                            mContext,
                            requireView().findViewById(R.id.tv_get_very_code),
                            60L,
                            1L
                        )
                        timerCount.start()
                        ToastUtils.showShort("已发送验证码")
                    }

                    override fun onErrorHandle(msg: String): Boolean {
                        ToastUtils.showShort(msg)
                        return super.onErrorHandle(msg)
                    }

                    override fun needLoading(): Boolean {
                        return true
                    }

                })
            } else {
                ToastUtils.showShort("请输入图形验证码后重新获取短信验证码")
            }

        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            val phoneNum = requireView().findViewById<EditText>(R.id.et_phone_number).text.toString()
            val veryCode = requireView().findViewById<EditText>(R.id.et_very_code).text.toString()
            if (!RegexUtils.isMobileSimple(phoneNum)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            // veryCode comes from toString and cannot be null, so this check only rejects an empty
            // field.
            if (veryCode.isNullOrEmpty()) {
                ToastUtils.showShort("验证码不能为空")
                return@setOnClickListener
            }
            // The key arrives through a callback, so the request is built and sent only once the
            // key is available.
            Https2App.getPublicKey { pk ->
                val enMobile = encryptByPublicKey(phoneNum, pk)
                val bindWXOrPNReq = BindWXOrPNReq()
                bindWXOrPNReq.phone = enMobile
                bindWXOrPNReq.password = veryCode
                // The password field carries the SMS code. With no stored user info, the safe call
                // yields null and toString sends the text null as openid.
                bindWXOrPNReq.openid = UserLogin.getUserInfo()?.open_id.toString()
                // Uses BaseRetrofit and the net.base observer, not the RetrofitAdapterHelperEncy
                // adapter and observer used for the captcha and SMS calls.
                BaseRetrofit.getInstance().create(ApiPersonService::class.java).bindWxOrPhoneNum(bindWXOrPNReq).compose(RxSchedulers.compose()).subscribe(object :
                    com.weldenia.common.net.base.BaseObserver<JsonObject>() {
                    override fun onSuccess(data: JsonObject) {
                        dismissAllowingStateLoss()
                        // Posting this event is the only signal of a successful bind; the dialog
                        // hands no result back directly.
                        EventBus.getDefault().post(SimpleEvent.LOGIN)
                    }

                    override fun onFail(data: String) {
                        super.onFail(data)
                        ToastUtils.showShort("绑定失败")
                    }

                })
            }
        }
    }

    private fun getData() {
        toObservable(
            RetrofitAdapterHelperEncy.create(ApiPersonService::class.java)
                .captchaImage
        ).subscribe(object : BaseObserver<BaseRespData<Map<String, String>>>() {
            override fun onSuccessHandle(data: BaseRespData<Map<String, String>>) {
                super.onSuccessHandle(data)
                // The response map carries the captcha id and a Base64 image. A missing imageId
                // key becomes the text null through toString.
                imageId = data.data["imageId"].toString()
                val decode = Base64.decode(data.data["imageData"], Base64.DEFAULT)
                // Decodes the Base64 bytes into a Bitmap, which Glide loads into the same image
                // view the user taps to refresh.
                val imageBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                Glide.with(mContext).load(imageBitmap).into(requireView().findViewById(R.id.iv_get_very_image))
            }

            override fun needLoading(): Boolean {
                return true
            }

        })
    }

    /**
     * Uses RSA with PKCS#1 v1.5 padding, so the input may be at most the key size in bytes minus
     * 11, and the output is one key-sized block. For example, with a 2048-bit key an 11-digit
     * phone number becomes 256 bytes, or 344 Base64 characters, and Base64.DEFAULT adds a line
     * break every 76 characters plus one at the end.
     */
    fun encryptByPublicKey(input: String, publicKey: PublicKey): String {
        val data = input.toByteArray()
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return android.util.Base64.encodeToString(cipher.doFinal(data), android.util.Base64.DEFAULT)
    }

    companion object {
        /**
         * Takes no listener and sets no arguments; the bind result reaches other code only through
         * EventBus.
         */
        fun newInstance(context: Context): BindPhoneNumDialog {
            val bindPhoneNumDialog = BindPhoneNumDialog()
            bindPhoneNumDialog.mContext = context
            return bindPhoneNumDialog
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Accepts any posted event and ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(any: Any) {


    }


}
