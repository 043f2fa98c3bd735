/*
 * Retrofit service for the main API: one GET with a fixed relative path and three POSTs whose full
 * address comes per call through @Url and whose JSON body the caller builds. Each returns an
 * RxJava Observable of the HttpResult wrapper.
 */
package com.mimelin.qkz.mylibrary.network;

import com.mimelin.qkz.mylibrary.entity.HotStockEntity;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiInterface {

    //我的热门股票推荐
    @GET("td-api/api/v2/diagnose/hot_stock_list")
    Observable<HttpResult<HotStockEntity>> getHotStockList();

    //==========================自选股=============================//
    @POST
    Observable<HttpResult<String>> addStockSelf(@Url String addStockUrl, @Body RequestBody addStock);

    @POST
    Observable<HttpResult<String>> delStockSelf(@Url String addStockUrl, @Body RequestBody addStock);

    @POST
    Observable<HttpResult<String>> addStockSelfList(@Url String addStockListUrl, @Body RequestBody addStockList);
}
