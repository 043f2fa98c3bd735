/*
 * Backs the personal-center screens with one shared view model. Most public methods create a
 * NewService through RetrofitAdapterHelperEncy, wrap the call with toObservable from BaseViewModel
 * and subscribe a BaseObserver whose success handler writes the decoded payload into one of the
 * MutableLiveData fields the UI observes. File uploads take two routes: qiNiuReport hands a file
 * to QiNiuUpLoadUtil and reports a URL through a callback, while upLoadFileImgVideo posts a
 * multipart body and then chains into updateVideoInfo, updateUserInfo or updateSignInfo according
 * to fileType. Payment starts in createOrderMoney, which may continue into checkPayOrderMoney with
 * the order number it gets back, and keeps chargeId, payMoneyId and payMoneyURL in fields as side
 * state. Profile edits also rewrite the user cached through UserLogin and announce each change on
 * EventBus.
 */
package com.weldenia.common.vm

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.ActivityBean
import com.weldenia.common.bean.ActivityMsgInfo
import com.weldenia.common.bean.AdviceListBean
import com.weldenia.common.bean.CeLueTeacherInfo
import com.weldenia.common.bean.ChargeBean
import com.weldenia.common.bean.CouponListResponse
import com.weldenia.common.bean.InviteBean
import com.weldenia.common.bean.MessageBean
import com.weldenia.common.bean.MesssgeListResponseBean
import com.weldenia.common.bean.NewMessageListResponse
import com.weldenia.common.bean.OneProductDetailResponse
import com.weldenia.common.bean.OrderListResponseBean
import com.weldenia.common.bean.PersonCenterResponse
import com.weldenia.common.bean.PublicMessageListResponse
import com.weldenia.common.bean.PushMessageListResponse
import com.weldenia.common.bean.RechargeGoldResponseBean
import com.weldenia.common.bean.UploadFile
import com.weldenia.common.bean.UserBean
import com.weldenia.common.bean.UserSimpleBean
import com.weldenia.common.bean.req.BuyGoldReq
import com.weldenia.common.bean.req.CreatePayAuth
import com.weldenia.common.bean.req.MessageInfoRedReq
import com.weldenia.common.bean.req.SignInfoReq
import com.weldenia.common.bean.req.UserInfoReq
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.BaseJsonElementData
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.net.viewmodel.BaseViewModel
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.util.ChatUtil
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.QiNiuUpLoadUtil
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.dataformat.TextUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonViewModel(application: Application): BaseViewModel(application)  {
    /**
     * Set by createNewAuth from the id of the ChargeBean parsed out of its response. It stays null
     * until that call succeeds, and each later success overwrites it.
     */
    var chargeId : String? = null

    /**
     * Set by createOrderMoney only when its response has neither an order_no_in nor a status. A
     * non-null value is then opened in CommonWebViewActivity.
     */
    var payMoneyURL : String? = null
    /**
     * Order number parsed by createOrderMoney. A non-empty value sends the flow on to
     * checkPayOrderMoney. Every successful createOrderMoney overwrites it, possibly with null.
     */
    var payMoneyId : String? = null

    val userSimpleLiveData = MutableLiveData<UserBean>()
    val inviteLiveData = MutableLiveData<InviteBean>()
    val dataLiveData = MutableLiveData<String>()
    /**
     * Holds the latest percent reported by the Qiniu upload listener, or 100 once a video upload answers.
     */
    var upProgressStateLiveData = MutableLiveData<Double>()
    /**
     * updateUserInfo and its error path change fields of the UserBean already held here in place
     * rather than setting a new value. Observers are therefore not notified by those edits, and
     * while the value is null the edits do nothing.
     */
    val userLiveData = MutableLiveData<UserBean>()
    val upImageLiveData = MutableLiveData<String>()
    val mPeopleCenterLiveData = MutableLiveData<PersonCenterResponse>()
    val memberEquityLiveData = MutableLiveData<List<CouponListResponse>>()
    val authLiveData = MutableLiveData<String>()
    val checkauthLiveData = MutableLiveData<String>()
    val orderLiveData = MutableLiveData<OneProductDetailResponse>()
    val activityMessageLiveData = MutableLiveData<ActivityMsgInfo?>()
    val orderListResponseBean = MutableLiveData<OrderListResponseBean>()
    val messageLiveData = MutableLiveData<MessageBean>()
    /**
     * Sum of the three unread counters computed in getMessage, or 0 when the overview payload is
     * null.
     */
    val messageCountLiveData = MutableLiveData<Long>()
    /**
     * Filled by getMessageList with the message list. getRechargeGoldList writes
     * getRechargeGoldListLiveData instead.
     */
    val rechargeGoldLiveData = MutableLiveData<List<MesssgeListResponseBean>>()
    val getRechargeGoldListLiveData = MutableLiveData<List<RechargeGoldResponseBean>>()
    val messageNewLiveData = MutableLiveData<NewMessageListResponse>()
    /**
     * Success result of getMessageInfoList. Failures go to optionErrorLiveData instead, so an
     * observer must watch both to see every outcome.
     */
    val optionSuccessLiveData = MutableLiveData<PublicMessageListResponse>()
    val optionErrorLiveData = MutableLiveData<String>()
    /**
     * true after askMessageInfoRed succeeds, false on its error path.
     */
    val askMessageInfoRedLiveData = MutableLiveData<Boolean>()
    val getActivityListLiveData = MutableLiveData<ArrayList<ActivityBean>>()
    /**
     * true after pushMessageSetting succeeds, false when it fails.
     */
    val pushMessageSettingLiveData = MutableLiveData<Boolean>()
    val pushMessageListResponse = MutableLiveData<PushMessageListResponse>()
    /**
     * Shares its name with the method getUserAdviceList, which sets it to null when the request
     * fails.
     */
    val getUserAdviceList = MutableLiveData<List<AdviceListBean>?>()
    val userSignData = MutableLiveData<UserBean?>()
    val userSignErrorData = MutableLiveData<String?>()
    val getCeLueTeacherListLiveData = MutableLiveData<ArrayList<CeLueTeacherInfo>>()
    /**
     * Receives data.data from postCeLueId on success, which may itself be null. Failures leave it
     * unchanged.
     */
    val postCeLueIdLiveData = MutableLiveData<EmptyData?>()

    fun getBasicData(type: String, key: String? = null) {

    }

    /**
     * 填写邀请码: a refusal comes back as the server's msg, which BaseObserver shows.
     */
    fun bindInviteCode(code: String) {
        // The code travels as the single invite_code field of a JSON body. The response's data
        // goes straight into inviteLiveData, null included.
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .bindInviteCode(JsonObject().apply { addProperty("invite_code", code) })
        ).subscribe(object : BaseObserver<BaseRespData<InviteBean>>(){
            override fun onSuccessHandle(data: BaseRespData<InviteBean>) {
                super.onSuccessHandle(data)
                inviteLiveData.value = data.data
            }
        })
    }

    /**
     * 七牛云上传图片
     */
    fun qiNiuReport(filePath: String?, fileType: String?,pathCallback: CallbackData<String>){
        // Both branches build the same name: the current millis, then a random number from 100 to
        // 998 (until excludes 999), then .jpg. For example, millis 1000 and a draw of 457 give
        // 1000457.jpg.
        var fileName = ""
        fileName = if (fileType == "avatar") {
            "${TimeUtils.getNowMills()}${(100 until 999).random()}.jpg"
        } else {
            "${TimeUtils.getNowMills()}${(100 until 999).random()}.jpg"
        }
        LogCheckLookUtil.d("----------------私信举报详情--------resultCode-----fileType------$fileType")
        LogCheckLookUtil.d("----------------私信举报详情--------resultCode-----fileName------$fileName")
        LogCheckLookUtil.d("----------------私信举报详情--------resultCode-----filePath------$filePath")
        // A null fileType skips the upload entirely, and pathCallback is never called.
        if (fileType != null) {
            // filePath is force-unwrapped, so a null path with a non-null fileType throws
            // NullPointerException here. If instance() returns null, the whole chain is skipped
            // and no listener is attached.
            QiNiuUpLoadUtil.instance()?.uploadFile(filePath!!,fileName,fileType)?.setListener(object : QiNiuUpLoadUtil.UpLoadListener{
                override fun onUpLoading(path: String?, percent: Double) {
                    // showLoading runs on every progress tick, not once at the start. hideLoading
                    // in the success or failure callback ends it.
                    showLoading()
                    upProgressStateLiveData.value = percent
                    LogCheckLookUtil.d("------------私信举报详情---------path-------percent------$percent")
                }

                override fun onUpLoadSuccess(
                    requestCode: String?,
                    path: String?,
                    fileType: String?
                ) {
                    hideLoading()
                    // Only "avatar" uploads reach pathCallback. Other types and failures end without
                    // calling it.
                    if(fileType == "avatar"){
                        LogCheckLookUtil.d("------------私信举报详情---------path-------888------$path")
                        pathCallback.onSuccess(path)
                    }
                }

                // onUpLoadField is the listener's failure callback. Loading is dismissed and the
                // error text is only logged, so upProgressStateLiveData keeps whatever percent it
                // last held.
                override fun onUpLoadField(error: String?) {
                    hideLoading()
                    LogCheckLookUtil.d("------------私信举报详情---------path-------error------$error")
                }

                override fun onUpLoadDestroy() {
                    LogCheckLookUtil.d("------------私信举报详情---------path-------onUpLoadDestroy------")
                }

                override fun onDestroy() {
                    LogCheckLookUtil.d("------------私信举报详情---------path-------onDestroy------")
                }

            })
        }
    }

    /**
     * Uploads a local file to the server's own upload endpoint and acts once for each entry in the
     * returned data. "video" goes to updateVideoInfo with Constants.orderNo, "avatar" goes to
     * updateUserInfo, and any other fileType goes to updateSignInfo with Constants.orderNo.
     */
    fun upLoadFileImgVideo(filePath: String?, fileType: String){
        val request = RetrofitAdapterHelperEncy.create(NewService::class.java)

        var fileName =""
        // video gets .mp4, while avatar and every other type get .jpg. The prefix is millis plus a
        // random 100–998 suffix, as in qiNiuReport.
        fileName = if (fileType == "video"){
            "${TimeUtils.getNowMills()}${(100 until 999).random()}.mp4"
        } else if (fileType == "avatar"){
            "${TimeUtils.getNowMills()}${(100 until 999).random()}.jpg"
        } else {
            "${TimeUtils.getNowMills()}${(100 until 999).random()}.jpg"
        }
        LogCheckLookUtil.d("----------------上传图片------fileName--222--$fileName")
        LogCheckLookUtil.d("----------------上传图片------filePath--222--$filePath")
        // File(filePath) throws NullPointerException if filePath is null, since java.io.File
        // rejects a null pathname. OkHttp reads the file body from disk when the request is
        // written, not at this line.
        val requestFile =  RequestBody.create("application/otcet-stream".toMediaTypeOrNull(), File(filePath))
        val body = MultipartBody.Part.createFormData("file", fileName, requestFile)
        // The call is nullable. Through the safe call below, a null call sends nothing and neither
        // callback runs.
        val call = request.UpLoadFileImg(body)
        call?.enqueue(object : Callback<UploadFile> {
            override fun onResponse(call: Call<UploadFile>, response: Response<UploadFile>) {
                // hideLoading runs for every response, including non-2xx ones. For those,
                // Retrofit's body() is null, so the forEach below does nothing.
                hideLoading()
                LogCheckLookUtil.d("--------------上传图片------onResponse--1---" + response.isSuccessful)
                response.body()?.data?.forEach {
                    if (fileType == "video"){
                        // Constants.orderNo is read when the response arrives, not when the upload
                        // started, so it must still hold the intended order at that moment.
                        updateVideoInfo(it.url,Constants.orderNo)
                        // Progress is set to 100 right after updateVideoInfo has been subscribed,
                        // not after that request has finished.
                        upProgressStateLiveData.value = 100.0
                    } else  if (fileType == "avatar"){
                        // Passing only the URL makes updateUserInfo change just the avatar,
                        // because it skips the null name and id.
                        updateUserInfo(it.url, null,null)
                    } else {
                        updateSignInfo(it.url,Constants.orderNo)
                    }
                    LogCheckLookUtil.d("------------上传图片-----onResponse-----上传成功-----${it.url}")

                }
            }

            override fun onFailure(call: Call<UploadFile>, t: Throwable) {
                hideLoading()
                LogCheckLookUtil.d("--------------上传图片------onFailure-----${t.message}")
            }
        })

    }

    companion object{
        /**
         * 获取图片的后缀名
         */
        private fun getImgSubffix(filePath: String): String {
            // pos > 0 keeps the tail including the dot. A name starting with its only dot, such as
            // ".png" (pos 0), or one with no dot falls back to .jpg. Any tail outside the five
            // listed suffixes also becomes .jpg, and the check is case-sensitive, so photo.PNG
            // yields .jpg. A dot inside a directory name, as in a.b/file, gives ".b/file", which
            // likewise maps to .jpg.
            val pos = filePath.lastIndexOf('.')
            var fileSubfix = ".jpg"
            if (pos > 0) {
                fileSubfix = filePath.substring(pos)
            }
            if (fileSubfix != ".jpg" && fileSubfix != ".jpeg" &&
                fileSubfix != ".png" && fileSubfix != ".webp" && fileSubfix != ".gif"
            ) {
                fileSubfix = ".jpg"
            }
            return fileSubfix
        }
    }

    /**
     * 用户编辑信息
     */
    fun updateUserInfo(path: String?, userName: String?, sverId: String?) {
        // Only non-empty arguments are copied into the request, so one call can change any subset
        // of avatar, username and sverId. For example, updateUserInfo(url, null, null) sends just
        // head_picture.
        val req = UserInfoReq()
        if (!path.isNullOrEmpty()){
            req.head_picture = path
        }
        if (!userName.isNullOrEmpty()){
            req.username = userName
        }
        if (!sverId.isNullOrEmpty()){
            req.sverId = sverId
        }
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .uploadUserInfo(req)
        ).subscribe(object : BaseObserver<BaseRespData<UserSimpleBean>>() {
            override fun onSuccessHandle(data: BaseRespData<UserSimpleBean>) {
                // The same emptiness checks pick which local copies change. Each changed field is
                // written into userLiveData's current value and saved into the UserLogin cache.
                // Each is then announced with its own EventBus event: UPDOWN_AVATER, TEXT_USERNAME
                // or SERID.
                if (!path.isNullOrEmpty()){
                    // head_picture was set from path above whenever path is non-empty, so the !!
                    // cannot throw here. Note that the URL lands in the bean's images field.
                    userLiveData.value?.images = req.head_picture!!
                    UserLogin.getUserInfo()?.apply {
                        head_picture = req.head_picture
                        UserLogin.saveUserInfo(this)
                    }
                    EventBus.getDefault().post(SimpleEvent.UPDOWN_AVATER)
                }
                if (!userName.isNullOrEmpty()){
                    userLiveData.value?.username = userName
                    UserLogin.getUserInfo()?.apply {
                        username = userName
                        UserLogin.saveUserInfo(this)
                    }
                    EventBus.getDefault().post(SimpleEvent.TEXT_USERNAME)
                }
                if (!sverId.isNullOrEmpty()){
                    userLiveData.value?.sverId= sverId
                    UserLogin.getUserInfo()?.apply {
                        // sverId.toInt() throws NumberFormatException for non-numeric text, and it
                        // runs after the server has already accepted the change.
                        this.sverId = sverId.toInt()
                        UserLogin.saveUserInfo(this)
                    }
                    EventBus.getDefault().post(SimpleEvent.SERID)
                }

                hideLoading()
                // Runs after all three cache writes, so ChatUtil receives the freshly saved avatar
                // and name. It falls back to an empty name when no user is cached.
                ChatUtil.setProfileInfo(UserLogin.getUserInfo()?.head_picture,UserLogin.getUserInfo()?.username ?: "" )
                super.onSuccessHandle(data)
            }

            // Whatever the failure, the same length-rule toast is shown and the shown username is
            // reset to the cached one. TEXT_USERNAME is then posted so listeners read it again.
            override fun onErrorHandle(msg: String): Boolean {
                hideLoading()
                userLiveData.value?.username = "${UserLogin.getUserInfo()?.username ?: ""}"
                ToastUtils.showShort("请输入2-11位以内的中、英文、数字")
                LogCheckLookUtil.d("--------------请输入2-11位以内-----------1-------")
                EventBus.getDefault().post(SimpleEvent.TEXT_USERNAME)
                return super.onErrorHandle(msg)
            }
        })
    }

    /**
     * 获取用户信息
     */
    fun getPeopleCenter() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getPeopleCenter()
        ).subscribe(object : BaseObserver<BaseRespData<PersonCenterResponse>>() {
            override fun onSuccessHandle(data: BaseRespData<PersonCenterResponse>) {
                super.onSuccessHandle(data)
                mPeopleCenterLiveData.value = data.data
            }
        })
    }

    /**
     * 获取会员权益
     */
    fun getCouponList(kind : String) {
        // kind is forwarded unchanged in BuyGoldReq. The list result is stored before the base
        // success handler runs.
        val req = BuyGoldReq()
        req.kind = kind
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getCouponList(req)
        ).subscribe(object : BaseObserver<BaseRespListData<CouponListResponse>>() {
            override fun onSuccessHandle(data: BaseRespListData<CouponListResponse>) {
                memberEquityLiveData.value= data.data
                super.onSuccessHandle(data)
            }
        })
    }

    /**
     * 创建支付订单
     */
    fun createNewAuth(productId : Int,payType : String) {
        val req = CreatePayAuth()
        req.productId= productId
        req.channel= payType
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .createNewPayAuth(req)
        ).subscribe(object : BaseObserver<BaseJsonElementData>() {
            // data.data is used twice: re-serialised to a JSON string for authLiveData, and parsed
            // into ChargeBean to keep its id. Setting the LiveData value on the main thread
            // notifies active observers at once, so they run before chargeId has been updated.
            override fun onSuccessHandle(data: BaseJsonElementData) {
                super.onSuccessHandle(data)
                val gson: Gson = Gson()
                    authLiveData.value= gson.toJson(data.data)
                val chargeBean = gson.fromJson(data.data, ChargeBean::class.java)
                chargeId = chargeBean.id
            }

            override fun onErrorHandle(msg: String): Boolean {
                return super.onErrorHandle(msg)
            }
        })
    }

    /**
     * 查询支付情况
     */
    fun getPayDetailNo(chargeId: Int) {
        // The Int parameter shadows the chargeId property, which is a String.
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getPayDetailNo(chargeId)
        ).subscribe(object : BaseObserver<BaseRespData<OneProductDetailResponse>>(){
            override fun onSuccessHandle(data: BaseRespData<OneProductDetailResponse>) {
                orderLiveData.value= data.data
                super.onSuccessHandle(data)
            }
        })
    }

    /**
     * 支付成功，通知then的接口
     */
    fun successOrder(chargeId: String) {
        // The id is sent as order_no_in. The success handler only defers to the base class, so no
        // LiveData changes here.
        val req = CreatePayAuth()
        req.order_no_in = chargeId
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .successOrder(req)
        ).subscribe(object : BaseObserver<BaseJsonElementData>(){
            override fun onSuccessHandle(data: BaseJsonElementData) {
                super.onSuccessHandle(data)
            }
        })
    }

    /**
     * Creates a product order, then branches on the parsed ChargeBean. A non-empty order_no_in
     * continues into checkPayOrderMoney. Failing that, a non-empty status of "0" counts as already
     * paid. Otherwise the url is opened in CommonWebViewActivity. A non-empty status other than
     * "0" ends with no toast or event.
     */
    fun createOrderMoney(mContext: Activity,payChange : String, productId : Int, rsProjectId: String, payType : String, couponID: String, productTitle: String, ID: String ) {
        var req = CreatePayAuth()
        req.productId= productId
        // rsProjectId and couponID go through toInt, so non-numeric text throws
        // NumberFormatException before any request is made.
        req.rsProjectId= rsProjectId.toInt()
        req.coupons_id= couponID.toInt()
        req.description = productTitle
        // "money" and any value other than "no" both send ID as a_id, with channel money or gold
        // respectively. "no" sends an empty channel and sets no a_id.
        if(payChange == "money") {
            req.a_id = ID
            req.channel = "money"
        }else if (payChange == "no"){
            req.channel = ""
        }else{
            req.a_id = ID
            req.channel = "gold"
        }
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .createOrderPay(req)
        ).subscribe(object : BaseObserver<BaseJsonElementData>(){
            override fun onSuccessHandle(data: BaseJsonElementData) {
                super.onSuccessHandle(data)
                val gson: Gson = Gson()

                // payMoneyId is a mutable property, which is why the lines below still null-check
                // it after the emptiness test.
                payMoneyId = gson.fromJson(data.data, ChargeBean::class.java).order_no_in
                if(TextUtils.isNotEmpty(payMoneyId)){
                    payMoneyId?.apply {
                        payMoneyId?.let {
                            // payType matters only when payChange is "money". The other branch of
                            // checkPayOrderMoney ignores it.
                            checkPayOrderMoney(payMoneyId!!,payType,payChange, mContext)
                        }
                    }
                }else{
                    if(TextUtils.isNotEmpty(gson.fromJson(data.data, ChargeBean::class.java).status)){
                        if(gson.fromJson(data.data, ChargeBean::class.java).status == "0"){
                            ToastUtils.showShort("支付成功")
                            EventBus.getDefault().post(SimpleEvent.BUYPRODUCTSUCCESS)
                        }
                    }else{
                        // Reached only when both order_no_in and status are empty. A null url
                        // opens nothing and the flow ends silently.
                        payMoneyURL = gson.fromJson(data.data, ChargeBean::class.java).url
                        payMoneyURL?.let {
                            CommonWebViewActivity.jumpToCurrentPage(mContext,payMoneyURL!!)
                        }
                    }
                }
            }

            override fun onErrorHandle(msg: String): Boolean {
                ToastUtils.showShort("$msg")
                return super.onErrorHandle(msg)
            }

            override fun needLoading(): Boolean {
                return true
            }
        })
    }

    /**
     * Only payChange "money" sends the caller's payType as channel, to checkPayOrderMoney. Every
     * other value goes to checkPayOrderInteger with just the order number. mContext is not used in
     * either branch.
     */
    fun checkPayOrderMoney(chargeId: String, payType : String, payChange: String, mContext: Activity){
        if(payChange == "money"){
            var req = CreatePayAuth()
            req.channel = payType
            req.order_no_in = chargeId
            toObservable(
                RetrofitAdapterHelperEncy.create(NewService::class.java)
                    .checkPayOrderMoney(req)
            ).subscribe(object : BaseObserver<BaseJsonElementData>(){
                override fun onSuccessHandle(data: BaseJsonElementData) {
                    val gson: Gson = Gson()
                    // On the money path, the JSON reply goes to checkauthLiveData and the order
                    // number is saved through HawkSpUtitls under the key "Order". No success toast
                    // is shown on this path.
                    checkauthLiveData.value= gson.toJson(data.data)
                    HawkSpUtitls.save("Order",chargeId)
                    super.onSuccessHandle(data)
                }

                override fun onErrorHandle(msg: String): Boolean {
                    ToastUtils.showShort("$msg")
                    return super.onErrorHandle(msg)
                }
            })
        }else{
            var req = CreatePayAuth()
            req.order_no_in = chargeId
            toObservable(
                RetrofitAdapterHelperEncy.create(NewService::class.java)
                    .checkPayOrderInteger(req)
            ).subscribe(object : BaseObserver<BaseJsonElementData>(){
                override fun onSuccessHandle(data: BaseJsonElementData) {
                    // The non-money path treats any success reply as a completed payment. It shows
                    // the toast and posts BUYPRODUCTSUCCESS, the same event createOrderMoney posts
                    // for status "0".
                    ToastUtils.showShort("支付成功")
                    EventBus.getDefault().post(SimpleEvent.BUYPRODUCTSUCCESS)
                    super.onSuccessHandle(data)
                }

                override fun onErrorHandle(msg: String): Boolean {
                    ToastUtils.showShort("$msg")
                    return super.onErrorHandle(msg)
                }

            })
        }
    }

    /**
     * 获取活动消息
     */
    fun getActivityMessage(pageNo: Int) {
        // Pages hold 10 items, and the sort argument is a literal JSON array string. The overload
        // below writes to the same activityMessageLiveData, so whichever reply lands last wins.
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getActivityMsg(pageNo,10,"[\"id\", \"desc\"]")
        ).subscribe(object : BaseObserver<BaseRespData<ActivityMsgInfo>>(){
            override fun onSuccessHandle(data: BaseRespData<ActivityMsgInfo>) {
                super.onSuccessHandle(data)
                activityMessageLiveData.value= data.data
            }

            // Returns true without calling super, unlike handlers that defer to the base class.
            // activityMessageLiveData is left unchanged on failure.
            override fun onErrorHandle(msg: String): Boolean {
                return true
            }
        })
    }

    /**
     * Asks for page 1 with a page size of 1 and the same id-descending sort argument, so at most
     * one activity message is requested.
     */
    fun getActivityMessage() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getActivityMsg(1,1,"[\"id\", \"desc\"]")
        ).subscribe(object : BaseObserver<BaseRespData<ActivityMsgInfo>>(){
            override fun onSuccessHandle(data: BaseRespData<ActivityMsgInfo>) {
                super.onSuccessHandle(data)
                activityMessageLiveData.value= data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                return true
            }
        })
    }

    /**
     * 获取购买记录
     */
    fun getNewOrderList(pageNo: Int) {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getNewOrderList(pageNo,10,"[\"id\", \"desc\"]")
        ).subscribe(object : BaseObserver<BaseRespData<OrderListResponseBean>>(){
            override fun onSuccessHandle(data: BaseRespData<OrderListResponseBean>) {
                super.onSuccessHandle(data)
                orderListResponseBean.value= data.data
            }

            // On failure the LiveData is set to null, so observers must treat null as a failed
            // page rather than as an empty list.
            override fun onErrorHandle(msg: String): Boolean {
                orderListResponseBean.value= null
                return true
            }
        })
    }

    /**
     * 获取消息概览
     */
    fun getMessage() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getMessageHome()
        ).subscribe(object : BaseObserver<BaseRespData<MessageBean>>(){
            override fun onSuccessHandle(data: BaseRespData<MessageBean>) {
                super.onSuccessHandle(data)
                messageLiveData.value= data.data
                // askNotification, comments and noteMessage are summed into a Long; for example, 2
                // + 0 + 5 gives 7. A null payload still publishes 0, so observers get 0 rather
                // than the previous count.
                var count = 0L
                val message = data.data
                if (message != null) {
                    count += message.askNotification + message.comments + message.noteMessage
                }
                messageCountLiveData.value = count
            }
        })
    }

    /**
     * 获取消息列表
     */
    fun getMessageList() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getMessList()
        ).subscribe(object : BaseObserver<BaseRespListData<MesssgeListResponseBean>>(){
            override fun onSuccessHandle(data: BaseRespListData<MesssgeListResponseBean>) {
                rechargeGoldLiveData.value= data.data
                super.onSuccessHandle(data)
            }
        })
    }

    /**
     * 获取充值金币列表
     */
    fun getRechargeGoldList() {
        var req = BuyGoldReq()
        // Only type is set, fixed to "1". getCouponList, by contrast, sets only kind.
        req.type = "1"
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getRechargeGoldList(req)
        ).subscribe(object : BaseObserver<BaseRespListData<RechargeGoldResponseBean>>(){
            override fun onSuccessHandle(data: BaseRespListData<RechargeGoldResponseBean>) {
                getRechargeGoldListLiveData.value= data.data
                super.onSuccessHandle(data)
            }
        })
    }

    /**
     * 获取消息
     */
    fun getPeopleMessage() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getPeopleMessage()
        ).subscribe(object : BaseObserver<BaseRespData<NewMessageListResponse>>(){
            override fun onSuccessHandle(data: BaseRespData<NewMessageListResponse>) {
                messageNewLiveData.value= data.data
                super.onSuccessHandle(data)
            }

            // Publishes null on failure and returns true without calling super.
            override fun onErrorHandle(msg: String): Boolean {
                messageNewLiveData.value= null
                return true
            }
        })
    }

    /**
     * 获取私信
     */
    fun getMessageInfoList(lastDate:String?, ctype: String) {
        // Fetches 15 entries, passing lastDate (null allowed) and ctype through unchanged.
        // Observers of optionErrorLiveData receive the raw message text.
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getMessageInfoList(15, lastDate,ctype)
        ).subscribe(object : BaseObserver<BaseRespData<PublicMessageListResponse>>(){
            override fun onSuccessHandle(data: BaseRespData<PublicMessageListResponse>) {
                super.onSuccessHandle(data)
                optionSuccessLiveData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                optionErrorLiveData.value = msg
                return true
            }
        })
    }

    fun askMessageInfoRed(ctype: String, comment: String) {
        var req = MessageInfoRedReq()
        // ctype only picks the mode. "isall" sets is_all to "1" and ignores comment; any other
        // value sends comment as the request's ctype.
        if(ctype == "isall"){
            req.is_all="1"
        }else{
            req.ctype=comment
        }
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .askMessageInfoRed(req)
        ).subscribe(object : BaseObserver<BaseRespData<EmptyData>>(){
            override fun onSuccessHandle(data: BaseRespData<EmptyData>) {
                super.onSuccessHandle(data)
                askMessageInfoRedLiveData.value = true
            }

            override fun onErrorHandle(msg: String): Boolean {
                askMessageInfoRedLiveData.value = false
                return super.onErrorHandle(msg)
            }
        })
    }

    /**
     * 获取活动列表
     */
    fun getActivityList() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getActivity()
        ).subscribe(object : BaseObserver<BaseRespListData<ActivityBean>>(){
            override fun onSuccessHandle(data: BaseRespListData<ActivityBean>) {
                super.onSuccessHandle(data)
                getActivityListLiveData.value = data.data
            }
        })
    }

    /**
     * 用户推送消息通知
     */
    fun pushMessageSetting(id: JsonObject) {
        // The caller builds the whole JSON body. The outcome becomes true or false in
        // pushMessageSettingLiveData.
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .pushMessageSetting(id)
        ).subscribe(object : BaseObserver<BaseRespData<EmptyData>>(){
            override fun onSuccessHandle(data: BaseRespData<EmptyData>) {
                super.onSuccessHandle(data)
                pushMessageSettingLiveData.value = true
            }

            override fun onErrorHandle(msg: String): Boolean {
                pushMessageSettingLiveData.value = false
                return super.onErrorHandle(msg)
            }
        })
    }

    fun getPushMessage() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getPushMessage()
        ).subscribe(object : BaseObserver<BaseRespData<PushMessageListResponse>>(){
            override fun onSuccessHandle(data: BaseRespData<PushMessageListResponse>) {
                pushMessageListResponse.value= data.data
                super.onSuccessHandle(data)
            }

            // A failure clears the LiveData to null and returns true without calling super.
            override fun onErrorHandle(msg: String): Boolean {
                pushMessageListResponse.value= null
                return true
            }
        })
    }

    /**
     * 获取意见反馈
     */
    fun getUserAdviceList() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getUserAdviceList()
        ).subscribe(object : BaseObserver<BaseRespListData<AdviceListBean>>(){
            override fun onSuccessHandle(data: BaseRespListData<AdviceListBean>) {
                super.onSuccessHandle(data)
                getUserAdviceList.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                getUserAdviceList.value= null
                return super.onErrorHandle(msg)
            }
        })
    }

    /**
     * An empty path leaves sign_url unset, while OrdNOID is always sent, possibly null. Unlike
     * most calls, the observer is typed on EmptyData itself, and no LiveData receives the result.
     */
    fun updateSignInfo(path: String?, ordNoId: Int?) {
        val req = SignInfoReq()
        if (!path.isNullOrEmpty()){
            req.sign_url = path
        }
        req.OrdNOID = ordNoId
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .uploadUserSign(req)
        ).subscribe(object : BaseObserver<EmptyData>() {
            override fun needLoading(): Boolean {
                return true
               }
            })
    }

    /**
     * Same shape as updateSignInfo, but it fills sprz_url, calls uploadUserVideo and takes a
     * non-null order id.
     */
    fun updateVideoInfo(path: String?, ordNoId: Int) {
        val req = SignInfoReq()
        if (!path.isNullOrEmpty()){
            req.sprz_url = path
        }
        req.OrdNOID = ordNoId
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .uploadUserVideo(req)
        ).subscribe(object : BaseObserver<EmptyData>() {
            override fun needLoading(): Boolean {
                return true
            }
        })
    }

    /**
     * 获取带看老师
     */
    fun getCeLueTeacherList(ctype: String,sverId: Int) {
        // ctype and sverId pass through unchanged. Results replace getCeLueTeacherListLiveData,
        // while failures leave it as it was.
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getCeLueTeacherList(ctype,sverId)
        ).subscribe(object : BaseObserver<BaseRespListData<CeLueTeacherInfo>>(){
            override fun onSuccessHandle(data: BaseRespListData<CeLueTeacherInfo>) {
                super.onSuccessHandle(data)
                getCeLueTeacherListLiveData.value= data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                return super.onErrorHandle(msg)
            }
        })
    }

    fun postCeLueId(reject_id: String, code: String) {
        val request = RetrofitAdapterHelperEncy.create(NewService::class.java)
        // Both values are sent as string properties of one JSON object.
        val pram = JsonObject().apply {
            addProperty("reject_id", reject_id)
            addProperty("code",code)
        }
        toObservable(
           request
               .postCeLueId(pram)
        ).subscribe(object : BaseObserver<BaseRespData<EmptyData>>(){
            override fun onSuccessHandle(data: BaseRespData<EmptyData>) {
                super.onSuccessHandle(data)
                postCeLueIdLiveData.value= data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                return super.onErrorHandle(msg)
            }
        })
    }
}
