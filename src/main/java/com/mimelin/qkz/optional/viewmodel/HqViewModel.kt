/*
 * Runs a set of server requests and posts each result to its own MutableLiveData field. Each
 * method builds an observable from RetrofitAdapterHelperEncy (HqApiService or NewService), passes
 * it through the inherited toObservable and subscribes a BaseObserver. The success handler posts
 * the payload, and the error handler posts null. The rank and holdings lists chain a second
 * request to getZhangDieFuByCodes and merge its figures into the first response's items before
 * posting. This class holds no state beyond the LiveData fields, so a later call overwrites
 * whatever an earlier call posted.
 */
package com.mimelin.qkz.optional.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.weldenia.common.bean.StockListBean
import com.weldenia.common.bean.req.ZhangDieFuBean
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.net.viewmodel.BaseViewModel
import com.mimelin.qkz.api.HqApiService
import com.mimelin.qkz.optional.bean.CheDanBean
import com.mimelin.qkz.optional.bean.ChengjiaoJilvBean
import com.mimelin.qkz.optional.bean.ChiCangBean
import com.mimelin.qkz.optional.bean.HotStockBean
import com.mimelin.qkz.optional.bean.MoNiInFo
import com.mimelin.qkz.optional.bean.MoniBuyLiYouResp
import com.mimelin.qkz.optional.bean.MoniBuyResp
import com.mimelin.qkz.optional.bean.PostYuJingReq
import com.mimelin.qkz.optional.bean.ZhenGuStartRankListBean

class HqViewModel(application: Application):BaseViewModel(application) {

    /**
     * Each field below is written only by the method of matching name. Every one of them receives
     * null when its request fails, and several also receive null when the server rejects the
     * request, so observers must handle null.
     */
    val getYujingLiveData : MutableLiveData<PostYuJingReq> = MutableLiveData()
    val postYujingLiveData : MutableLiveData<BaseRespData<EmptyData>> = MutableLiveData()
    val getZhenGuStartRankListLiveData : MutableLiveData<ArrayList<ZhenGuStartRankListBean>> = MutableLiveData()
    val getQueryStockDataListLiveData : MutableLiveData<List<StockListBean>> = MutableLiveData()
    val getHotStockLiveData : MutableLiveData<HotStockBean> = MutableLiveData()
    val getMyMoNiInfoLiveData : MutableLiveData<MoNiInFo> = MutableLiveData()
    val getMyChiCangListLiveData : MutableLiveData<List<ChiCangBean>> = MutableLiveData()
    val postMoniBuyLiveData : MutableLiveData<MoniBuyResp> = MutableLiveData()
    val postMoniBuyLiyouLiveData : MutableLiveData<MoniBuyLiYouResp> = MutableLiveData()
    val getCheDanListLiveData : MutableLiveData<List<CheDanBean.ResultBean.DataBean>> = MutableLiveData()
    val getChengJiaoJoLvListLiveData : MutableLiveData<List<ChengjiaoJilvBean>> = MutableLiveData()
    val postCheDanLiveData : MutableLiveData<EmptyData> = MutableLiveData()

    /**
     * Posts the PostYuJingReq payload fetched for the given code. Here super.onSuccessHandle runs
     * before the value is posted, while most other handlers post first.
     */
    fun getYujing(code: String){
        val observable = RetrofitAdapterHelperEncy.create(HqApiService::class.java).getYujing(code)

        toObservable(observable).subscribe(object : BaseObserver<BaseRespData<PostYuJingReq>>(){
            override fun onSuccessHandle(data: BaseRespData<PostYuJingReq>) {
                super.onSuccessHandle(data)

                getYujingLiveData!!.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                getYujingLiveData!!.value = null
              return true
            }

        })
    }

    /**
     * Posts the whole response wrapper rather than its data, so observers can read the response's
     * own fields.
     */
    fun postYujing(req:PostYuJingReq){
        val observable = RetrofitAdapterHelperEncy.create(HqApiService::class.java).postYujing(req)

        toObservable(observable).subscribe(object : BaseObserver<BaseRespData<EmptyData>>(){
            override fun onSuccessHandle(data: BaseRespData<EmptyData>) {
                postYujingLiveData!!.value = data

                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                postYujingLiveData!!.value = null
                return true
            }

        })
    }

    /**
     * Fetches the rank list, then requests getZhangDieFuByCodes for the list's stock codes and
     * copies each quote's zf into the matching item's zhangDieFu. The error handler posts null
     * only when the first request fails.
     */
    fun getZhenGuStartRankList(){
        val observable = RetrofitAdapterHelperEncy.create(HqApiService::class.java).getZhenGuStartRankList()

        toObservable(observable).subscribe(object : BaseObserver<BaseRespListData<ZhenGuStartRankListBean>>(){
            override fun onSuccessHandle(data: BaseRespListData<ZhenGuStartRankListBean>) {
                // A null stock_code is kept here and appears as the text null in the joined code
                // string.
                val codes = mutableListOf<String?>()
                data.data.forEach {
                    codes.add(it.stock_code)
                }

                // The set drops duplicate codes, so each code is requested once even if several
                // rows share it.
                val mCodes = codes.toSet()

                // With no codes, no quote request is made and the list is posted directly.
                if (mCodes.isNotEmpty()){
                    // comma-separated code list for the quote request
                    val cds = mCodes.toString().replace("[","").replace("]","").replace(" ","")
                    val observable = RetrofitAdapterHelperEncy.create(NewService::class.java).getZhangDieFuByCodes(cds)

                    toObservable(observable).subscribe(object : BaseObserver<BaseRespListData<ZhangDieFuBean>>(){
                        override fun onSuccessHandle(zdfData: BaseRespListData<ZhangDieFuBean>) {
                            super.onSuccessHandle(zdfData)

                            val zdfList = zdfData!!.data
                            // If the response repeats a stock_code, toMap keeps the last entry for
                            // that code.
                            val zipData = zdfList.map { Pair(it.stock_code,it.zf) }.toMap()

                            data.data.forEach {
                                // Rows with no matching quote are skipped and keep the zhangDieFu
                                // they arrived with.
                                val zdf = zipData[it.stock_code] ?: return@forEach
                                it.zhangDieFu = zdf
                            }

                            // The list is posted once the quotes arrive, and the outer
                            // response is mutated in place first.
                            getZhenGuStartRankListLiveData!!.value = data.data
                        }

                        // A failed quote request posts the list without quotes, then delegates to
                        // the base handler.
                        override fun onErrorHandle(msg: String): Boolean {
                            getZhenGuStartRankListLiveData!!.value = data.data
                            return super.onErrorHandle(msg)
                        }

                    })
                }else{
                    // An empty rank list skips the quote request and is posted as received.
                    getZhenGuStartRankListLiveData!!.value = data.data
                }
                // This is called on both branches, right after the quote request has been
                // subscribed; it does not wait for the quote request to finish.
                super.onSuccessHandle(data)
            }

            // Posts null without calling the base handler. The nested quote handler above does
            // call the base handler.
            override fun onErrorHandle(msg: String): Boolean {
                getZhenGuStartRankListLiveData!!.value = null
                return true
            }

        })
    }

    /**
     * Overrides the base method. Unlike most handlers here, its success path never calls
     * super.onSuccessHandle, and the list is posted without checking the response code.
     */
    override fun getQueryStockDataList() {
        val observable = RetrofitAdapterHelperEncy.create(HqApiService::class.java).getMYSTOCKList()

        toObservable(observable).subscribe(object : BaseObserver<BaseRespListData<StockListBean>>(){
            override fun onSuccessHandle(data: BaseRespListData<StockListBean>) {
                getQueryStockDataListLiveData!!.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                getQueryStockDataListLiveData!!.value = null
                return true
            }

        })
    }

    /**
     * The response is parsed straight into HotStockBean with no BaseRespData wrapper, so the whole
     * object is posted.
     */
    fun getHotStock(){
         val observable = RetrofitAdapterHelperEncy.create(HqApiService::class.java).getHotStock()

        toObservable(observable).subscribe(object : BaseObserver<HotStockBean>(){
            override fun onSuccessHandle(data: HotStockBean) {

                getHotStockLiveData!!.value = data

                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getHotStockLiveData!!.value = null
                return true
            }

        })
    }

    /**
     * Posts only the inner data of the response for the given id. No response code is checked.
     */
    fun getMyMoNiInfo(id: Int){
        val observable = RetrofitAdapterHelperEncy.create(HqApiService::class.java).getMyMoNiInfo(id)

        toObservable(observable).subscribe(object : BaseObserver<BaseRespData<MoNiInFo>>(){
            override fun onSuccessHandle(data: BaseRespData<MoNiInFo>) {
                getMyMoNiInfoLiveData!!.value = data.data

                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getMyMoNiInfoLiveData!!.value = null
                return true
            }

        })
    }

    /**
     * Same two-step flow as getZhenGuStartRankList. Here the lookup key joins marketCode and
     * stockCode, and the quote's zxj overwrites each holding's zxj.
     */
    fun getMyChiCangList(id: Int){
        val observable = RetrofitAdapterHelperEncy.create(HqApiService::class.java).getMyChiCangList(id)

        toObservable(observable).subscribe(object : BaseObserver<BaseRespListData<ChiCangBean>>(){
            override fun onSuccessHandle(data: BaseRespListData<ChiCangBean>) {
                val codes = mutableListOf<String>()
                data.data.forEach {
                    // The key is the plain concatenation of the two fields. A quote matches only
                    // if its stock_code equals that combined string.
                    codes.add(it.marketCode+it.stockCode)
                }

                // A Set's toString gives "[a, b]", so codes {"x1", "y2"} become "x1,y2" once the
                // brackets and spaces are stripped below.
                val mCodes = codes.toSet()

                if (mCodes.isNotEmpty()){
                    // comma-separated code list for the quote request
                    val cds = mCodes.toString().replace("[","").replace("]","").replace(" ","")
                    val observable = RetrofitAdapterHelperEncy.create(NewService::class.java).getZhangDieFuByCodes(cds)

                    toObservable(observable).subscribe(object : BaseObserver<BaseRespListData<ZhangDieFuBean>>(){
                        override fun onSuccessHandle(zdfData: BaseRespListData<ZhangDieFuBean>) {
                            super.onSuccessHandle(zdfData)

                            val zdfList = zdfData!!.data
                            // The map holds zxj, not zf, so the variable named zxj below carries
                            // the latest price.
                            val zipData = zdfList.map { Pair(it.stock_code,it.zxj) }.toMap()

                            data.data.forEach {
                                // Holdings without a matching quote keep their original zxj.
                                val zxj = zipData[(it.marketCode+it.stockCode)] ?: return@forEach
                                it.zxj = zxj
                            }

                            getMyChiCangListLiveData!!.value = data.data
                        }

                        // If the quote request fails, the holdings list is posted with its original
                        // prices.
                        override fun onErrorHandle(msg: String): Boolean {
                            getMyChiCangListLiveData!!.value = data.data
                            return super.onErrorHandle(msg)
                        }

                    })
                }else{
                    // An empty holdings list is posted without any quote request.
                    getMyChiCangListLiveData!!.value = data.data
                }

                // This runs on both branches right after the quote request is subscribed, not
                // after the quotes are merged.
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getMyChiCangListLiveData!!.value = null
                return true
            }

        })
    }

    /**
     * Posts the payload only when both the outer code and result.error_code are 0. Any other
     * outcome posts null.
     */
    fun postMoniBuy(json: JsonObject){
        val observable = RetrofitAdapterHelperEncy.create(HqApiService::class.java).postMoniBuy(json)

        toObservable(observable).subscribe(object : BaseObserver<BaseRespData<MoniBuyResp>>(){
            override fun onSuccessHandle(data: BaseRespData<MoniBuyResp>) {
                if (data.code == 0){
                    if (data.data.result.error_code == 0){
                        postMoniBuyLiveData!!.value = data.data
                    }else{
                        postMoniBuyLiveData!!.value = null
                        // Both rejection paths show result.error as a short toast after posting
                        // null.
                        ToastUtils.showShort(data.data.result.error)
                    }
                }else{
                    postMoniBuyLiveData!!.value = null
                    ToastUtils.showShort(data.data.result.error)
                }
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                postMoniBuyLiveData!!.value = null
                return true
            }
        })
    }

    /**
     * Same two-level check as postMoniBuy, but the inner code is errorCode on the payload itself
     * and no toast is shown on rejection.
     */
    fun postMoniBuyLiyou(json: JsonObject){
        val observable = RetrofitAdapterHelperEncy.create(HqApiService::class.java).postMoniBuyLiyou(json)

        toObservable(observable).subscribe(object : BaseObserver<BaseRespData<MoniBuyLiYouResp>>(){
            override fun onSuccessHandle(data: BaseRespData<MoniBuyLiYouResp>) {
                if (data.code == 0){
                    if (data.data.errorCode == 0){
                        postMoniBuyLiyouLiveData!!.value = data.data

                    }else{
                        postMoniBuyLiyouLiveData!!.value = null
                    }
                }else{
                    postMoniBuyLiyouLiveData!!.value = null
                }
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                postMoniBuyLiyouLiveData!!.value = null
                return true
            }
        })
    }

    /**
     * Builds the JSON request body here instead of taking one from the caller. Both arguments are
     * sent as strings.
     */
    fun getCheDanList(vGroupid: String,status: String){
        val service = RetrofitAdapterHelperEncy.create(HqApiService::class.java)
        val jsonObject = JsonObject()
        // The key names must match what the service expects, including the capitalised VGroupid.
        jsonObject.addProperty("VGroupid",vGroupid)
        jsonObject.addProperty("status",status)
        val observable = service.getCheDanList(jsonObject)

        toObservable(observable).subscribe(object : BaseObserver<BaseRespData<CheDanBean>>(){
            override fun onSuccessHandle(data: BaseRespData<CheDanBean>) {
                if (data.code == 0){
                    if (data.data.result.error_code == 0){
                        // Only the nested result.data list is posted, and only when both the outer
                        // code and result.error_code are 0.
                        getCheDanListLiveData!!.value = data.data.result.data
                    }else{
                        getCheDanListLiveData!!.value = null
                    }
                }else{
                    getCheDanListLiveData!!.value = null
                }

                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getCheDanListLiveData!!.value = null
                return true
            }

        })
    }

    /**
     * The id is passed to the service as an Int, unlike getCheDanList and postCheDan, which send
     * VGroupid as a string inside a JSON body.
     */
    fun getChengJiaoJoLvList(vGroupid: Int){
        val observable = RetrofitAdapterHelperEncy.create(HqApiService::class.java).getChengJiaoJoLvList(vGroupid)

        toObservable(observable).subscribe(object : BaseObserver<BaseRespListData<ChengjiaoJilvBean>>(){
            override fun onSuccessHandle(data: BaseRespListData<ChengjiaoJilvBean>) {
                // Only the outer code is checked here. A code of 0 posts the list as received,
                // even if it is empty.
                if (data.code == 0){
                    getChengJiaoJoLvListLiveData!!.value = data.data
                }else{
                    getChengJiaoJoLvListLiveData!!.value = null
                }
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getChengJiaoJoLvListLiveData!!.value = null
                return true
            }

        })
    }

    /**
     * Sends VGroupid and rsMainkeyID as a JSON body.
     */
    fun postCheDan(vGroupid:String,rsMainkeyID:String){
        val service = RetrofitAdapterHelperEncy.create(HqApiService::class.java)
        val jsonObject = JsonObject()
        jsonObject.addProperty("VGroupid",vGroupid)
        jsonObject.addProperty("rsMainkeyID",rsMainkeyID)
        val observable = service.postCheDan(jsonObject)

        toObservable(observable).subscribe(object : BaseObserver<BaseRespData<EmptyData>>(){
            override fun onSuccessHandle(data: BaseRespData<EmptyData>) {
                if (data.code == 0){
                    // On success, the EmptyData payload is posted, and its arrival is the signal
                    // observers react to. A nonzero code posts null instead.
                    postCheDanLiveData!!.value = data.data
                }else{
                    postCheDanLiveData!!.value = null
                }
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                postCheDanLiveData!!.value = null
                return true
            }

        })
    }
}
