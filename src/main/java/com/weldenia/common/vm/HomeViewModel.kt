/*
 * A ViewModel that runs many independent network requests and publishes each result to its own
 * MutableLiveData for the UI to observe. Each public method builds a service interface from one of
 * three Retrofit helpers (Ency, Mac or Stock) and wraps the call with the inherited toObservable.
 * It then subscribes an observer whose success callback writes the response into the matching
 * field. Methods handle failure differently: some post null or an error message, and others leave
 * the LiveData holding its previous value. Apart from the LiveData fields, the methods share only
 * what they read from UserLogin and HawkSpUtitls. The only chained calls are in cityjson, where a
 * second request is built from the first one's reply, while the device, tracking and playback
 * reports publish little or nothing.
 */
package com.weldenia.common.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.igexin.sdk.PushManager
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.AllCodeResponseBean
import com.weldenia.common.bean.ApiResponseBean
import com.weldenia.common.bean.AppBaseBean
import com.weldenia.common.bean.AppHqRespBean
import com.weldenia.common.bean.AppVersionResponseBean
import com.weldenia.common.bean.DailyGoldResponseBean
import com.weldenia.common.bean.ExpandResponseBean
import com.weldenia.common.bean.IndexMarketResponse
import com.weldenia.common.bean.IndexPushResponse
import com.weldenia.common.bean.LongVaneListDetailResponseBean
import com.weldenia.common.bean.LongVaneListResponseBean
import com.weldenia.common.bean.NewsInformationBean
import com.weldenia.common.bean.OliveResponseBean
import com.weldenia.common.bean.StockChangeBean
import com.weldenia.common.bean.StockPullResponseBean
import com.weldenia.common.bean.WisGoldStockFreeResponse
import com.weldenia.common.bean.WisGoldStockResponse
import com.weldenia.common.bean.YanBaoResponse
import com.weldenia.common.bean.home.Columnist
import com.weldenia.common.bean.req.AppPhoneDeviceReq
import com.weldenia.common.bean.req.AppVersionUpdateReq
import com.weldenia.common.bean.req.ChangeStockReq
import com.weldenia.common.bean.req.UpDeviceInfoReq
import com.weldenia.common.bean.req.ZhangDieFuBean
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.net.BaseNoumalResponse
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.api.ApiHomeService
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.core.RetrofitAdapterHelperMac
import com.weldenia.common.net.core.RetrofitAdapterHelperStock
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.net.resp.BasePageResultResp
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.net.viewmodel.BaseViewModel
import com.weldenia.common.util.DeviceUuidFactory
import com.weldenia.common.util.DialogUtils
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.track.TrackBehaviorMap

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import org.greenrobot.eventbus.EventBus

/**
 * Holds one LiveData per endpoint so that several requests can be in flight at once without
 * overwriting each other's results. Because every callback assigns through value rather than
 * postValue, the observers' callbacks must be delivered on the main thread, or LiveData throws.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Three separate holders for the same teacher-content endpoint, one for each content type, so
     * that several types can be shown side by side without one page replacing another.
     */
    val getTeacherContentLiveData = MutableLiveData<BasePageResultResp.DataBean<Columnist>>()
    val getTeacherContent2LiveData = MutableLiveData<BasePageResultResp.DataBean<Columnist>>()
    val getTeacherContent3LiveData = MutableLiveData<BasePageResultResp.DataBean<Columnist>>()
    /**
     * Nullable on purpose: appVersionUpdate posts null both when the request fails and when a
     * successful reply has no data.
     */
    val appVersionUpdateBeanData = MutableLiveData<AppVersionResponseBean?>()
    val dailtStockData = MutableLiveData<List<DailyGoldResponseBean>?>()
    val stockNEWAllCode = MutableLiveData<AllCodeResponseBean?>()
    val stockAllCode = MutableLiveData<AllCodeResponseBean?>()
    /**
     * Filled from the results field of the list wrapper, not from data, unlike the lists fetched
     * through the Ency helper.
     */
    val loneVaneDetailListData = MutableLiveData<MutableList<LongVaneListDetailResponseBean?>?>()
    val get0liveListListData = MutableLiveData<MutableList<LongVaneListDetailResponseBean?>?>()
    val loneVaneListData = MutableLiveData<MutableList<LongVaneListResponseBean?>?>()
    /**
     * The 5 and 1 holders are fed by getOLive5 and getOLive1, so each list keeps its own last
     * value.
     */
    val loneVaneList5Data = MutableLiveData<MutableList<LongVaneListResponseBean?>?>()
    val loneVaneList1Data = MutableLiveData<MutableList<LongVaneListResponseBean?>?>()
    val getOliveVaneList = MutableLiveData<MutableList<LongVaneListResponseBean?>?>()
    val stockPullResponseBean = MutableLiveData<StockPullResponseBean?>()
    val mStockListData = MutableLiveData<StockChangeBean?>()
    val mAppNewUser = MutableLiveData<ExpandResponseBean?>()
    /**
     * Works only as a signal: getOliveAPi sets it to 1 on every successful report and never sets
     * anything else.
     */
    val getOliveAPiData = MutableLiveData<Int>()
    val getNewIndexPushListLiveData = MutableLiveData<IndexPushResponse?>()
    val praiseLiveData = MutableLiveData<Boolean>()
    val marketListSuccessLiveData = MutableLiveData<IndexMarketResponse?>()
    /**
     * The only error holder in the class; getIndexMarketList writes the failure message here and
     * leaves marketListSuccessLiveData unchanged.
     */
    val marketListErrorLiveData = MutableLiveData<String?>()
    val dustyListSuccessLiveData = MutableLiveData<IndexMarketResponse?>()
    val hotListSuccessLiveData = MutableLiveData<IndexMarketResponse?>()
    val newsInformationLiveData = MutableLiveData<List<NewsInformationBean>>()
    val mZhangDieFuLiveData = MutableLiveData<MutableList<ZhangDieFuBean>>()
    val yanBaoListSuccessLiveData = MutableLiveData<YanBaoResponse?>()
    val goldStockListLiveData = MutableLiveData<WisGoldStockResponse?>()
    val goldStockFreeListLiveData = MutableLiveData<WisGoldStockFreeResponse?>()
    /**
     * Set only by getTrackConfigList, and only when the server's resCode is 0.
     */
    val trackConfigListLiveData = MutableLiveData<TrackBehaviorMap>()
    val appHqBeanData = MutableLiveData<AppHqRespBean?>()

    /**
     * Fetches one page of a teacher's content for any type. pageNum starts at 1, and each page
     * holds 10 rows by default. The page wrapper's data goes to getTeacherContentLiveData.
     * Failures are handled only by the base observer, so the LiveData keeps its previous page.
     */
    fun getTeacherContent(teacher_id: Int, type: Int, pageNum: Int = 1, pageSize: Int = 10) {
        toObservable(
            RetrofitAdapterHelperEncy.create(ApiHomeService::class.java)
                .getTeacherContent(teacher_id, type, pageNum, pageSize)
        )
            .subscribe(object :
                BaseObserver<BasePageResultResp<Columnist>>() {
                override fun onSuccessHandle(data: BasePageResultResp<Columnist>) {
                    super.onSuccessHandle(data)
                    getTeacherContentLiveData.value = data.data
                }

                // Just defers to the base observer and publishes nothing, so observers cannot tell
                // that a request failed.
                override fun onErrorHandle(msg: String): Boolean {
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * The same endpoint with type fixed at 2. For example, getTeacherContent2(7) requests teacher
     * 7, type 2, page 1 with 10 rows, which matches getTeacherContent(7, 2), but the result lands
     * in a separate holder.
     */
    fun getTeacherContent2(teacher_id: Int, pageNum: Int = 1, pageSize: Int = 10) {
        toObservable(
            RetrofitAdapterHelperEncy.create(ApiHomeService::class.java)
                .getTeacherContent(teacher_id, 2, pageNum, pageSize)
        )
            .subscribe(object :
                BaseObserver<BasePageResultResp<Columnist>>() {
                override fun onSuccessHandle(data: BasePageResultResp<Columnist>) {
                    super.onSuccessHandle(data)
                    getTeacherContent2LiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * The same as getTeacherContent2 but with type 3, publishing to getTeacherContent3LiveData.
     */
    fun getTeacherContent3(teacher_id: Int, pageNum: Int = 1, pageSize: Int = 10) {
        toObservable(
            RetrofitAdapterHelperEncy.create(ApiHomeService::class.java)
                .getTeacherContent(teacher_id, 3, pageNum, pageSize)
        )
            .subscribe(object :
                BaseObserver<BasePageResultResp<Columnist>>() {
                override fun onSuccessHandle(data: BasePageResultResp<Columnist>) {
                    super.onSuccessHandle(data)
                    getTeacherContent3LiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * 版本升级
     */
    fun appVersionUpdate(appType: String, versionNumber: String) {
        // Sends the app type and current version number so that the server can decide whether an
        // update exists.
        val appVersionUpdateReq =
            AppVersionUpdateReq(appType, versionNumber)
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java)
                .appVersionUpdate(appVersionUpdateReq)
        )
            .subscribe(object :
                BaseObserver<BaseRespData<AppVersionResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespData<AppVersionResponseBean>) {
                    super.onSuccessHandle(data)
                    // The null check only guards the log line. The assignment below runs either
                    // way, so a successful reply with no data still posts null.
                    if(data.data != null){
                        val appVersionResponseBean = data.data
                        LogCheckLookUtil.d("------------签约进度----------版本升级---------1--------${appVersionResponseBean}")
                    }
                    appVersionUpdateBeanData.value = data.data
                }

                // Posts null and returns true instead of calling the base handler. Observers must
                // therefore treat null as meaning either no update information or a failed
                // request.
                override fun onErrorHandle(msg: String): Boolean {
                    LogCheckLookUtil.d("------------签约进度----------版本升级----------2-------${msg}")
                    appVersionUpdateBeanData.value = null
                    return true
                }
            })
    }
    /**
     * Sends the logged-in user's token, or an empty string when nobody is logged in, and publishes
     * the returned list to dailtStockData.
     */
    fun getNCList() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getStockPickTop(
                UserLogin.getUserInfo()?.token ?: ""
            )
        )
            .subscribe(object :
                BaseObserver<BaseRespListData<DailyGoldResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespListData<DailyGoldResponseBean>) {
                    super.onSuccessHandle(data)
                    dailtStockData.value = data.data
                }
            })
    }

    /**
     * 获取全部新代码
     */
    fun getAllNewCode() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getNEWStockPickAllCode()
        )
            .subscribe(object :
                BaseObserver<BaseRespData<AllCodeResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespData<AllCodeResponseBean>) {
                    super.onSuccessHandle(data)
                    stockNEWAllCode.value = data.data
                }
            })
    }

    /**
     * 获取全部代码
     */
    fun getAllCode() {
        // Fetches the full code list into stockAllCode. A failure leaves the previous value in
        // place.
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getStockPickAllCode()
        )
            .subscribe(object :
                BaseObserver<BaseRespData<AllCodeResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespData<AllCodeResponseBean>) {
                    super.onSuccessHandle(data)
                    stockAllCode.value = data.data
                }
            })
    }

    /**
     * Goes through the Mac helper. Like the other Mac list calls, it reads data.results rather
     * than data.data.
     */
    fun getLongVaneDetailList() {
        toObservable(
            RetrofitAdapterHelperMac.create(NewService::class.java).getLongVaneDetailList()
        )
            .subscribe(object :
                BaseObserver<BaseRespListData<LongVaneListDetailResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespListData<LongVaneListDetailResponseBean>) {
                    super.onSuccessHandle(data)
                    loneVaneDetailListData.value = data.results
                }
            })
    }

    /**
     * Forwards the caller's JsonObject unchanged as the request argument. The caller is
     * responsible for building its contents.
     */
    fun get0liveList(id: JsonObject) {
        toObservable(
            RetrofitAdapterHelperMac.create(NewService::class.java).get0liveList(id)
        )
            .subscribe(object :
                BaseObserver<BaseRespListData<LongVaneListDetailResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespListData<LongVaneListDetailResponseBean>) {
                    super.onSuccessHandle(data)
                    get0liveListListData.value = data.results
                }
            })
    }

    /**
     * Publishes the top-level list, while getLongVaneDetailList fills the detail holder. Each
     * request is independent.
     */
    fun getLongVaneList() {
        toObservable(
            RetrofitAdapterHelperMac.create(NewService::class.java).getLongVaneList()
        )
            .subscribe(object :
                BaseObserver<BaseRespListData<LongVaneListResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespListData<LongVaneListResponseBean>) {
                    super.onSuccessHandle(data)
                    loneVaneListData.value = data.results
                }
            })
    }

    /**
     * Writes into loneVaneList5Data, so results from this call and getOLive1 never overwrite each
     * other.
     */
    fun getOLive5() {
        toObservable(
            RetrofitAdapterHelperMac.create(NewService::class.java).getOLive5()
        )
            .subscribe(object :
                BaseObserver<BaseRespListData<LongVaneListResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespListData<LongVaneListResponseBean>) {
                    super.onSuccessHandle(data)
                    loneVaneList5Data.value = data.results
                }
            })
    }

    /**
     * The counterpart of getOLive5, publishing to loneVaneList1Data.
     */
    fun getOLive1() {
        toObservable(
            RetrofitAdapterHelperMac.create(NewService::class.java).getOLive1()
        )
            .subscribe(object :
                BaseObserver<BaseRespListData<LongVaneListResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespListData<LongVaneListResponseBean>) {
                    super.onSuccessHandle(data)
                    loneVaneList1Data.value = data.results
                }
            })
    }

    /**
     * Reads results, like the other Mac list calls, and stores it in the getOliveVaneList holder,
     * which shares its name with this method.
     */
    fun getOliveVaneList() {
        toObservable(
            RetrofitAdapterHelperMac.create(NewService::class.java).getOliveVaneList()
        )
            .subscribe(object :
            BaseObserver<BaseRespListData<LongVaneListResponseBean>>() {
            override fun onSuccessHandle(data: BaseRespListData<LongVaneListResponseBean>) {
                super.onSuccessHandle(data)
                getOliveVaneList.value = data.results
            }
        })
    }
    /**
     * Queries the Stock helper with a fixed field list and the json format for the codes in
     * allCode. The result is read from dataStock rather than data, because this helper's reply
     * fills a different field of BaseRespData.
     */
    fun getStockList(allCode: String) {
        toObservable(
            RetrofitAdapterHelperStock.create(NewService::class.java)
                .getStockDate("ZhangFu,Obj", allCode, "json")
        )
            .subscribe(object :
                BaseObserver<BaseRespData<StockPullResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespData<StockPullResponseBean>) {
                    super.onSuccessHandle(data)
                    stockPullResponseBean.value = data.dataStock
                }
            })
    }


    /**
     * 主页 滚动资讯
     */
    fun getStockDataList() {
        // Publishes data.data to mStockListData. On failure the base observer handles it and the
        // last list stays visible.
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getStockDataList()
        )
            .subscribe(object :
                BaseObserver<BaseRespData<StockChangeBean>>() {
                override fun onSuccessHandle(data: BaseRespData<StockChangeBean>) {
                    super.onSuccessHandle(data)
                    mStockListData.value = data.data
                }
            })
    }

    /**
     * Publishes whatever data the server returns to mAppNewUser, including null when the reply
     * body carries none.
     */
    fun getAppNewUser() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getAPPNewUser()
        )
            .subscribe(object :
                BaseObserver<BaseRespData<ExpandResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespData<ExpandResponseBean>) {
                    super.onSuccessHandle(data)
                    mAppNewUser.value = data.data
                }
            })
    }

    /**
     * Puts shareInstallData into the phone field of the request. On success it shows a GIF dialog
     * on the given context instead of publishing LiveData. The observer keeps a reference to that
     * context until the response arrives, so the context must still be able to show a dialog by
     * then.
     */
    fun getStockDataListItem(context: Context, shareInstallData: String?) {
        val changeStockReq = ChangeStockReq(phone = shareInstallData)
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getStockDataListItem(changeStockReq)
        )
            .subscribe(object :
                BaseObserver<BaseRespData<AppBaseBean>>() {
                override fun onSuccessHandle(data: BaseRespData<AppBaseBean>) {
                    super.onSuccessHandle(data)
                    DialogUtils.showGifImage(context)
                }
            })
    }

    fun cityjson(mContext: Context) {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).GetAPi()
        )
            .subscribe(object :
                BaseObserver<BaseRespData<ApiResponseBean>>() {
                // The second request is sent only after the first succeeds. It combines the push
                // client id with the area, id and address returned by the first call, mapping
                // cname to ip_area, cid to ip_cid and cip to ip_addr.
                override fun onSuccessHandle(data: BaseRespData<ApiResponseBean>) {
                    super.onSuccessHandle(data)
                    val appPhoneDeviceReq = AppPhoneDeviceReq()
                    appPhoneDeviceReq.gtcid = PushManager.getInstance().getClientid(mContext)
                    appPhoneDeviceReq.ip_area = data.data.cname
                    appPhoneDeviceReq.ip_cid = data.data.cid
                    appPhoneDeviceReq.ip_addr = data.data.cip
                    // This inner request's reply is ignored. Nothing is published, and a failure
                    // here does not affect the first call's handling.
                    toObservable(
                        RetrofitAdapterHelperEncy.create(NewService::class.java).getIPAddorInfo(appPhoneDeviceReq)
                    )
                        .subscribe(object :
                            BaseObserver<EmptyData>() {
                            override fun onSuccessHandle(data: EmptyData) {
                                super.onSuccessHandle(data)
                            }
                        })
                }

            })
    }

    /**
     * Reports a playback or view event to the Mac endpoint, tagged with the device UUID, course
     * details and current user.
     */
    fun getOliveAPi(
        mContext: Context,
        objectId: String,
        courseName: String,
        courseType: String,
        courseStatus: String,
        videoType: String
    ) {
        val oliveResponseBean =
            OliveResponseBean()
        // These values are fixed for every report: code is always "0" and source is always
        // "android".
        oliveResponseBean.code = "0"
        oliveResponseBean.guid = DeviceUuidFactory.getInstance(mContext).deviceUuid.toString()
        oliveResponseBean.objectId = objectId
        oliveResponseBean.courseName = courseName
        // Any non-empty videoType overrides the caller's courseType. For example, videoType "1"
        // with courseType "live" sends "serverCourse", while an empty videoType sends "live"
        // unchanged.
        if (!TextUtils.isEmpty(videoType)) {
            oliveResponseBean.courseType = "serverCourse"
        } else {
            oliveResponseBean.courseType = courseType
        }
        oliveResponseBean.courseStatus = courseStatus
        // Anonymous users are reported with userId 0.
        oliveResponseBean.userId =
            if (UserLogin.getUserInfo() != null) UserLogin.getUserInfo()!!.id else 0
        // A user with no username, or a blank one, is reported under the fixed fallback literal,
        // the same as a logged-out visitor.
        oliveResponseBean.userName =
            if (UserLogin.getUserInfo() != null && UserLogin.getUserInfo()!!.username != null && TextUtils.isNotEmpty(
                    UserLogin.getUserInfo()!!.username
                )
            ) UserLogin.getUserInfo()!!.username else "游客"
        oliveResponseBean.source = "android"
        LogCheckLookUtil.d("------------直播-------getOliveAPi-----------------$oliveResponseBean")
        toObservable(
            RetrofitAdapterHelperMac.create(NewService::class.java).GetOliveAPi(oliveResponseBean)
        )
            .subscribe(object :
                BaseObserver<EmptyData>() {
                // Only success is signalled; failures go to the base observer and leave
                // getOliveAPiData unchanged.
                override fun onSuccessHandle(data: EmptyData) {
                    super.onSuccessHandle(data)
                    getOliveAPiData.value = 1
                }
            })
    }

    /**
     * 获取设备信息  设备唯一标识  推送CID
     */
    fun getDevicesInfo(mContext: Context) {
        // Registers this device: a persistent UUID from DeviceUuidFactory, the push client id, the
        // model, and the SDK version name prefixed with "Android". The app version and app name
        // are fixed literals. The reply is not used.
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        val appPhoneDeviceReq = AppPhoneDeviceReq()
        appPhoneDeviceReq.app_version = "8.1.6"
        appPhoneDeviceReq.device_id = DeviceUuidFactory.getInstance(mContext).deviceUuid.toString()
        appPhoneDeviceReq.gtcid = PushManager.getInstance().getClientid(mContext)
        appPhoneDeviceReq.device_type = "android"
        appPhoneDeviceReq.app_name = "财急送Pro"
        appPhoneDeviceReq.sys_version = "Android" + DeviceUtils.getSDKVersionName()
        appPhoneDeviceReq.device_name = DeviceUtils.getModel()
        toObservable(service.getDevicesInfo(appPhoneDeviceReq))
            .subscribe(object :
                BaseObserver<EmptyData>() {
                override fun onSuccessHandle(data: EmptyData) {
                    super.onSuccessHandle(data)
                }

                override fun onErrorHandle(msg: String): Boolean {
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * Sends a fuller device profile along with the caller's key. The IP address comes from
     * NetworkUtils.getIPAddress(true), which asks for an IPv4 address. Screen width, height and
     * density are sent as strings, for example "1080", "2340" and "2.75".
     */
    fun upDeviceInfo(context: Context, key: String) {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        val upDeviceInfoReq = UpDeviceInfoReq()
        upDeviceInfoReq.app_version = "8.1.6"
        upDeviceInfoReq.device_id =
            DeviceUuidFactory.getInstance(context).deviceUuid.toString()
        upDeviceInfoReq.cid = PushManager.getInstance().getClientid(context)
        upDeviceInfoReq.os = "android"
        upDeviceInfoReq.ip = NetworkUtils.getIPAddress(true)
        upDeviceInfoReq.osver = DeviceUtils.getSDKVersionName()
        upDeviceInfoReq.device_model = DeviceUtils.getModel()
        upDeviceInfoReq.sw = ScreenUtils.getScreenWidth().toString()
        upDeviceInfoReq.sh = ScreenUtils.getScreenHeight().toString()
        upDeviceInfoReq.sp = ScreenUtils.getScreenDensity().toString()
        toObservable(service.upDeviceInfo(upDeviceInfoReq, key))
            .subscribe(object :
                BaseObserver<EmptyData>() {
                override fun onSuccessHandle(data: EmptyData) {
                    super.onSuccessHandle(data)
                }

                override fun onErrorHandle(msg: String): Boolean {
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * Requests pages of 10 items. The server version id comes from the logged-in user, or is 1
     * when there is no user or the value is null.
     */
    fun getNewIndexPushList(page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        toObservable(
            service.getNewIndexPushList(
                10,
                page_num,
                UserLogin.getUserInfo()?.sverId ?: 1
            )
        )
            .subscribe(object :
                BaseObserver<BaseRespData<IndexPushResponse>>() {
                // The success callback skips the base handler and posts the data directly. The
                // error path posts null, so observers should treat null as a failed load rather
                // than an empty page.
                override fun onSuccessHandle(data: BaseRespData<IndexPushResponse>) {
                    getNewIndexPushListLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getNewIndexPushListLiveData.value = null
                    return true
                }
            })
    }

    /**
     * Sends a like or unlike status for a comment.
     */
    fun praise(comment_id: Int, comment_status: Int) {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).davpointPraise(comment_id, comment_status)
        )
            .subscribe(object :
                BaseObserver<EmptyData>() {
                override fun onSuccessHandle(data: EmptyData) {
                    // The event on the default EventBus lets other screens update the same
                    // comment. It is posted before the LiveData and the toast, so subscribers see
                    // it even if this screen's observer is inactive.
                    EventBus.getDefault().post(ActionEvent(2, comment_id))
                    praiseLiveData.value = true
                    ToastUtils.showShort("点赞成功")
                }

                // Reports false and shows a failure toast, then still passes the message to the
                // base handler.
                override fun onErrorHandle(msg: String): Boolean {
                    praiseLiveData.value = false
                    ToastUtils.showShort("点赞失败")
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * Uses 5 rows per page, unlike the 10 used by the sibling index lists. Success and failure go
     * to different LiveData, so a failed page leaves the last successful list in
     * marketListSuccessLiveData.
     */
    fun getIndexMarketList(page_num: Int) {
        val rows = 5
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getIndexMarketList(rows, page_num),
        )
            .subscribe(object :
                BaseObserver<BaseRespData<IndexMarketResponse>>() {
                override fun onSuccessHandle(data: BaseRespData<IndexMarketResponse>) {
                    marketListSuccessLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    marketListErrorLiveData.value = msg
                    return true
                }
            })
    }

    /**
     * 灰尘君
     *
     * @param page_num
     */
    fun getIndexDustyList(page_num: Int) {
        // Requests pages of 10 rows. On error it posts null into the same holder that carries
        // success results.
        val rows = 10
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getIndexDustyList(rows, page_num)
        )
            .subscribe(object :
                BaseObserver<BaseRespData<IndexMarketResponse>>() {
                override fun onSuccessHandle(data: BaseRespData<IndexMarketResponse>) {
                    dustyListSuccessLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    dustyListSuccessLiveData.value = null
                    return true
                }
            })
    }

    /**
     * 热门
     *
     * @param page_num
     */
    fun getIndexHotList(page_num: Int) {
        // Follows the same pattern as getIndexDustyList, publishing to hotListSuccessLiveData,
        // with null on failure.
        val rows = 10
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getIndexHotList(rows, page_num)
        )
            .subscribe(object :
                BaseObserver<BaseRespData<IndexMarketResponse>>() {
                override fun onSuccessHandle(data: BaseRespData<IndexMarketResponse>) {
                    hotListSuccessLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    hotListSuccessLiveData.value = null
                    return true
                }
            })
    }

    /**
     * 资讯
     *
     * @param page_num
     */
    fun getNewsInformation(page_num: Int, type: Int) {
        // Requests pages of 10 rows for the given type. On failure it posts null, so observers of
        // this non-null list type must still handle null.
        val rows = 10
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getNewsInformation(rows, page_num, type),
        )
            .subscribe(object :
                BaseObserver<BaseRespData<List<NewsInformationBean>>>() {
                override fun onSuccessHandle(data: BaseRespData<List<NewsInformationBean>>) {
                    newsInformationLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    newsInformationLiveData.value = null
                    return true
                }
            })
    }

    /**
     *获取涨跌幅
     */
    fun getCurrentZhangDieFu(codeStr: String) {
        // Sends all codes as one string in whatever format the endpoint expects. Unlike the Mac
        // list calls, it reads the list from data.data.
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getZhangDieFuByCodes(codeStr)
        )
            .subscribe(object :
                BaseObserver<BaseRespListData<ZhangDieFuBean>>() {
                override fun onSuccessHandle(data: BaseRespListData<ZhangDieFuBean>) {
                    super.onSuccessHandle(data)
                    mZhangDieFuLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * The first block only logs the stored stock string; the request below reads the store again
     * on its own.
     */
    fun getIndexYanBao(page_num: Int, page: Int = 1) {
        LogCheckLookUtil.d("--------资讯-----公告---------send---------$page_num")
        // The stock_size value must be stored as an Int. The cast throws if another type is stored
        // under that key.
        if (HawkSpUtitls.get("stock_size", 0) as Int > 0) {
            val mSTOCK =
                HawkSpUtitls.get("stock", "") as String
            LogCheckLookUtil.d("--------------资讯-----公告---------text----mSTOCK---" + mSTOCK.replace(" ", ""))
        } else {
            LogCheckLookUtil.d("--------------资讯-----公告---------text----null---")
        }
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        // The code filter is the stored stock string with every space removed, for example
        // "600000, 000001" becomes "600000,000001". It is an empty string when stock_size is 0 or
        // less, or has never been set.
        val code = if (HawkSpUtitls.get("stock_size", 0) as Int > 0) HawkSpUtitls.get(
            "stock",
            ""
        ).toString().replace(" ", "") else ""
        // Paging works by offset: the offset is (page − 1) × 10 with a limit of 10. For example,
        // page 3 asks for rows 20 to 29. page_num is passed separately as the first argument.
        toObservable(
            service.getIndexYanBao(
                page_num,
                (page - 1) * 10,
                10, code,
                "json"
            )
        )
            .subscribe(object :
                BaseObserver<BaseRespData<YanBaoResponse>>() {
                // Posts the data even when it is null. The size is logged only when the list
                // inside is present.
                override fun onSuccessHandle(data: BaseRespData<YanBaoResponse>) {
                    yanBaoListSuccessLiveData.value = data.data
                    if (data.data != null && data.data.repDataXwggFlxwOutput != null) {
                        LogCheckLookUtil.d("--------资讯-----公告---------onSuccessHandle---------" + data.data.repDataXwggFlxwOutput.size)
                    }
                }

                // Posts null and returns true, so observers see the same value for a failure as
                // for an empty reply.
                override fun onErrorHandle(msg: String): Boolean {
                    yanBaoListSuccessLiveData.value = null
                    LogCheckLookUtil.d("--------资讯-----公告---------onErrorHandle---null------")
                    return true
                }
            })
    }

    /**
     * Posts data.data on success and null on any error, so null is the failure signal.
     */
    fun getGoldStockList() {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        toObservable(service.getGoldStockList())
            .subscribe(object :
                BaseObserver<BaseRespData<WisGoldStockResponse>>() {
                override fun onSuccessHandle(data: BaseRespData<WisGoldStockResponse>) {
                    goldStockListLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    goldStockListLiveData.value = null
                    return true
                }
            })
    }

    /**
     * Follows the same null-on-error contract as getGoldStockList, but writes to
     * goldStockFreeListLiveData.
     */
    fun getGoldStockFreeList() {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        toObservable(service.getGoldStockFreeList())
            .subscribe(object :
                BaseObserver<BaseRespData<WisGoldStockFreeResponse>>() {
                override fun onSuccessHandle(data: BaseRespData<WisGoldStockFreeResponse>) {
                    goldStockFreeListLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    goldStockFreeListLiveData.value = null
                    return true
                }
            })
    }

    /**
     * Uses a plain RxJava Observer instead of BaseObserver, so the base success and error handling
     * does not apply. The Disposable is not kept.
     */
    fun getTrackConfigList() {
        toObservable(
            RetrofitAdapterHelperEncy.create(NewService::class.java).getTrackConfigList()
        )
            .subscribe(object :
                Observer<BaseNoumalResponse<TrackBehaviorMap>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(data: BaseNoumalResponse<TrackBehaviorMap>) {
                    // Any other resCode is ignored, and the LiveData keeps its previous tracking
                    // configuration.
                    if (data.resCode == 0) {
                        trackConfigListLiveData.value = data.data
                    }
                }

                // Errors are only printed. Observers receive nothing and are not told that the
                // request failed.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Publishes only non-null data. Errors return true without calling the base handler, so
     * appHqBeanData keeps its last value when the request fails or the reply body is empty.
     */
    fun appHq() {
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).appHq())
            .subscribe(object :
                BaseObserver<BaseRespData<AppHqRespBean>>() {
                override fun onSuccessHandle(data: BaseRespData<AppHqRespBean>) {
                    super.onSuccessHandle(data)
                    if (data.data != null) {
                        appHqBeanData.value = data.data
                    }
                }

                override fun onErrorHandle(msg: String): Boolean {
                    return true
                }
            })
    }
}
