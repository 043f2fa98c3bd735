/*
 * Declares three Retrofit GET endpoints whose calls return RxJava Observables, each wrapping a
 * list of beans in BaseRespListData.
 */
package com.weldenia.common.net.api

import com.weldenia.common.bean.PlanBannerBean
import com.weldenia.common.bean.SuperStartTouGuBean
import com.weldenia.common.bean.SupperSelectedBean
import com.weldenia.common.net.resp.BaseRespListData

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface PlanService {
    /**
     * Relative path, resolved against the base URL of whatever Retrofit instance builds this
     * interface.
     */
    @GET("api/v3/app_heel/banner")
    fun getPlanBannerList(): Observable<BaseRespListData<PlanBannerBean>>

    /**
     * The Int replaces the last path segment, e.g. 3 requests api/v3/app_heel/3.
     */
    @GET("api/v3/app_heel/{type}")
    fun getSuperStartTouguList(@Path("type") key: Int): Observable<BaseRespListData<SuperStartTouGuBean>>

    @GET("api/v3/sys_dict/heel")
    fun getSupperSelectedList(): Observable<BaseRespListData<SupperSelectedBean>>
}
