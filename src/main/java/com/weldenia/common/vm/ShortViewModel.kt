/*
 * Fetches short-line competition data from the server and publishes each result to a LiveData
 * field that the UI observes. Every request builds a NewService through RetrofitAdapterHelperEncy,
 * wraps the call with toObservable and subscribes a BaseObserver whose callbacks write the
 * matching LiveData. Most error callbacks post null, so an observer treats null as "nothing to
 * show". follow reports through EventBus and toasts instead of LiveData. getCurrentChiCangList
 * chains a second quote request and merges prices into the holdings before publishing them.
 */
package com.weldenia.common.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.weldenia.common.bean.AppBaseBean
import com.weldenia.common.bean.CurrentCangBean
import com.weldenia.common.bean.MyFollowResponse
import com.weldenia.common.bean.ShortDetailResponse
import com.weldenia.common.bean.ShortUserInfoResponse
import com.weldenia.common.bean.WangBullRangeResponse
import com.weldenia.common.bean.WareHouseResponse
import com.weldenia.common.bean.req.ExpertBLogResponse
import com.weldenia.common.bean.req.ReasonSubmitReq
import com.weldenia.common.bean.req.ShortWangResponseBean
import com.weldenia.common.bean.req.ZhangDieFuBean
import com.weldenia.common.event.ActionStringEvent
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.net.viewmodel.BaseViewModel
import com.weldenia.common.util.LogCheckLookUtil

import org.greenrobot.eventbus.EventBus

/**
 * The success and error callbacks assign LiveData.value, which LiveData allows only on the main
 * thread, so these callbacks depend on toObservable delivering results there.
 */
class ShortViewModel constructor(application: Application) : BaseViewModel(application) {

    //操盘明灯
    val getShortWangLiveData = MutableLiveData<ShortWangResponseBean>()

    /**
     * Receives null both when the follow list comes back empty and when the request fails, so
     * observers cannot tell the two cases apart.
     */
    val getMyFollowLiveData = MutableLiveData<List<MyFollowResponse>>()

    val getStockSchoolListLiveData = MutableLiveData<ShortDetailResponse>()

    /**
     * Shared by getWareHouseList and getWareOneHouseList, so whichever of the two responses
     * arrives last is the one observers see.
     */
    val getWareHouseListLiveData = MutableLiveData<List<WareHouseResponse>>()

    /**
     * Each page replaces the previous value rather than adding to it, so paging observers must
     * accumulate results themselves.
     */
    val stockListBlogSuccessLiveData = MutableLiveData<ExpertBLogResponse>()

    /**
     * Holds the response code of a reason submission, not a payload, and is left unchanged when
     * the submission fails.
     */
    val reasonLiveData = MutableLiveData<Int>()

    //获取商铺用户信息
    val getStoreUserInfoLiveData = MutableLiveData<ShortUserInfoResponse>()

    //获取弹窗信息是否显示
    val getIsDialogIsShowLiveData = MutableLiveData<ShortUserInfoResponse>()

    //当前持仓列表
    val getCurrentChiCangListData = MutableLiveData<List<CurrentCangBean>>()

    //获取榜单范围
    val getWangBullRangeLiveData = MutableLiveData<List<WangBullRangeResponse>>()


    /**
     * Sends season and desType unchanged and publishes the single response object, or null on
     * failure.
     */
    fun getShortWangClass(season: Int, desType: String) {
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getShortWangList(season, desType))
            .subscribe(object : BaseObserver<BaseRespData<ShortWangResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespData<ShortWangResponseBean>) {
                    super.onSuccessHandle(data)
                    getShortWangLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getShortWangLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * Loads the current user's follow list, which takes no arguments.
     */
    fun getShortMyFollowClass() {
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getShortMyFollowList())
            .subscribe(object : BaseObserver<BaseRespListData<MyFollowResponse>>() {
                override fun onSuccessHandle(data: BaseRespListData<MyFollowResponse>) {
                    super.onSuccessHandle(data)
                    // The size check turns an empty server list into null. For example, zero
                    // entries and a failed request both post null.
                    if (data.data.size > 0) {
                        getMyFollowLiveData.value = data.data
                    } else {
                        getMyFollowLiveData.value = null
                    }
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getMyFollowLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })

    }

    /**
     * Requests the detail for one groupBmId and logs the id, the response and any error message
     * under the same tag for tracing.
     */
    fun getStockSchoolList(groupBmId: String) {
        LogCheckLookUtil.d("----------------","----------当前选手已退赛------mm--------1-----$groupBmId")
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getShortDetail(groupBmId))
            .subscribe(object : BaseObserver<BaseRespData<ShortDetailResponse>>() {
                override fun onSuccessHandle(data: BaseRespData<ShortDetailResponse>) {
                    super.onSuccessHandle(data)
                    LogCheckLookUtil.d("----------------","----------当前选手已退赛------mm-----2--------$data")

                    getStockSchoolListLiveData.value = data.data

                }

                override fun onErrorHandle(msg: String): Boolean {
                    LogCheckLookUtil.d("----------------","----------当前选手已退赛------mm-----3--------$msg")

                    getStockSchoolListLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })

    }

    /**
     * The page size is fixed at 10 and page_num is passed through unchanged, so a caller pages by
     * incrementing page_num. The date and first_date strings are forwarded as given.
     */
    fun getWareHouseList(page_num: Int, groupBmId: String,date:String,first_date:String) {
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getWareHouseList(
            10,
            page_num,
            groupBmId,date,first_date
        ))
            .subscribe(object : BaseObserver<BaseRespListData<WareHouseResponse>>() {
                override fun onSuccessHandle(data: BaseRespListData<WareHouseResponse>) {
                    super.onSuccessHandle(data)
                    getWareHouseListLiveData.value = data.data

                }

                override fun onErrorHandle(msg: String): Boolean {

                    getWareHouseListLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })


    }

    /**
     * Uses the same page size of 10 as getWareHouseList, but filters by mainKeyId and stockCode
     * instead of dates.
     */
    fun getWareOneHouseList(page_num: Int, groupBmId: String,mainKeyId:String,stockCode:String) {
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getWareOneHouseList(
            10,
            page_num,
            groupBmId,mainKeyId,stockCode
        ))
            .subscribe(object : BaseObserver<BaseRespListData<WareHouseResponse>>() {
                override fun onSuccessHandle(data: BaseRespListData<WareHouseResponse>) {
                    super.onSuccessHandle(data)
                    getWareHouseListLiveData.value = data.data

                }

                override fun onErrorHandle(msg: String): Boolean {

                    getWareHouseListLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })


    }


    /**
     * Requests blog entries in pages of 50 for the given groupBmId.
     */
    fun getStockListBlog(groupBmId: String, page_num: Int) {
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getStockListBlog(groupBmId, 50, page_num))
            .subscribe(object : BaseObserver<BaseRespData<ExpertBLogResponse>>() {
                override fun onSuccessHandle(data: BaseRespData<ExpertBLogResponse>) {
                    super.onSuccessHandle(data)
                    stockListBlogSuccessLiveData.value = data.data

                }

                // Posts null and returns true directly without calling the base error handler.
                override fun onErrorHandle(msg: String): Boolean {
                    stockListBlogSuccessLiveData.value = null
                    return true
                }
            })

    }

    /**
     * Wraps the content and the nullable ids in a ReasonSubmitReq. Only the response code is
     * published on success, and a failure is shown as a toast with the server message.
     */
    fun getStartReasonSubmit(content: String, objectId: String?, groupBmId: String?) {
        val req = ReasonSubmitReq(content, objectId, groupBmId)
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getReasonSubmit(req))
            .subscribe(object : BaseObserver<BaseRespData<AppBaseBean>>() {
                override fun onSuccessHandle(data: BaseRespData<AppBaseBean>) {
                    super.onSuccessHandle(data)
                    reasonLiveData.value = data.code
                }

                override fun onErrorHandle(msg: String): Boolean {
                    ToastUtils.showShort(msg)
                    return super.onErrorHandle(msg)
                }
            })

    }

    //关注
    fun follow(follow_status: Int, groupBmId: Int) {
        // The incoming status is flipped before it is sent, so the request carries the desired new
        // state: 0 becomes 1, and any other value, such as 1 or 2, becomes 0.
        var follow_status = follow_status
        follow_status = if (follow_status == 0) 1 else 0
        // The flipped value is copied into a val so that both callbacks read the status that was
        // actually sent.
        val finalFollowStatus = follow_status
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).followWang(follow_status, groupBmId)).subscribe(object : BaseObserver<EmptyData>() {
            override fun onSuccessHandle(data: EmptyData) {
                super.onSuccessHandle(data)
                // Posts the new status (1 for follow, 0 for unfollow) in an ActionStringEvent with
                // code 1, so other screens can update their follow state. The toast then picks its
                // follow or unfollow text from the same value.
                EventBus.getDefault().post(ActionStringEvent(1, "", finalFollowStatus))
                if (finalFollowStatus == 1)  ToastUtils.showShort("关注成功") else ToastUtils.showShort("取消关注成功")
            }
            public override fun onErrorHandle(msg: String): Boolean {
                if (finalFollowStatus == 1)  ToastUtils.showShort("关注失败")else ToastUtils.showShort("取消关注失败")
                return super.onErrorHandle(msg)
            }
        })
    }

    /**
     * Publishes the store user info, or null on failure.
     */
    fun getStoreUserInfo() {
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).storeUserInfo()).subscribe(object : BaseObserver<BaseRespData<ShortUserInfoResponse>>() {
            override fun onSuccessHandle(data: BaseRespData<ShortUserInfoResponse>) {
                super.onSuccessHandle(data)
                getStoreUserInfoLiveData.value=data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                getStoreUserInfoLiveData.value=null
                return super.onErrorHandle(msg)

            }
        })
    }

    //关注判断弹窗是否需要弹出
    fun isDialogIsShow(follow_status: Int) {
        // Uses the same response type as getStoreUserInfo but writes to its own LiveData, so the
        // two results never overwrite each other.
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).isDialogIsShow(follow_status)).subscribe(object : BaseObserver<BaseRespData<ShortUserInfoResponse>>() {
            override fun onSuccessHandle(data: BaseRespData<ShortUserInfoResponse>) {
                super.onSuccessHandle(data)
                getIsDialogIsShowLiveData.value=data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                getIsDialogIsShowLiveData.value=null
                return super.onErrorHandle(msg)

            }
        })
    }

    //获取战榜当前持仓
    fun getCurrentChiCangList(id: Int) {

        // Loads the holdings for id, then fetches quotes for them so that each holding's zxj can
        // be refreshed before the list is published.
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getCurrentChiCangList(id))
            .subscribe(object : BaseObserver<BaseRespListData<CurrentCangBean>>() {
                override fun onSuccessHandle(data: BaseRespListData<CurrentCangBean>) {
                    // Each key joins marketCode and stockCode, and the set removes duplicate
                    // holdings of the same stock. For example, items (A, 1), (A, 1) and (B, 2)
                    // give the set {A1, B2}.
                    var codes = data.data.map { it.marketCode+it.stockCode }.toSet()
                    //拉取涨跌幅信息
                    if (!codes.isNullOrEmpty()) {
                        // The set's toString form "[A1, B2]" has its brackets and spaces removed,
                        // which leaves "A1,B2" as the comma-separated code list for the quote
                        // request.
                        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getZhangDieFuByCodes(codes.toString().replace("[", "").replace("]", "").replace(" ","")))
                            .subscribe(object : BaseObserver<BaseRespListData<ZhangDieFuBean>>() {
                                override fun onSuccessHandle(quotes: BaseRespListData<ZhangDieFuBean>) {
                                    super.onSuccessHandle(quotes)
                                    // Quotes are keyed by stock_code, so a quote only matches a
                                    // holding when its stock_code equals the joined
                                    // marketCode+stockCode. If a code appears more than once,
                                    // toMap keeps the last one.
                                    var map = quotes.data.map { it.stock_code to it.zxj }.toMap()
                                    for (item in data.data) {
                                        // A holding with no matching quote keeps the zxj it
                                        // already had, and matched holdings are changed in place
                                        // inside the list that is then published.
                                        var value = map[item.marketCode+item.stockCode]
                                        if(value!=null){
                                            item.zxj=value
                                        }

                                    }
                                    getCurrentChiCangListData.value=data.data
                                }

                                // If the quote request fails, the holdings are still published
                                // with their original zxj values.
                                override fun onErrorHandle(msg: String): Boolean {
                                    getCurrentChiCangListData.value=data.data
                                    return super.onErrorHandle(msg)
                                }

                            })
                    } else {
                        getCurrentChiCangListData.value=data.data
                    }
                    // Runs right after the quote request is started, not after it finishes, so the
                    // base success handling happens before the merged list is published.
                    super.onSuccessHandle(data)
                }

                // Posts null and returns true directly without calling the base error handler.
                override fun onErrorHandle(msg: String): Boolean {
                    getCurrentChiCangListData.value=null
                    return true
                }
            })
    }

    //获取榜单范围
    fun getWangBullRangeList() {

        // The ranges arrive as a plain list inside BaseRespData rather than as BaseRespListData.
        // The list is published as is, or null on failure.
        toObservable(RetrofitAdapterHelperEncy.create(NewService::class.java).getWangBullRangeList())
            .subscribe(object : BaseObserver<BaseRespData<List<WangBullRangeResponse>>>() {
                override fun onSuccessHandle(data: BaseRespData<List<WangBullRangeResponse>>) {
                    super.onSuccessHandle(data)
                    getWangBullRangeLiveData.value=data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getWangBullRangeLiveData.value=null
                    return super.onErrorHandle(msg)
                }
            })
    }


}
