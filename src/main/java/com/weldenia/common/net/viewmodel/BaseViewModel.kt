/*
 * Base Android ViewModel that fires one-off network requests and publishes their results to
 * observable LiveData fields that screens watch. Each request method builds a NewService through a
 * Retrofit helper, runs the call on the IO scheduler, and handles the result on the main thread
 * inside an anonymous observer. A success either writes the payload into a LiveData field, posts
 * EventBus signals, or updates global values in Constants. Stored user info from UserLogin,
 * especially sverId, feeds several requests. getPermission may refresh and save that user info
 * before doGetPermission reads it, so that call must happen in sequence.
 */
package com.weldenia.common.net.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.weldenia.common.Constants
import com.weldenia.common.bean.AdviceBaen
import com.weldenia.common.bean.AppBaseBean
import com.weldenia.common.bean.AppCongSysMine
import com.weldenia.common.bean.ExpandResponseBean
import com.weldenia.common.bean.InvestorBean
import com.weldenia.common.bean.NewUserInfo
import com.weldenia.common.bean.ProductContralResponse
import com.weldenia.common.bean.QueryDialogBean
import com.weldenia.common.bean.StockListBean
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.bean.req.AddStockEntity
import com.weldenia.common.bean.req.CommnentStarReq
import com.weldenia.common.bean.req.CreatePayAuth
import com.weldenia.common.bean.req.PermissionResponse
import com.weldenia.common.bean.req.SignInfoReq
import com.weldenia.common.bean.req.TeamDetailsBean
import com.weldenia.common.bean.req.UserAdviceReq
import com.weldenia.common.event.LoadingEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.NormalNetRespData
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.core.RetrofitAdapterHelperRCAPI
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.net.observer.NormalBaseObserver
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.util.AppLogUtil
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.UserLogin

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * Open so feature ViewModels can extend it and reuse these request methods and LiveData fields.
 * Application comes from AndroidViewModel.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    //获取最新 的用户手机信息
    var getUserInfoLiveData = MutableLiveData<NewUserInfo>()
    /**
     * Failure signal for getUserInfo: its error path posts null here, so observers should treat
     * any emission as "request failed" rather than read an Int value.
     */
    val getErrorInfoLiveData = MutableLiveData<Int>()

    //获取应用市场内容数据
    var sysDictAppSuccess = MutableLiveData<List<AppCongSysMine>>()
    /**
     * getSysDictApp posts null here on error, so an emission means the market dictionary request
     * failed.
     */
    val getSysDictAppError = MutableLiveData<Int>()


    //获取老师数据信息
    val investorDetailLiveData = MutableLiveData<InvestorBean>()
    //获取分会场数据信息
    val getTeamDetailsLiveData = MutableLiveData<TeamDetailsBean>()
    /**
     * getTeamDetails posts null here when its error handler runs, so observers see a failure
     * without any message text.
     */
    val getErrorDetailsLiveData = MutableLiveData<String>()
    //获取分会场数据 权限信息
    val getPermissionLiveData = MutableLiveData<PermissionResponse>()



    //自选股列表查询
    val mStockBean = MutableLiveData<List<StockListBean>>()
    //回放列表
    val mExpandResponseBean = MutableLiveData<ExpandResponseBean>()
    //获取用户反馈意见
    val getUserAdvice = MutableLiveData<AdviceBaen>()

    /**
     * Nullable because getProductControlList posts null on error, which lets observers tell a
     * failed query from a result.
     */
    val goldProductControlLiveData = MutableLiveData<ProductContralResponse?>()

    /**
     * Filled with the agreement-dialog state returned by getUserSignInter.
     */
    val getUserSignInterLiveData = MutableLiveData<QueryDialogBean>()

    /**
     * Filled by getDaBaoJian, which uses the NormalBaseObserver response path instead of
     * BaseObserver.
     */
    val dabaojianBean = MutableLiveData<DaBaoJian>()




    /**
     * 在 io 线程订阅，在主线程观察
     */
    fun <T> toObservable(observable: Observable<T>): Observable<T> = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    /**
     * The JVM name is renamed because this extension and the toObservable above both compile to a
     * method taking one Observable, which would otherwise be a platform declaration clash.
     */
    @JvmName("toObservableExt")
    fun <T> Observable<T>.toObservable() = toObservable(this)


    /**
     * Posts to the shared LiveEventBus channel keyed "LoadingEvent", so any observer of that key
     * shows a loading indicator. Callers can pass a custom event instead of the SHOW default.
     */
    fun showLoading(loadingEvent: LoadingEvent = LoadingEvent(LoadingEvent.LoadingType.SHOW)) {
        LiveEventBus.get<LoadingEvent>("LoadingEvent").post(loadingEvent)
    }


    /**
     * Uses the same "LoadingEvent" key as showLoading, so one observer handles both states. Only
     * the default LoadingType differs.
     */
    fun hideLoading(loadingEvent: LoadingEvent = LoadingEvent(LoadingEvent.LoadingType.HIDE)) {
        LiveEventBus.get<LoadingEvent>("LoadingEvent").post(loadingEvent)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // A new service proxy is created on every call. No Disposable is kept, so requests are not
        // cancelled when the ViewModel is cleared.
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        toObservable(service.getUserInfo())
                .subscribe(object : BaseObserver<BaseRespData<NewUserInfo>>() {
                    override fun onSuccessHandle(data: BaseRespData<NewUserInfo>) {
                        super.onSuccessHandle(data)
                        getUserInfoLiveData.value = data.data

                        LogCheckLookUtil.d("","------------获取用户信息-------用户信息---------个人信息------"+data.data)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        AppLogUtil.uploadErrMsg("api/v4/app_user/userinfo 获取用户接口请求错误： $e")
                     // Posts null instead of a code, so observers of getErrorInfoLiveData react to
                     // the emission itself. The error text goes to AppLogUtil first.
                     getErrorInfoLiveData.value = null

                    }
                })
    }

    /**
     * 获取应用市场
     */
    fun getSysDictApp() {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        toObservable(service.getSysDictApp())
            .subscribe(object : BaseObserver<BaseRespData<List<AppCongSysMine>>>() {
                override fun onSuccessHandle(data: BaseRespData<List<AppCongSysMine>>) {
                    super.onSuccessHandle(data)
                    sysDictAppSuccess.value = data.data
                    LogCheckLookUtil.d("","---------------切换权限----onSuccessHandle-----"+data.data)

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LogCheckLookUtil.d("","---------------切换权限----onError-----"+e.message)
                    getSysDictAppError.value = null

                }
            })
    }


    /**
     * 获取老师信息
     *
     */
    fun getTeacherInfo(id:Int) {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        // Falls back to sverId 1 when no user is stored or the stored sverId is null.
        toObservable(service.getTeacherInfo(id, UserLogin.getUserInfo()?.sverId?:1))
            .subscribe(object : BaseObserver<BaseRespData<InvestorBean>>() {
                override fun onSuccessHandle(data: BaseRespData<InvestorBean>) {
                    super.onSuccessHandle(data)
                    investorDetailLiveData.value = data.data

                }
            })
    }

    /**
     * 解绑记录当前的 clientId
     */
    fun getUnClientid(mContext: Context){
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        val createPayAuth = CreatePayAuth()
        // Reads the client id that the push SDK assigned to this device, so the server can unbind
        // that registration.
        createPayAuth.cid = PushManager.getInstance().getClientid(mContext)
        toObservable(service.unbindClient(createPayAuth))
            .subscribe(object : BaseObserver<EmptyData>() {
                override fun onSuccessHandle(data: EmptyData) {
                    super.onSuccessHandle(data)
                }


                override fun onErrorHandle(msg: String): Boolean {

                    return super.onErrorHandle(msg)
                }
            })
    }



    /**
     * Counterpart of getUnClientid: it binds the caller-supplied push client id instead of reading
     * it from the SDK. Both overrides only delegate to the base observer.
     */
    fun getClientid(cid:String){

        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        val createPayAuth = CreatePayAuth()
        createPayAuth.cid = cid
        toObservable(service.bindClientId(createPayAuth))
            .subscribe(object : BaseObserver<EmptyData>() {
                override fun onSuccessHandle(data: EmptyData) {
                    super.onSuccessHandle(data)


                }


                override fun onErrorHandle(msg: String): Boolean {

                    return super.onErrorHandle(msg)
                }
            })


    }


    fun getAddStock(stockCode:String ,stock_name:String){
        LogCheckLookUtil.d("------reLoadsFragView-------------添加-------股票数量----------startNum------${stockCode}")
        LogCheckLookUtil.d("-----reLoadsFragView--------------添加-------股票数量--------stock_name------$stock_name")
        val addStockEntity = AddStockEntity()
        addStockEntity.stock_code = stockCode
        addStockEntity.stock_name = stock_name
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        toObservable(service.getMY_STOCK(addStockEntity))
            .subscribe(object : BaseObserver<EmptyData>() {
                override fun onSuccessHandle(data: EmptyData) {
                    super.onSuccessHandle(data)
                    // STOCKREFRESH and ADDSTOCK are posted on success and on error alike, so
                    // subscribers re-query the watch list whatever the outcome.
                    EventBus.getDefault().post(SimpleEvent.STOCKREFRESH)
                    EventBus.getDefault().post(SimpleEvent.ADDSTOCK)
                }

            override fun onErrorHandle(msg: String): Boolean {
                EventBus.getDefault().post(SimpleEvent.STOCKREFRESH)
                EventBus.getDefault().post(SimpleEvent.ADDSTOCK)

                return super.onErrorHandle(msg)
            }
            })

    }

    /**
     * When isUseUserSverId is true, requestedSverId is ignored and the user's sverId is sent instead.
     * Otherwise requestedSverId is sent as the sverId.
     */
    fun getTeamDetails(requestedSverId: String, isUseUserSverId: Boolean) {
        // Picks the sverId to send. When isUseUserSverId is true and no user or sverId is stored,
        // "2" is used. For example, a stored sverId of 5 sends "5" and ignores requestedSverId.
        var sverId: String? = ""
        if (isUseUserSverId){
            sverId = UserLogin.getUserInfo()?.sverId?.toString() ?: "2"
        }else{
            sverId = requestedSverId
        }
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getTeamDetails(sverId))
                .subscribe(object : BaseObserver<BaseRespData<TeamDetailsBean>>() {
                    override fun onSuccessHandle(data: BaseRespData<TeamDetailsBean>) {
                        super.onSuccessHandle(data)
                        // Global Constants are written before the LiveData emits, so observers
                        // that read Constants.permission_url or teamName see the new team values.
                        Constants.permission_url = data.data.noPermissionUrl
                        Constants.teamName  = data.data.name
                        getTeamDetailsLiveData.value = data.data
                    }

                    override fun onErrorHandle(msg: String): Boolean {
                        // Posts null as the failure signal, then lets the base observer handle the
                        // message.
                        getErrorDetailsLiveData.value = null
                        return super.onErrorHandle(msg)
                    }
                })
    }

    /**
     * Permission checks need a real sverId. If the stored one is 0, user info is fetched first. A
     * missing user makes the comparison null, which is not 0, so the request goes straight to
     * doGetPermission.
     */
    fun getPermission(teamId: String) {
        val useSverId = UserLogin.getUserInfo()
        if (useSverId?.sverId == 0) {
            toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getUserInfo())
                    .subscribe(object : BaseObserver<BaseRespData<NewUserInfo>>(){
                        override fun onSuccessHandle(data: BaseRespData<NewUserInfo>) {
                            super.onSuccessHandle(data)
                            getUserInfoLiveData.value = data.data

                            data.data?.let {
                                UserLogin.getUserInfo()?.apply {
                                    // Copies the server's sverId into the stored user and saves
                                    // it, because doGetPermission reads sverId back from UserLogin
                                    // rather than from this response.
                                    sverId = it.sverId.toInt()
                                    UserLogin.saveUserInfo(this)
                                    // If the refreshed sverId is still 0 or negative, no
                                    // permission request is made and getPermissionLiveData does
                                    // not emit. Observers then wait for nothing.
                                    if (sverId > 0) {
                                        doGetPermission(teamId)
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                        // On a network error the permission request still runs, using the stored
                        // sverId of 0.
                        doGetPermission(teamId)
                        }

                    })
        } else {
            doGetPermission(teamId)
        }
    }

    fun doGetPermission(teamId: String) {
        // Sends the stored sverId, or 1 when no user info exists.
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getPermission(teamId, UserLogin.getUserInfo()?.sverId ?: 1))
                .subscribe(object : BaseObserver<BaseRespData<PermissionResponse>>() {
                    override fun onSuccessHandle(data: BaseRespData<PermissionResponse>) {
                        super.onSuccessHandle(data)
                        // Stores the permission globally in Constants before emitting, so other
                        // code can read it without observing this ViewModel.
                        Constants.permission = data.data.permission
                        getPermissionLiveData.value = data.data
                    }

                    override fun onErrorHandle(msg: String): Boolean {
                        // null on getPermissionLiveData marks a failed permission query.
                        getPermissionLiveData.value = null
                        return super.onErrorHandle(msg)
                    }
                })
    }

    /**
     * Mirrors getAddStock: only stock_code is set, and both outcomes post STOCKREFRESH and
     * ADDSTOCK so watch-list screens reload.
     */
    fun getDeleteStock(stockCode:String){
        val addStockEntity = AddStockEntity()
        addStockEntity.stock_code = stockCode
        LogCheckLookUtil.d("--------------reLoadsFragView-------删除-------股票数量-----"+stockCode)

        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        toObservable(service.getMY_STOCK_DELETE(addStockEntity))
            .subscribe(object : BaseObserver<EmptyData>() {
                override fun onSuccessHandle(data: EmptyData) {
                    super.onSuccessHandle(data)
                    EventBus.getDefault().post(SimpleEvent.STOCKREFRESH)
                    EventBus.getDefault().post(SimpleEvent.ADDSTOCK)
                }

                override fun onErrorHandle(msg: String): Boolean {
                    EventBus.getDefault().post(SimpleEvent.STOCKREFRESH)
                    EventBus.getDefault().post(SimpleEvent.ADDSTOCK)

                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * 查询自选股数据
     */
    open fun getQueryStockDataList() {
        // Open so subclasses can replace how the watch list is queried. The result is not paged
        // and is not cached here.
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        toObservable(service.getCopyMY_STOCKList())
           .subscribe(object : BaseObserver<BaseRespListData<StockListBean>>() {
            override fun onSuccessHandle(data: BaseRespListData<StockListBean>) {
                super.onSuccessHandle(data)
                // Assigned even when the list is null, so observers must handle a null value. Only
                // the size log is guarded.
                mStockBean.value = data.data

                if (data.data != null){
                    LogCheckLookUtil.d("--------------reLoadsFragView-------查询-------股票数量-----"+data.data.size)

                }

            }

        })
    }

    /**
     * 首页列表 回放等数据
     */
   fun getStockDataListPage(curPage: Int) {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
            // curPage is passed to the service unchanged. Each page replaces the previous value in
            // mExpandResponseBean instead of being appended.
            toObservable(service.getStockDataListPage(curPage))
            .subscribe(object : BaseObserver<BaseRespData<ExpandResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespData<ExpandResponseBean>) {
                    super.onSuccessHandle(data)
                    mExpandResponseBean.value = data.data
                }
            })
    }

    /**
     * 用户评价
     */

    @Deprecated(message = "未使用")
     fun getStartXingXing(startNum: Int ,userId:String?){
        // userId may be null and is passed into the request as is. Success only shows a toast, and
        // no LiveData is updated.
        val commnentStarReq = CommnentStarReq(startNum,userId)
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        toObservable(service.getAppStartXing(commnentStarReq))
            .subscribe(object : BaseObserver<BaseRespData<AppBaseBean>>() {
                override fun onSuccessHandle(data: BaseRespData<AppBaseBean>) {
                    super.onSuccessHandle(data)
                    ToastUtils.showShort("评价成功 ")

                }


            })
    }

    //提交用户反馈意见
    fun getUserAdvice(fkContent: String, fkName: String, fkImage: String, fkLxfs: String, yjSource: String){
        // Uses RetrofitAdapterHelperRCAPI, while every other request in this class is built with
        // RetrofitAdapterHelperEncy.
        val service = RetrofitAdapterHelperRCAPI.create(NewService::class.java)
        // The CRM user id becomes a string, with "0" when no user or id is stored. The five caller
        // strings follow it in the constructor's order.
        val userAdviceReq = UserAdviceReq((UserLogin.getUserInfo()?.crm_user_id ?: 0).toString(), fkContent, fkName, fkImage, fkLxfs, yjSource)
        toObservable(service.getUserAdvice(userAdviceReq))
                .subscribe(object : BaseObserver<BaseRespData<AdviceBaen>>(){
                    override fun onSuccessHandle(data: BaseRespData<AdviceBaen>) {
                        // The LiveData is set before super.onSuccessHandle here, the reverse of
                        // most other handlers in this class.
                        getUserAdvice.value = data.data
                        super.onSuccessHandle(data)
                    }

                })
    }

    //查询指挥产品
    fun getProductControlList() {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
            toObservable(service.getProductControlList())
            .subscribe(object :BaseObserver<BaseRespData<ProductContralResponse>>(){
                override fun onSuccessHandle(data: BaseRespData<ProductContralResponse>) {
                    goldProductControlLiveData.value = data.data
                    super.onSuccessHandle(data)

                }

                override fun onErrorHandle(msg: String): Boolean {
                    // Posts null and returns true directly instead of delegating to
                    // super.onErrorHandle as the other overrides do.
                    goldProductControlLiveData.value = null
                    return true
                }
            })

    }

    //查询协议签署弹窗状态
    fun getUserSignInter() {
        val req = SignInfoReq()
        req.OrdNOID1 = ""
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
              toObservable(service.getUserSignInter(req))
            .subscribe(object :BaseObserver<BaseRespData<QueryDialogBean>>(){
                override fun onSuccessHandle(data: BaseRespData<QueryDialogBean>) {
                    super.onSuccessHandle(data)
                    // Set after the base success handling, so observers get the dialog state that
                    // the server returned.
                    getUserSignInterLiveData.value = data.data
                }
            })

    }

    //查询大宝剑、
    fun getDaBaoJian(position: Int){

        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        toObservable(service.getDaBaoJian(position))
            .subscribe(object :NormalBaseObserver<NormalNetRespData<DaBaoJian>>(){
                override fun onSuccessHandle(data: NormalNetRespData<DaBaoJian>) {
                    super.onSuccessHandle(data)
                    dabaojianBean.value = data.data
                }
            })
    }



}
