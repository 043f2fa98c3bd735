/*
 * ViewModel that loads three lists from PlanService and publishes each into its own LiveData: plan
 * banners, SuperStartTouGu entries for a given type, and SupperSelected entries. Each loader wraps
 * the Retrofit call with the base class's toObservable and subscribes with a BaseObserver. On
 * success, the response's data list is stored. On error, null is stored. Callers trigger a load by
 * calling the matching method, then observe the LiveData.
 */
package com.weldenia.common.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.weldenia.common.bean.PlanBannerBean
import com.weldenia.common.bean.SuperStartTouGuBean
import com.weldenia.common.bean.SupperSelectedBean
import com.weldenia.common.net.api.PlanService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.net.viewmodel.BaseViewModel

class PlanViewModel(application: Application) : BaseViewModel(application) {

    val getPlanBannerListLiveData: MutableLiveData<MutableList<PlanBannerBean>> = MutableLiveData()
    fun getPlanBannerList(){
        // LiveData.value must be set on the main thread, so results from toObservable have to be
        // delivered there.
        toObservable(RetrofitAdapterHelperEncy.create(PlanService::class.java).getPlanBannerList())
            .subscribe(object : BaseObserver<BaseRespListData<PlanBannerBean>>(){
                override fun onSuccessHandle(data: BaseRespListData<PlanBannerBean>) {
                    super.onSuccessHandle(data)
                    // Replaces any earlier list with the new one, after super.onSuccessHandle has
                    // run.
                    getPlanBannerListLiveData.value = data.data
                }
                // A failed load publishes null, replacing any earlier list, and returns the base
                // class's result unchanged.
                override fun onErrorHandle(msg: String): Boolean {
                    getPlanBannerListLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }

    val getSuperStartTouguListLiveData: MutableLiveData<MutableList<SuperStartTouGuBean>> = MutableLiveData()
    /**
     * type is passed as is; every call writes the same LiveData, so results for different types
     * share one stream and the last response to arrive wins.
     */
    fun getSuperStartTouguList(type:Int){
        toObservable(RetrofitAdapterHelperEncy.create(PlanService::class.java).getSuperStartTouguList(type))
            .subscribe(object : BaseObserver<BaseRespListData<SuperStartTouGuBean>>(){
                override fun onSuccessHandle(data: BaseRespListData<SuperStartTouGuBean>) {
                    super.onSuccessHandle(data)
                    getSuperStartTouguListLiveData.value = data.data
                }
                override fun onErrorHandle(msg: String): Boolean {
                    getSuperStartTouguListLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }

    val getSupperSelectedListLiveData: MutableLiveData<MutableList<SupperSelectedBean>> = MutableLiveData()
    fun getSupperSelectedList(){
        toObservable(RetrofitAdapterHelperEncy.create(PlanService::class.java).getSupperSelectedList())
            .subscribe(object : BaseObserver<BaseRespListData<SupperSelectedBean>>(){
                override fun onSuccessHandle(data: BaseRespListData<SupperSelectedBean>) {
                    super.onSuccessHandle(data)
                    getSupperSelectedListLiveData.value = data.data
                }
                override fun onErrorHandle(msg: String): Boolean {
                    getSupperSelectedListLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }

}
