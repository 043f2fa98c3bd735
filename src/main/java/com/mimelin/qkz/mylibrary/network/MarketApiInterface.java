/*
 * Retrofit service for market data: four GETs whose parameters all go as query strings, with
 * paging start and count passed as strings. Each returns the raw body as Observable<byte[]>, which
 * needs a byte[] converter such as ByteResponseBodyConverter registered on the Retrofit instance.
 */
package com.mimelin.qkz.mylibrary.network;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MarketApiInterface {

    // 个股行情
    @GET("v4/Api/Quote/dyna")
    Observable<byte[]> getStockDetailList(@Query("output") String output, @Query("obj") String obj);

    // 个股 - 新闻
    @GET("v4f/api/xwgg/flxw")
    Observable<byte[]> getOptionalNews(@Query("output") String output, @Query("start") String start, @Query("count") String count, @Query("obj") String obj);

    // 个股 - 公告
    @GET("v4f/api/xwgg/gggglist")
    Observable<byte[]> getOptionalNotice(@Query("output") String output, @Query("start") String start, @Query("count") String count, @Query("obj") String obj);

    // 个股 - 研报
    @GET("v4f/api/ybzx/yblist")
    Observable<byte[]> getOptionalReport(@Query("output") String output, @Query("start") String start, @Query("count") String count, @Query("obj") String obj);
}
